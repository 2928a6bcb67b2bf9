/*
 * Splits a character sequence into lines lazily, counting \r\n, a lone \r and a lone \n each as
 * one break and leaving breaks out of the returned strings. hasNext scans ahead from cursor and
 * caches where the line ends. next returns that line and moves cursor past the break, so the two
 * calls alternate through state. Text ending in a break yields a final empty line, and empty text
 * yields one empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, MutableIterator {
    public final CharSequence text;
    public int cursor;
    /**
     * 0 means the next line has not been looked for yet, 1 means a line is ready, and 2 means
     * iteration is over.
     */
    public int state;
    public int lineEnd;
    // Length of the line break that ends the current line, or -1 once the last line has been found
    public int nextStart;

    public LineIterator(CharSequence text) {
        text.getClass();
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        if (this.state == 0) {
            if (this.nextStart < 0) {
                this.state = 2;
                return false;
            }
            int i;
            boolean crlf = false;
            int index = this.cursor;
            int end = text.length();
            int length = text.length();
            while (true) {
                if (index >= length) {
                    i = -1;
                    break;
                }
                int c = text.charAt(index);
                if (c == (int) '\r') {
                    // For "a\r\nb", the scan stops at index 1 with a break length of 2. next then
                    // returns "a" and moves cursor to 3.
                    if (index + 1 < text.length() && text.charAt(index + 1) == '\n') {
                        crlf = true;
                    }
                    i = crlf ? 2 : 1;
                    end = index;
                    break;
                } else if (c == (int) '\n') {
                    i = 1;
                    end = index;
                    break;
                } else {
                    index++;
                }
            }
            this.state = 1;
            this.nextStart = i;
            this.lineEnd = end;
            return true;
        }
        return this.state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            EmptyIterationHandler.noSuchElement();
            return null;
        }
        this.state = 0;
        int i = lineEnd;
        int cursor = this.cursor;
        // After the last line, nextStart is -1. The next hasNext stops on that value before it
        // reads cursor again.
        this.cursor = this.nextStart + lineEnd;
        return this.text.subSequence(cursor, i).toString();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

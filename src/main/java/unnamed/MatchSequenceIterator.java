/*
 * Lazily yields the ranges of input.text that lie between matches found by input.matchFinder, as a
 * split does. hasNext and next share state: -1 means the next range is not yet computed, 0 means
 * iteration is over, and 1 means nextMatch is ready; findNextMatch moves -1 to 0 or 1, and next
 * resets it to -1.
 */
package unnamed;

import java.util.Iterator;

public final class MatchSequenceIterator implements Iterator, ReadOnlyMarker {
    public final SplitSequence input;
    /**
     * Where the next search starts; it is -1 after the trailing range is produced, so the
     * following call ends iteration.
     */
    public int nextIndex;
    public IndexRange nextMatch;
    public int searchIndex;
    public int state;
    public int matchCount;

    public MatchSequenceIterator(SplitSequence input) {
        this.input = input;
        this.state = -1;
        this.nextIndex = ContextUtils.clamp(0, 0, input.text.length());
        this.searchIndex = this.nextIndex;
    }

    public final void findNextMatch() {
        CharSequence charSequence = input.text;
        int i = this.nextIndex;
        if (i < 0) {
            this.state = 0;
            this.nextMatch = null;
            return;
        }
        // matchCount grows only when limit is positive, because && short-circuits; with limit 2,
        // the first call searches and the second returns the rest, so there are at most two
        // ranges.
        int i2 = input.limit;
        // Once the limit is reached or the text is exhausted, the rest of the text is the last range
        if (i2 > 0 && ++this.matchCount >= i2 || i > charSequence.length()) {
            this.nextMatch = new IndexRange(this.searchIndex, StringExtensions.lastIndex(charSequence), 1);
            this.nextIndex = -1;
        } else {
            // The finder returns a match start and length, or null when no match remains.
            ValuePair match = (ValuePair) input.matchFinder.invoke(charSequence, this.nextIndex);
            if (match == null) {
                this.nextMatch = new IndexRange(this.searchIndex, StringExtensions.lastIndex(charSequence), 1);
                this.nextIndex = -1;
            } else {
                int intValue = ((Number) match.first).intValue();
                int intValue2 = ((Number) match.second).intValue();
                this.nextMatch = ContextUtils.rangeUntil(this.searchIndex, intValue);
                int i4 = intValue + intValue2;
                this.searchIndex = i4;
                // A zero-length match at 3 gives searchIndex 3 but nextIndex 4, so the next search
                // cannot find it again.
                this.nextIndex = i4 + (intValue2 == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            findNextMatch();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            findNextMatch();
        }
        if (this.state == 0) {
            ErrorHelper.throwNoSuchElement();
            return null;
        }
        IndexRange range = this.nextMatch;
        this.nextMatch = null;
        this.state = -1;
        return range;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

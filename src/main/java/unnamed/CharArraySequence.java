/*
 * Read-only CharSequence view over a char array that keeps the array reference, so later edits to
 * the array show through charAt and the string forms; length starts at the array length.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
    public final char[] chars;
    public int length;

    public CharArraySequence(char[] chars) {
        this.chars = chars;
        this.length = chars.length;
    }

    @Override // java.lang.CharSequence
    public char charAt(int index) {
        return this.chars[index];
    }

    @Override // java.lang.CharSequence
    public int length() {
        return this.length;
    }

    @Override // java.lang.CharSequence
    public CharSequence subSequence(int startIndex, int endIndex) {
        // Only endIndex is clamped to length, so with length 5, subSequence(2, 9) passes the range
        // 2 to 5.
        return CharArrays.rangeToString(this.chars, startIndex, Math.min(endIndex, this.length));
    }

    @Override // java.lang.CharSequence
    public String toString() {
        return CharArrays.rangeToString(this.chars, 0, Math.min(length, length));
    }
}

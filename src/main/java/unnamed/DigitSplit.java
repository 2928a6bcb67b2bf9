/*
 * Splits a long into its value divided by 10 and its last decimal digit, using Java's truncating
 * division.
 */
package unnamed;

public final class DigitSplit {
    public static final DigitSplit MAX;
    public final long quotient;
    public final long remainder;

    /**
     * Both results take the sign of value: -17 gives quotient -1 and remainder -7.
     */
    public DigitSplit(long value, boolean flag) {
        this.quotient = value / 10;
        this.remainder = value % 10;
    }

    static {
        MAX = new DigitSplit(4611686018427387903L, true);
    }
}

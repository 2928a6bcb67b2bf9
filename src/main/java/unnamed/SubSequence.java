/*
 * View of source limited to positions from start (inclusive) to end (exclusive). drop and take
 * return narrowed views without iterating, and iterator hands this view to SequenceIterator.
 */
package unnamed;

import java.util.Iterator;

public final class SubSequence implements SequenceSource, IndexedSource {
    public final int end;
    public final SequenceSource source;
    public final int start;

    public SubSequence(SequenceSource source, int startIndex, int endIndex) {
        // Fails with NullPointerException on a null source.
        source.getClass();
        this.source = source;
        this.start = startIndex;
        this.end = endIndex;
        // Both bounds must be non-negative and end must not be below start; equal bounds give an
        // empty view.
        if (startIndex < 0) {
            ArgumentChecker.fail(MessageFormatter.withValue(startIndex, "startIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < 0) {
            ArgumentChecker.fail(MessageFormatter.withValue(endIndex, "endIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex >= startIndex) {
            return;
        }
        ArgumentChecker.fail(RangeMessageFormatter.withRange(endIndex, startIndex, "endIndex should be not less than startIndex, but was ", " < "));
        throw null;
    }

    @Override
    public final SequenceSource drop(int i) {
        // For start 2 and end 7 (five elements), drop(3) gives 5 to 7, and drop(5) or more gives
        // EmptySequence.INSTANCE.
        return i >= this.end - this.start ? EmptySequence.INSTANCE : new SubSequence(this.source, this.start + i, this.end);
    }

    @Override
    public final SequenceSource take(int i) {
        // For start 2 and end 7, take(2) gives 2 to 4, and take(5) or more returns this view
        // unchanged.
        return i >= this.end - this.start ? this : new SubSequence(this.source, this.start, i + this.start);
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this);
    }
}

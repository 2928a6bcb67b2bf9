/*
 * Wraps a sequence so it can be iterated only once. iterator atomically takes the wrapped sequence
 * and leaves null behind.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements SequenceSource {
    public final AtomicReference<SequenceSource> sequence;

    public OnceSequence(SequenceSource sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet makes exactly one caller receive the sequence, even under concurrent calls.
        // Any later call reaches DebugLog.fail, and null is returned if that call returns.
        SequenceSource andSet = this.sequence.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        DebugLog.fail("This sequence can be consumed only once.");
        return null;
    }
}

/*
 * Random source backed by the calling thread's ThreadLocalRandom, fetched on each call, so threads
 * share no state.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomIntSource {
    @Override // unnamed.RandomIntSource
    public final int nextIntInRange(int from, int until) {
        // until is exclusive and must exceed from, or ThreadLocalRandom throws
        // IllegalArgumentException; nextLongInRange has the same rule.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override // unnamed.RandomIntSource
    public final long nextLongInRange(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override // unnamed.RandomIntSource
    public final long nextSmallLong() {
        // Yields a value from 0 to 999 inclusive.
        return ThreadLocalRandom.current().nextLong(1000L);
    }

    @Override // unnamed.RandomIntSource
    public final Random random() {
        // The returned Random belongs to the current thread and should not be passed to others.
        return ThreadLocalRandom.current();
    }
}

/*
 * Adapts a java.util.Random, supplied by the subclass through random(), to RandomBase by
 * delegating each draw to it.
 */
package unnamed;

import java.util.Random;

public abstract class RandomIntSource extends RandomBase {
    public abstract Random random();

    // Upper bitCount bits of a random int; 0 when bitCount is 0.
    @Override
    public final int nextBits(int bitCount) {
        int shift = 32 - bitCount;
        // (-bitCount) >> 31 is all ones for bitCount 1 to 32 and 0 for bitCount 0. The mask is
        // needed because Java takes a shift of 32 mod 32, which would leave the whole int. For
        // bitCount 4 the shift is 28 and the top four bits remain.
        return (random().nextInt() >>> shift) & ((-bitCount) >> 31);
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    @Override
    public final int nextInt(int bound) {
        return random().nextInt(bound);
    }

    @Override
    public final long nextLong() {
        return random().nextLong();
    }

    public RandomIntSource() {
        super(0);
    }
}

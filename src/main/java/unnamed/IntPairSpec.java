/*
 * Marks the two ints kept by IntPairBase as a PairSpec, adding no state.
 */
package unnamed;

public final class IntPairSpec extends IntPairBase implements PairSpec {
    public IntPairSpec(int i, int i2) {
        super(i, i2);
    }
}

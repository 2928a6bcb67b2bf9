/*
 * Immutable path operation for a single x coordinate, built with 3 passed to its superclass;
 * equality, hash and text all depend on x alone.
 */
package unnamed;

public final class HorizontalToPathOperation extends PathOperation2 {

    public final float x;

    public HorizontalToPathOperation(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(this == other)) {
            if (!(other instanceof HorizontalToPathOperation)) {
                return false;
            }

            // Float.equals compares bit patterns, so NaN matches NaN while 0.0f and -0.0f differ,
            // consistent with Float.hashCode.
            if (!Float.valueOf(this.x).equals(((HorizontalToPathOperation) other).x)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HorizontalTo(x=");

        return StringBuilderUtils.appendWithSuffix(sb, this.x, ')');
    }

}

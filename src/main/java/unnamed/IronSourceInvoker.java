/*
 * Producer that returns a value from the stored B, chosen by kind: 0 calls B.k, 1 calls B.q, and
 * any other value calls B.r.
 */
package unnamed;

import com.ironsource.B;

public final class IronSourceInvoker implements Producer {
    public final int kind;
    public final B source;

    public IronSourceInvoker(B source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        switch (kind) {
            case 0:
                return B.k(source);
            case 1:
                return B.q(source);
            default:
                return B.r(source);
        }
    }
}

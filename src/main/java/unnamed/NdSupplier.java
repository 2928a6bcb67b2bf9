/*
 * Lets one Function0 class stand for sixteen lambdas. Each lambda calls a different static method
 * on com.chartboost.sdk.impl.nd with the captured owner and returns that method's result.
 */
package unnamed;

import com.chartboost.sdk.impl.nd;
import kotlin.jvm.functions.Function0;

public final class NdSupplier implements Function0 {
    public final int kind;
    /**
     * Sole argument to every static call; the kind decides which one runs.
     */
    public final nd owner;

    public NdSupplier(nd ndVar, int kind) {
        this.kind = kind;
        this.owner = ndVar;
    }

    @Override
    public final Object invoke() {
        // The order from kind to method is not alphabetical, so check this table before
        // renumbering. Kind 15 and any value outside 0 to 14 reach the default and call p.
        switch (this.kind) {
            case 0:
                return nd.l(this.owner);
            case 1:
                return nd.k(this.owner);
            case 2:
                return nd.o(this.owner);
            case 3:
                return nd.n(this.owner);
            case 4:
                return nd.m(this.owner);
            case 5:
                return nd.f(this.owner);
            case 6:
                return nd.a(this.owner);
            case 7:
                return nd.c(this.owner);
            case 8:
                return nd.j(this.owner);
            case 9:
                return nd.i(this.owner);
            case 10:
                return nd.h(this.owner);
            case 11:
                return nd.g(this.owner);
            case 12:
                return nd.e(this.owner);
            case 13:
                return nd.d(this.owner);
            case 14:
                return nd.b(this.owner);
            default:
                return nd.p(this.owner);
        }
    }
}

/*
 * Deferred call to a static method of s1 with a stored s1 and t7, where id picks both the method
 * and the argument order.
 */
package unnamed;

import com.chartboost.sdk.impl.s1;
import com.chartboost.sdk.impl.t7;
import kotlin.jvm.functions.Function0;

/** Calls one of the handlers of {@link s1}, selected by id. */
public final class PairCallable implements Function0 {
    public final int id;
    public final s1 source;
    public final t7 target;

    @Override
    public final Object invoke() {
        // Ids 0 and 2 pass target first, and id 1 passes source first; every id other than 0 and 1
        // calls s1.b.
        switch (id) {
            case 0:
                return s1.a(target, source);
            case 1:
                return s1.a(source, target);
            default:
                return s1.b(target, source);
        }
    }

    /**
     * The two-argument form fixes id to 1, so it always calls s1.a(source, target).
     */
    public PairCallable(s1 source, t7 target) {
        this.id = 1;
        this.source = source;
        this.target = target;
    }

    public PairCallable(t7 target, s1 source, int id) {
        this.id = id;
        this.target = target;
        this.source = source;
    }
}

/*
 * Returns, on each invoke, the result of one of thirty static calls into library classes, chosen
 * by the index fixed at construction. Indices 0–28 each map to one call, and any other value
 * reaches the default yk.c(). Nothing is cached here, so every invoke repeats the call and returns
 * whatever it yields at that moment.
 */
package unnamed;

import com.inmobi.media.yk;
import kotlin.jvm.functions.Function0;

public final class SdkProviderSwitch implements Function0 {
    /**
     * Fixed per instance, so one instance always returns from the same call.
     */
    public final int index;

    public SdkProviderSwitch(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return com.chartboost.sdk.impl.q9.Z();
            case 1:
                return com.chartboost.sdk.impl.qe.a();
            case 2:
                return com.chartboost.sdk.impl.r4.a();
            case 3:
                // Cases 3 through 10 all target s1 and differ only in which static method runs;
                // cases 12–14, 15–16, 19–20 and 22–26 likewise share a class.
                return com.chartboost.sdk.impl.s1.R();
            case 4:
                return com.chartboost.sdk.impl.s1.x();
            case 5:
                return com.chartboost.sdk.impl.s1.S();
            case 6:
                return com.chartboost.sdk.impl.s1.y();
            case 7:
                return com.chartboost.sdk.impl.s1.V();
            case 8:
                return com.chartboost.sdk.impl.s1.U();
            case 9:
                return com.chartboost.sdk.impl.s1.Q();
            case 10:
                return com.chartboost.sdk.impl.s1.T();
            case 11:
                return com.chartboost.sdk.impl.tl.F();
            case 12:
                return com.chartboost.sdk.impl.u2.j();
            case 13:
                return com.chartboost.sdk.impl.u2.i();
            case 14:
                return com.chartboost.sdk.impl.u2.f();
            case 15:
                return com.chartboost.sdk.impl.u7.d();
            case 16:
                return com.chartboost.sdk.impl.u7.c();
            case 17:
                return com.chartboost.sdk.impl.v6.a();
            case 18:
                return com.ironsource.xg.c();
            case 19:
                return com.chartboost.sdk.impl.xk.Y();
            case 20:
                return com.chartboost.sdk.impl.xk.F();
            case 21:
                return com.chartboost.sdk.impl.y3.a();
            case 22:
                return com.inmobi.media.y7.f();
            case 23:
                return com.inmobi.media.y7.a();
            case 24:
                return com.inmobi.media.y7.c();
            case 25:
                return com.inmobi.media.y7.d();
            case 26:
                return com.inmobi.media.y7.e();
            case 27:
                return com.inmobi.media.yb.a();
            case 28:
                return com.inmobi.media.yc.a();
            // Reached for index 29 and for every value outside 0–28; for example, new
            // SdkProviderSwitch(-1).invoke() also calls yk.c().
            default:
                return yk.c();
        }
    }
}

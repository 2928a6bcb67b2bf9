/*
 * Captures a String and turns a two-argument boolean check into a Function1 over the second
 * argument, boxing the result. Kind 0 calls re.a with a te; any other kind calls xk.a with a ti.
 */
package unnamed;

import com.chartboost.sdk.impl.re;
import com.chartboost.sdk.impl.te;
import com.chartboost.sdk.impl.ti;
import com.chartboost.sdk.impl.xk;
import kotlin.jvm.functions.Function1;

public final class StringPredicate implements Function1 {
    public final int kind;
    /**
     * Passed as the first argument in both branches.
     */
    public final String value;

    public StringPredicate(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(re.a(this.value, (te) obj));
            default:
                return Boolean.valueOf(xk.a(this.value, (ti) obj));
        }
    }
}

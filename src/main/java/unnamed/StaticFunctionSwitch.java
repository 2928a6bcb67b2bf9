/*
 * Sends a single untyped argument to one of thirty static helpers spread across several SDK
 * packages. It casts the argument to the type that helper's parameter expects and returns the
 * helper's result. The cast happens inside invoke, so a wrong argument type for a kind fails only
 * at call time, with ClassCastException. An unlisted kind lands on xb.j.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.chartboost.sdk.impl.j2;
import com.chartboost.sdk.impl.ke;
import com.chartboost.sdk.impl.kk;
import com.chartboost.sdk.impl.m1;
import com.chartboost.sdk.impl.md;
import com.chartboost.sdk.impl.me;
import com.chartboost.sdk.impl.qg;
import com.chartboost.sdk.impl.qj;
import com.chartboost.sdk.impl.r1;
import com.chartboost.sdk.impl.rj;
import com.chartboost.sdk.impl.s7;
import com.chartboost.sdk.impl.t2;
import com.chartboost.sdk.impl.tl;
import com.chartboost.sdk.impl.u4;
import com.chartboost.sdk.impl.u6;
import com.chartboost.sdk.impl.ua;
import com.chartboost.sdk.impl.ub;
import com.chartboost.sdk.impl.ui;
import com.chartboost.sdk.impl.v2;
import com.chartboost.sdk.impl.wk;
import com.chartboost.sdk.impl.xb;
import com.chartboost.sdk.internal.vast.MediaFile;
import com.inmobi.media.pi;
import com.inmobi.media.qi;
import com.ironsource.u;

import java.io.InputStream;
import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

// Stateless function class shared by many lambdas; the kind selects which static call runs.
public final class StaticFunctionSwitch implements Function1 {
    /**
     * The only state held; it is set once and never changed.
     */
    public final int kind;

    public StaticFunctionSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Several kinds call different members of the same class, such as md, s7, u and xb. The
        // kind, not the argument type, chooses the member.
        switch (this.kind) {
            case 0:
                return ke.a((SettingsHolder) obj);
            case 1:
                return kk.e((Context) obj);
            case 2:
                return md.a((j2) obj);
            case 3:
                return md.b((j2) obj);
            case 4:
                return me.a((CachedKeysHolder) obj);
            case 5:
                return pi.a((qi) obj);
            case 6:
                return qg.d((Context) obj);
            case 7:
                return qj.b((j2) obj);
            case 8:
                return r1.a((m1) obj);
            case 9:
                return rj.a((MediaFile) obj);
            case 10:
                return s7.a((StackTraceElement) obj);
            case 11:
                return s7.b((StackTraceElement) obj);
            case 12:
                return t2.c((Context) obj);
            case 13:
                // Goes through the member a of tl rather than through a static method on tl
                // itself.
                return tl.a.a((String) obj);
            case 14:
                // u here is com.ironsource.u, imported directly.
                return u.d((JSONObject) obj);
            case 15:
                return u.c((JSONObject) obj);
            case 16:
                return u4.c((Context) obj);
            case 17:
                return u4.a((View) obj);
            case 18:
                // The argument must be a boxed Byte. It is unboxed before the call, so null throws
                // NullPointerException.
                return u6.a(((Byte) obj).byteValue());
            case 19:
                return ua.a((String) obj);
            case 20:
                return ui.a((String) obj);
            case 21:
                // Kinds 21 and 22 call overloads of v2.a. The cast picks the String or the
                // InputStream overload at compile time.
                return v2.a((String) obj);
            case 22:
                return v2.a((InputStream) obj);
            case 23:
                return wk.c((Context) obj);
            case 24:
                // Written fully qualified because the simple name xb is already imported from
                // com.chartboost.sdk.impl.
                return com.ironsource.xb.b((Map.Entry) obj);
            case 25:
                return xb.g((ub) obj);
            case 26:
                return xb.b((ub) obj);
            case 27:
                return xb.h((ub) obj);
            case 28:
                return xb.i((ub) obj);
            // Kind 29 and any other unlisted value, including negatives, end up here.
            default:
                return xb.j((ub) obj);
        }
    }
}

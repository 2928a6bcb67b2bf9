/*
 * Acts as a two-argument callback whose behavior depends on mode, and flag means something
 * different in each branch. Mode 0 takes a header name and value and adds them to the
 * HttpURLConnection held in payload. When flag is set, a "Content-Length" header is skipped. Any
 * other mode takes a composer and builds a composable lambda from the ad model in payload. That
 * mode returns null when flag is set or the model has no e section.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.Color;

import java.net.HttpURLConnection;
import java.util.List;

public final class HeaderOrComposeFunction implements Callback2 {
    public final boolean flag;
    public final int mode;
    public final Object payload;

    public HeaderOrComposeFunction(int mode, Object payload, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            case 0:
                String name = (String) first;
                String value = (String) second;
                // The getClass calls throw NullPointerException on a null name or value before any
                // header is touched.
                name.getClass();
                value.getClass();
                if (flag) {
                    List list = RestrictedHeaders.a;
                    // The match is case-sensitive, so "content-length" is still added;
                    // addRequestProperty appends rather than replacing an existing value.
                    if (!name.equals("Content-Length")) {
                        ((HttpURLConnection) payload).addRequestProperty(name, value);
                    }
                } else {
                    ((HttpURLConnection) payload).addRequestProperty(name, value);
                }
                return Unit.a;
            default:
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ComposableLambdaImpl composableLambdaImpl = null;
                // Every path calls B here and J before returning, so the pair stays balanced; the
                // inner B/J pair wraps only the lambda creation.
                composer.B(-874204308);
                ComposerOperation composerKt = ComposerKt.a;
                if (!flag) {
                    com.moloco.sdk.internal.ortb.model.d model = (com.moloco.sdk.internal.ortb.model.d) payload;
                    com.moloco.sdk.internal.ortb.model.e0 e0Var = model.e;
                    if (e0Var != null) {
                        BiasAlignment alignment = com.moloco.sdk.internal.r.a(e0Var.d, e0Var.e);
                        float padding = e0Var.c;
                        // The single padding value c is applied to all four sides.
                        PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(padding, padding, padding, padding);
                        String text = e0Var.a;
                        long packedLong = e0Var.f;
                        Color color = e0Var.g;
                        composer.B(959702933);
                        // A null color g falls back to l0.a, so the lambda always receives a
                        // value.
                        composableLambdaImpl = ComposableLambdaKt.b(composer, -927135997, new com.moloco.sdk.internal.k0(alignment, paddingValuesImpl, e0Var.b, text, packedLong, color != null ? color.a : com.moloco.sdk.internal.l0.a));
                        composer.J();
                    }
                }
                composer.J();
                return composableLambdaImpl;
        }
    }
}

/*
 * Produces a value from the stored source on demand as a zero-argument Kotlin function. It calls
 * one of two static methods of the source's class: kind 0 selects one, and any other kind the
 * other.
 */
package unnamed;

import com.inmobi.media.Ej;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    // Selects which value is produced.
    public final int kind;
    public final Ej source;

    public ValueSupplier(int kind, Ej ej) {
        this.kind = kind;
        this.source = ej;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Ej.c(this.source);
            default:
                return Ej.b(this.source);
        }
    }
}

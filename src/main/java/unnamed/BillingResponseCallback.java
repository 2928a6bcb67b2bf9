/*
 * Adapter that takes an int code through zza and passes it unchanged to zzb on the wrapped zzp,
 * with no checks or mapping.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzaz;
import com.google.android.gms.internal.play_billing.zzp;

public final class BillingResponseCallback extends zzaz {
    public final zzp delegate;

    public BillingResponseCallback(zzp delegate) {
        this.delegate = delegate;
    }

    @Override // com.google.android.gms.internal.play_billing.zzaz
    public final void zza(int code) {
        this.delegate.zzb(code);
    }
}

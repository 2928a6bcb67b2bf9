/*
 * Deferred call that, when run, hands the stored flag, ad-view listener and ad to one of two
 * static x2 helpers: kind 0 goes to C, and any other value goes to L.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final class AdViewEventTask implements Runnable {
    public final MaxAd ad;
    public final MaxAdViewAdListener listener;
    public final int kind;
    public final boolean flag;

    public AdViewEventTask(boolean flag, MaxAdViewAdListener listener, MaxAd ad, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind is final, so a task takes the same branch each time it runs.
        switch (kind) {
            case 0:
                com.applovin.impl.x2.C(flag, this.listener, this.ad);
                return;
            default:
                com.applovin.impl.x2.L(flag, this.listener, this.ad);
                return;
        }
    }
}

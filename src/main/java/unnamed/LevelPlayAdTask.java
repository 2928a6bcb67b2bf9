/*
 * Deferred call that passes the stored native ad and its AdInfo to a static LevelPlayNativeAd
 * helper chosen by kind: 0 goes to d, and any other value goes to f.
 */
package unnamed;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class LevelPlayAdTask implements Runnable {
    public final LevelPlayNativeAd ad;
    public final AdInfo info;
    public final int kind;

    public LevelPlayAdTask(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo, int kind) {
        this.kind = kind;
        this.ad = levelPlayNativeAd;
        this.info = adInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                LevelPlayNativeAd.d(this.ad, this.info);
                return;
            default:
                LevelPlayNativeAd.f(this.ad, this.info);
                return;
        }
    }
}

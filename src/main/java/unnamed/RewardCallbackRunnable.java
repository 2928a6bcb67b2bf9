/*
 * Defers a call to one of three static routines in com.applovin.impl.x2, passing along the reward
 * listener, ad and parameter map held at construction. Kind 0 calls k, kind 1 calls h, and every
 * other kind calls g.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardCallbackRunnable implements Runnable {
    public final int kind;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map parameters;

    public RewardCallbackRunnable(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int kind) {
        this.kind = kind;
        this.listener = appLovinAdRewardListener;
        this.ad = appLovinAd;
        this.parameters = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.x2.k(this.listener, this.ad, this.parameters);
                return;
            case 1:
                com.applovin.impl.x2.h(this.listener, this.ad, this.parameters);
                return;
            default:
                com.applovin.impl.x2.g(this.listener, this.ad, this.parameters);
                return;
        }
    }
}

/*
 * Relays interstitial show events to a MolocoUnityShowCallback by posting each one to a Handler,
 * so the callback runs on that handler's thread. Every method first rejects a null argument with a
 * NullPointerException, then posts without waiting.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class InterstitialShowListener implements InterstitialAdShowListener {
    public final MolocoUnityShowCallback callback;
    public final Handler handler;

    public InterstitialShowListener(Handler handler, MolocoUnityShowCallback molocoUnityShowCallback) {
        this.handler = handler;
        this.callback = molocoUnityShowCallback;
    }

    @Override // com.moloco.sdk.publisher.InterstitialAdShowListener
    public final void onAdClicked(MolocoAd molocoAd) {
        molocoAd.getClass();
        // The last argument tells ShowCallbackRunnable which event this is: 1 here, 0 for hidden
        // and 2 for show success.
        this.handler.post(new ShowCallbackRunnable(this.callback, molocoAd, 1));
    }

    @Override // com.moloco.sdk.publisher.InterstitialAdShowListener
    public final void onAdHidden(MolocoAd molocoAd) {
        molocoAd.getClass();
        this.handler.post(new ShowCallbackRunnable(this.callback, molocoAd, 0));
    }

    @Override // com.moloco.sdk.publisher.InterstitialAdShowListener
    public final void onAdShowFailed(MolocoAdError molocoAdError) {
        molocoAdError.getClass();
        // Failures go through a separate runnable type, built from 2, the callback and the error.
        this.handler.post(new com.facebook.bolts.f(2, this.callback, molocoAdError));
    }

    @Override // com.moloco.sdk.publisher.InterstitialAdShowListener
    public final void onAdShowSuccess(MolocoAd molocoAd) {
        molocoAd.getClass();
        this.handler.post(new ShowCallbackRunnable(this.callback, molocoAd, 2));
    }
}

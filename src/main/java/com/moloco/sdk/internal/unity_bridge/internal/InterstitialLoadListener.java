/*
 * Passes interstitial load results to a MolocoUnityLoadCallback, posting each outcome to the given
 * Handler instead of delivering it on the calling thread. A success also records the loaded ad in
 * the owning bridge's interstitialAds under its ad unit id.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class InterstitialLoadListener implements AdLoad.Listener {
    public final UnityAdBridge owner;
    public final MolocoUnityLoadCallback callback;
    public final String adUnitId;
    public final Handler handler;
    public final InterstitialAd interstitialAd;

    public InterstitialLoadListener(UnityAdBridge bridge, String adUnitId, InterstitialAd interstitialAd, Handler handler, MolocoUnityLoadCallback molocoUnityLoadCallback) {
        this.owner = bridge;
        this.adUnitId = adUnitId;
        this.interstitialAd = interstitialAd;
        this.handler = handler;
        this.callback = molocoUnityLoadCallback;
    }

    @Override
    public final void onAdLoadFailed(MolocoAdError molocoAdError) {
        molocoAdError.getClass();
        // Opcode 0 makes the posted runnable call onAdLoadFailed with the ad unit id and the error
        // text; a null error has already thrown above, so nothing is posted for it.
        CallbackDispatchRunnable failedTask = new CallbackDispatchRunnable(this.callback, 0, this.adUnitId, molocoAdError);
        this.handler.post(failedTask);
    }

    @Override
    public final void onAdLoadSuccess(MolocoAd molocoAd) {
        molocoAd.getClass();
        // The ad is stored before the success callback is posted, so it is already recorded under
        // adUnitId when the callback runs.
        this.owner.interstitialAds.put(this.adUnitId, this.interstitialAd);
        LoadCallbackRunnable successTask = new LoadCallbackRunnable(this.callback, this.adUnitId, 1);
        this.handler.post(successTask);
    }
}

/*
 * Runnable that stores an id and two untyped arguments. When run, it casts them to the types the
 * selected branch expects and forwards them to a static helper or callback. Branches 0 to 28 and
 * the default mostly delegate, but four carry logic inline: 8 notifies an audio listener, 19
 * reports a config result, 22 fans a tracker value out to listeners, and 23 settles a worker's
 * future under a lock. Argument order differs by branch, so a caller must pair each id with values
 * in the order its branch casts them; a wrong type fails with ClassCastException only when run
 * executes.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.media3.common.util.Util;
import androidx.work.ListenableWorker;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorkerKt;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.android.billingclient.api.BillingResult;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.inmobi.media.Ai;
import com.inmobi.media.Bi;
import com.ironsource.B2;
import com.ironsource.B9;
import com.ironsource.D9;
import com.ironsource.Da;
import com.ironsource.Ig;
import com.ironsource.N9;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.mbridge.msdk.config.component.asy.AsyCpt;
import com.mbridge.msdk.config.component.cal.CalCpt;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.google.BillingWrapper;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.mediation.LevelPlayAdError;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.codestage.actk.androidnative.CodeHashCallback;
import kotlin.jvm.functions.Function1;

/** Runs one of several deferred callbacks, selected by id, with two captured arguments. */
public final class TaskRunnable2 implements Runnable {
    /**
     * Picks the branch; any value outside 0 to 28 runs the default branch.
     */
    public final int id;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                // Case 0 passes second before first, while case 1 passes first before second; each
                // branch follows its helper's parameter order.
                ActivityHandler.U((AdjustThirdPartySharing) this.second, (ActivityHandler) this.first);
                return;
            case 1:
                ActivityHandler.g((ActivityHandler) this.first, (AdjustConfig) this.second);
                return;
            case 2:
                AppLovinAdServiceImpl.e((AppLovinAdLoadListener) this.first, (com.applovin.impl.sdk.ad.b) this.second);
                return;
            case 3:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.first, (AppLovinAd) this.second);
                return;
            case 4:
                AppLovinFullscreenActivity.e((AppLovinFullscreenActivity) this.first, (Long) this.second);
                return;
            case 5:
                AppLovinFullscreenActivity.f((AppLovinFullscreenActivity) this.first, (com.applovin.impl.r2) this.second);
                return;
            case 6:
                AsyCpt.h((AsyCpt) this.first, (com.mbridge.msdk.config.component.base.b) this.second);
                return;
            case 7:
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 8:
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher eventDispatcher = (androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) this.first;
                String decoderName = (String) this.second;
                // Calls onAudioDecoderReleased on the dispatcher's field b directly, passing the
                // stored decoder name.
                Util.castNonNull(eventDispatcher.b).onAudioDecoderReleased(decoderName);
                return;
            case 9:
                B2.L((B2) this.first, (Ig) this.second);
                return;
            case 10:
                // Here first is the Throwable and second the receiver, the reverse of cases 9 and
                // 11; cases 15, 27, 28 and the default also put the receiver in second.
                B2.P((Throwable) this.first, (B2) this.second);
                return;
            case 11:
                B2.U((B2) this.first, (Map) this.second);
                return;
            case 12:
                B9.b((B9) this.first, (IronSourceError) this.second);
                return;
            case 13:
                B9.c((B9) this.first, (N9) this.second);
                return;
            case 14:
                Bi.a((Function1) this.first, (Ai) this.second);
                return;
            case 15:
                BillingWrapper.d((BillingResult) this.first, (BillingWrapper) this.second);
                return;
            case 16:
                BillingWrapper.e((Function1) this.first, (PurchasesError) this.second);
                return;
            case 17:
                CalCpt.h((com.mbridge.msdk.config.manager.callback.c) this.first, (HashMap) this.second);
                return;
            case 18:
                Callables.a((Supplier) this.first, (Runnable) this.second);
                return;
            case 19:
                ConfigData configData = (ConfigData) this.first;
                CodeHashCallback codeHashCallback = (CodeHashCallback) this.second;
                String error = configData.name;
                // A non-null name is treated as an error message and only OnError fires; otherwise
                // only OnSuccess fires, with url, aliases, tags and token.
                if (error != null) {
                    codeHashCallback.OnError(error);
                    return;
                } else {
                    codeHashCallback.OnSuccess(configData.url, configData.aliases, configData.tags, configData.token);
                    return;
                }
            case 20:
                String eventName = (String) this.first;
                // The event name is stored first but passed second, after the Bundle.
                CodelessLoggingEventListener.a((Bundle) this.second, eventName);
                return;
            case 21:
                ComponentActivity._access$addObserverForBackInvoker((ComponentActivity) this.first, (OnBackPressedDispatcher) this.second);
                return;
            case 22:
                List listeners = (List) this.first;
                ConstraintTracker constraintTracker = (ConstraintTracker) this.second;
                Iterator iterator = listeners.iterator();
                // Each listener, in list order, receives the tracker's field e, which is read
                // again for every listener.
                while (iterator.hasNext()) {
                    ((ConstraintListener) iterator.next()).a(constraintTracker.e);
                }
                return;
            case 23:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
                ListenableFuture listenableFuture = (ListenableFuture) this.second;
                // Holding c makes the check of d and the settling of e a single step for other
                // code that locks c.
                synchronized (constraintTrackingWorker.c) {
                    // When d is set, e is completed with a Retry result; otherwise
                    // listenableFuture is passed to e through j.
                    if (constraintTrackingWorker.d) {
                        SettableFuture<ListenableWorker.Result> settableFuture = constraintTrackingWorker.e;
                        String tag = ConstraintTrackingWorkerKt.a;
                        settableFuture.getClass();
                        settableFuture.h(new ListenableWorker.Result.Retry());
                    } else {
                        constraintTrackingWorker.e.j(listenableFuture);
                    }
                }
                return;
            case 24:
                CrashlyticsCore.h((CrashlyticsCore) this.first, (Map) this.second);
                return;
            case 25:
                CrashlyticsCore.c((CrashlyticsCore) this.first, (Throwable) this.second);
                return;
            case 26:
                CrashlyticsCore.d((CrashlyticsCore) this.first, (String) this.second);
                return;
            case 27:
                D9.c((IronSourceError) this.first, (D9) this.second);
                return;
            case 28:
                D9.b((InterstitialAd) this.first, (D9) this.second);
                return;
            default:
                // Any id outside 0 to 28 passes the error and the Da instance to Da.i.
                Da.i((LevelPlayAdError) this.first, (Da) this.second);
                return;
        }
    }

    public TaskRunnable2(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }
}

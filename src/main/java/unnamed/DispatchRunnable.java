/*
 * One Runnable class serves many different deferred calls. It stores a kind selector and up to
 * three objects, and run casts target, first and second to the types the selected case expects
 * before passing them on. Kinds 0 to 28 have fixed cases, and every other value falls to the
 * default branch. The constructor checks nothing, so a kind that does not match the stored objects
 * only fails in run, as a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.android.billingclient.api.BillingClient;
import com.applovin.sdk.AppLovinPostbackListener;
import com.lorvoro.bytebrewlibrary.bytebrewads.AdData;
import com.lorvoro.bytebrewlibrary.bytebrewads.VideoAdActivity;
import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.inmobi.media.Jq;
import com.inmobi.media.Z3;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.N9;
import com.ironsource.R9;
import com.ironsource.S1;
import com.ironsource.S1$c;
import com.ironsource.T8;
import com.ironsource.W2;
import com.ironsource.W2$a;
import com.ironsource.Xc;
import com.ironsource.Za;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.revenuecat.purchases.PurchasesOrchestrator$Companion$canMakePayments$2$1;
import com.revenuecat.purchases.interfaces.Callback;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import net.pubnative.lite.sdk.UserAgentProvider;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run and is never range-checked; for example kind 40 or -1 both run the
     * default branch.
     */
    public final int kind;
    /**
     * Usually the receiver or the leading argument of the call; case 6 expects a String here and
     * case 16 expects an Activity.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * The argument order (target, kind, first, second) differs from the field order, so callers
     * must pass target before kind.
     */
    public DispatchRunnable(Object target, int kind, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Passes a BillingClient, an AtomicBoolean and a result Callback to a static
                // helper.
                PurchasesOrchestrator$Companion$canMakePayments$2$1.b((BillingClient) target, (AtomicBoolean) first, (Callback) second);
                return;
            case 1:
                // Both target and second are cast to com.ironsource.ue, so the same type is
                // expected in two slots.
                R9.b((com.ironsource.ue) target, (InitListener) first, (com.ironsource.ue) second);
                return;
            case 2:
                R9.c((InitRequest) target, (Context) first, (InitListener) second);
                return;
            case 3:
                S1$c.b((S1) target, (String) first, (S1.d) second);
                return;
            case 4:
                // The error enum value and message string are forwarded together with the
                // initialization listener.
                SdkProperties.a((IUnityAdsInitializationListener) target, (UnityAds.UnityAdsInitializationError) first, (String) second);
                return;
            case 5:
                T8.d((T8) target, (String) first, (LevelPlayImpressionDataListener) second);
                return;
            case 6:
                TTAppEventLogger.f((String) target, (JSONObject) first, (JSONObject) second);
                return;
            case 7:
                // Cases 7 and 8 pair a show or load listener with a placement string and a
                // Throwable; second may be any Throwable subtype.
                UnityAds.a((IUnityAdsShowListener) target, (String) first, (Throwable) second);
                return;
            case 8:
                UnityAds.c((IUnityAdsLoadListener) target, (String) first, (Throwable) second);
                return;
            case 9:
                UserAgentProvider.a((UserAgentProvider) target, (Context) first, (SharedPreferences) second);
                return;
            case 10:
                VideoAdActivity.b((VideoAdActivity) target, (String) first, (AdData) second);
                return;
            case 11:
                // This case calls a listener method directly instead of a static helper. It uses
                // the media3 Format and DecoderReuseEvaluation types, while case 12 uses the
                // exoplayer2 classes of the same names. The two sets are not interchangeable, so
                // the kind must match the library of the dispatcher passed in.
                Util.castNonNull(((VideoRendererEventListener.EventDispatcher) target).b).onVideoInputFormatChanged((Format) first, (DecoderReuseEvaluation) second);
                return;
            case 12:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.i((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) target, (com.google.android.exoplayer2.Format) first, (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) second);
                return;
            case 13:
                W2$a.i((W2) target, (View) first, (View) second);
                return;
            case 14:
                Z3.a((Z3) target, (ViewGroup) first, (Jq) second);
                return;
            case 15:
                // Cases 15 to 18 all route into static methods of Za, each with a different
                // ordering and set of argument types.
                Za.e((Xc) target, (LevelPlayReward) first, (String) second);
                return;
            case 16:
                Za.o((Activity) target, (Za) first, (String) second);
                return;
            case 17:
                Za.g((Za) target, (LevelPlayReward) first, (LevelPlayAdInfo) second);
                return;
            case 18:
                Za.h((Za) target, (LevelPlayAdError) first, (LevelPlayAdInfo) second);
                return;
            case 19:
                // second is passed on uncast as a plain Object, so any value is accepted here.
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a.c((com.mbridge.msdk.config.dynamic.binddata.wrapper.d) target, (String) first, second);
                return;
            case 20:
                com.mbridge.msdk.config.manager.a.b((com.mbridge.msdk.config.manager.a) target, (Context) first, (String) second);
                return;
            case 21:
                com.applovin.impl.adview.a.n((com.applovin.impl.adview.a) target, (String) first, (String) second);
                return;
            case 22:
                com.applovin.impl.a1.b((com.applovin.impl.a1) target, (com.applovin.impl.w0) first, (Activity) second);
                return;
            case 23:
                com.ironsource.a3.c((com.ironsource.a3) target, (N9) first, (com.ironsource.f8) second);
                return;
            case 24:
                // second is cast to Error, so null passes but an Exception would throw
                // ClassCastException.
                com.inmobi.media.an.b((InMobiUnifiedIdInterface) target, (JSONObject) first, (Error) second);
                return;
            case 25:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) target, (com.applovin.impl.sdk.network.d) first, (AppLovinPostbackListener) second);
                return;
            case 26:
                // Hands a cancellation token, a completion source and a Callable to a static task
                // helper.
                Task.Companion.a((CancellationToken) target, (TaskCompletionSource) first, (Callable) second);
                return;
            case 27:
                // Cases 27 and 28 pass the same Request and Bundle pair to two different login
                // handler classes.
                CustomTabLoginMethodHandler.a((CustomTabLoginMethodHandler) target, (LoginClient.Request) first, (Bundle) second);
                return;
            case 28:
                NativeAppLoginMethodHandler.a((NativeAppLoginMethodHandler) target, (LoginClient.Request) first, (Bundle) second);
                return;
            default:
                ((MolocoUnityLoadCallback) target).onAdLoadFailed((String) first, ((MolocoAdError.AdCreateError) second).toString());
                return;
        }
    }
}

/*
 * Packs one of many deferred calls into a single Runnable. A constructor stores an opcode and
 * three untyped arguments, and run() switches on that opcode. Each case casts the arguments to the
 * types it expects and forwards them to one static helper or listener method. Nothing checks that
 * an opcode and its arguments belong together, so a mismatch only shows up as a ClassCastException
 * when run() executes, possibly long after construction and on another thread.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.unity.MaxUnityAdManager;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.EnhancedIntentService;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Oj;
import com.inmobi.media.Pm;
import com.ironsource.B2;
import com.ironsource.Da;
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;

import net.codestage.actk.androidnative.CodeHashCallback;
import net.pubnative.lite.sdk.viewability.baseom.BaseViewabilityManager;

import org.chromium.net.impl.JavaUploadDataSinkBase;
import org.chromium.net.impl.JavaUrlRequestUtils;

public final class MultiTaskRunnable implements Runnable
{
    /**
     * Opcodes 0 to 28 each have their own case; every other value, including a negative one, runs
     * the default branch.
     */
    public final int opcode;
    /**
     * The arguments are held as Object, and their meaning depends entirely on the opcode; some
     * cases read third before second.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTaskRunnable(Object obj, int i, Object obj1, Object obj2)
    {
        opcode = i;
        first = obj;
        second = obj1;
        third = obj2;
    }

    /**
     * Takes the String ahead of the opcode, unlike the other constructor, but still stores it in
     * second. For example, (manager, "id", 23, error) yields a task that passes "id" as second and
     * the error as third.
     */
    public MultiTaskRunnable(Object obj, String s, int i, Object obj1)
    {
        opcode = i;
        first = obj;
        third = obj1;
        second = s;
    }

    /**
     * Runs the task.
     */
    public final void run()
    {
        switch (opcode)
        {
        case 0: // '\0'
            AnalyticsClient.b((Sdk.SDKError.Reason)first, (String)second, (com.vungle.ads.internal.util.s)third);
            break;

        case 1: // '\001'
            // The ad comes from third and the listener from second, the reverse order from case 2.
            AppLovinAdServiceImpl.f((AppLovinAdServiceImpl)first, (AppLovinAd)third, (AppLovinAdLoadListener)second);
            break;

        case 2: // '\002'
            AppLovinAdServiceImpl.b((AppLovinAdServiceImpl)first, (AppLovinError)second, (AppLovinAdLoadListener)third);
            break;

        case 3: // '\003'
            final AudioRendererEventListener.EventDispatcher audiorenderereventlistener_eventdispatcher = (AudioRendererEventListener.EventDispatcher)first;
            final Format format = (Format)second;
            final DecoderReuseEvaluation decoderreuseevaluation = (DecoderReuseEvaluation)third;
            // Calls the listener stored in the dispatcher directly, on whatever thread runs this
            // task, instead of going through a static helper.
            Util.castNonNull(audiorenderereventlistener_eventdispatcher.b).onAudioInputFormatChanged(format, decoderreuseevaluation);
            break;

        case 4: // '\004'
            // Same arguments as case 3 but with the exoplayer2 types, routed through the
            // dispatcher's static helper.
            com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.d((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher)first,
                    (com.google.android.exoplayer2.Format)second,
                    (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation)third);
            break;

        case 5: // '\005'
            B2.T((B2)first, (View)second, (FrameLayout.LayoutParams)third);
            break;

        case 6: // '\006'
            // The Application from third is passed before the String from second.
            BaseViewabilityManager.a((BaseViewabilityManager)first, (Application)third, (String)second);
            break;

        case 7: // '\007'
            final ExecutorCompletionService exec = (ExecutorCompletionService)first;
            final Handler resultHandler = (Handler)second;
            final CodeHashCallback callback = (CodeHashCallback)third;
            try
            {
                // take() waits with no time limit for the first finished task, and only that one
                // result is used; get() rethrows a failure inside that task as an
                // ExecutionException.
                ConfigData configData = (ConfigData)exec.take().get();
                // Hands the result and the callback to the handler's thread as a TaskRunnable2
                // with opcode 19, so the callback does not run on the thread executing this case.
                resultHandler.post(new TaskRunnable2(19, configData, callback));
            }
            catch (InterruptedException | ExecutionException ignored)
            {
                // On either exception only this log entry is written, and nothing is posted to the
                // handler.
                Log.e("ACTk", "Not all tasks completed within the specified timeout!", ignored);
            }
            break;

        case 8: // '\b'
            CrashlyticsCore.i((CrashlyticsCore)first, (Throwable)second, (Map)third);
            break;

        case 9: // '\t'
            Da.f((LevelPlayAdInfo)first, (LevelPlayAdError)second, (Da)third);
            break;

        case 10: // '\n'
            final DrmSessionEventListener.EventDispatcher drmsessioneventlistener_eventdispatcher = (DrmSessionEventListener.EventDispatcher)first;
            final DrmSessionEventListener drmsessioneventlistener = (DrmSessionEventListener)second;
            final Exception exception = (Exception)third;
            // Passes the dispatcher's two stored fields plus the exception straight to the
            // listener, in the same way case 26 forwards its load data.
            drmsessioneventlistener.s(drmsessioneventlistener_eventdispatcher.a, drmsessioneventlistener_eventdispatcher.b, exception);
            break;

        case 11: // '\013'
            // Counterpart of case 10 with the exoplayer2 types, going through a static helper.
            com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.e((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher)first,
                    (com.google.android.exoplayer2.drm.DrmSessionEventListener)second, (Exception)third);
            break;

        case 12: // '\f'
            EnhancedIntentService.a((EnhancedIntentService)first, (Intent)second, (TaskCompletionSource)third);
            break;

        case 13: // '\r'
            GoogleDeviceIdentifiersFetcher.a((GoogleDeviceIdentifiersFetcher)first, (Application)second, (IdentifiersCallback)third);
            break;

        case 14: // '\016'
            ImageViewUtils.e((com.applovin.impl.sdk.l)first, (Bitmap)second, (ImageView)third);
            break;

        case 15: // '\017'
            InAppPurchaseAutoLogger.a((ContinuationState)first, (InAppPurchaseUtils.BillingClientVersion)second, (Context)third);
            break;

        case 16: // '\020'
            JavaUploadDataSinkBase.d((JavaUploadDataSinkBase)first, (String)second, (JavaUrlRequestUtils.CheckedRunnable)third);
            break;

        case 17: // '\021'
            MaxAdViewImpl.l((MaxAdViewImpl)first, (com.applovin.impl.mediation.ads.a.a)second, (com.applovin.impl.i)third);
            break;

        case 18: // '\022'
            MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b)first, (com.applovin.impl.g3)second, (MaxAd)third);
            break;

        case 19: // '\023'
            MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b)first, (String)second, (MaxError)third);
            break;

        case 20: // '\024'
            MaxUnityAdManager.G((MaxUnityAdManager)first, (MaxAd)second, (MaxError)third);
            break;

        case 21: // '\025'
            MaxUnityAdManager.g((MaxUnityAdManager)first, (MaxUnityAdManager.Listener)second, (AppLovinSdkConfiguration)third);
            break;

        case 22: // '\026'
            MaxUnityAdManager.C((MaxUnityAdManager)first, (MaxAd)second, (MaxReward)third);
            break;

        case 23: // '\027'
            MaxUnityAdManager.e((MaxUnityAdManager)first, (String)second, (MaxError)third);
            break;

        case 24: // '\030'
            // The MaxAd from third comes before the String from second.
            MaxUnityAdManager.E((MaxUnityAdManager)first, (MaxAd)third, (String)second);
            break;

        case 25: // '\031'
            // Both the second and third arguments are MaxAd.
            MaxUnityAdManager.f((MaxUnityAdManager)first, (MaxAd)second, (MaxAd)third);
            break;

        case 26: // '\032'
            final MediaSourceEventListener.EventDispatcher eventdispatcher = (MediaSourceEventListener.EventDispatcher)first;
            final MediaSourceEventListener mediasourceeventlistener = (MediaSourceEventListener)second;
            final MediaLoadData mediaLoadData = (MediaLoadData)third;
            // Passes the dispatcher's two fields and the load data directly to the listener,
            // without a helper.
            mediasourceeventlistener.h(eventdispatcher.a, eventdispatcher.b, mediaLoadData);
            break;

        case 27: // '\033'
            // Counterpart of case 26 with the exoplayer2 types.
            com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.e((com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher)first,
                    (com.google.android.exoplayer2.source.MediaSourceEventListener)second,
                    (com.google.android.exoplayer2.source.MediaLoadData)third);
            break;

        case 28: // '\034'
            Pm.a((Pm)first, (Oj)second, (Map)third);
            break;

        default:
            // Reached by every opcode outside 0 to 28. Unlike case 28, first holds an n1 here and
            // the Pm comes from second.
            Pm.a((com.inmobi.media.n1)first, (Pm)second, (InMobiAdRequestStatus)third);
            break;
        }
    }
}

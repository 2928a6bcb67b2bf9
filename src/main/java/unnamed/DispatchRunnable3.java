/*
 * Deferred action that applies one of thirty branches to a single stored target, picked by the
 * kind fixed at construction. Each branch casts target to the type it expects, so pairing a kind
 * with the wrong target fails with ClassCastException only when the task runs. Most branches pass
 * the target to a static helper on its own class, a few call instance methods, and kinds 17 and 25
 * carry their logic inline.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.compose.material.ripple.RippleHostView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.mediation.unity.MaxUnityAdManager;
import com.applovin.sdk.AppLovinCmpError;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.torviria.pulseandroid.CSharpAction;
import com.torviria.pulseandroid.Pulse;
import com.torviria.pulseandroid.PulsePayload;
import com.torviria.pulseandroid.QueueService;
import com.inmobi.media.Jj;
import com.ironsource.R9;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper;
import com.tiktok.appevents.DeeplinkCallbackWrapper;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import net.pubnative.lite.sdk.mraid.MRAIDInterstitial;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;
import net.pubnative.lite.sdk.views.PNWebView;

import org.chromium.net.impl.JavaUploadDataSinkBase;
import org.json.JSONObject;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 28 are matched explicitly; 29 and every other value, negatives included, fall
        // to the TextInputLayout branch.
        switch (kind) {
            case 0:
                JavaUploadDataSinkBase.g((JavaUploadDataSinkBase) target);
                return;
            case 1:
                Jj.a((Jj) target);
                return;
            case 2:
                LevelPlayNativeAd.c((LevelPlayNativeAd) target);
                return;
            case 3:
                MRAIDInterstitial.q((MRAIDInterstitial) target);
                return;
            case 4:
                MaterialTimePicker.c((MaterialTimePicker) target);
                return;
            case 5:
                MaxAdPlacer.c((MaxAdPlacer) target);
                return;
            case 6:
                MaxNativeAdView.c((MaxNativeAdView) target);
                return;
            // For kinds 7 and 8 the target is the argument for the static MaxUnityAdManager
            // helpers, a JSONObject or an AppLovinCmpError, not a manager instance.
            case 7:
                MaxUnityAdManager.s((JSONObject) target);
                return;
            case 8:
                MaxUnityAdManager.q((AppLovinCmpError) target);
                return;
            case 9:
                MaxUnityAdManager.b((MaxUnityAdManager) target);
                return;
            case 10:
                MessagingServiceImpl.d((CommunicatorMessageImpl) target);
                return;
            case 11:
                MoreOfferContainerView.b((MoreOfferContainerView) target);
                return;
            // Kinds 12 to 14 call public instance methods on the target directly instead of a
            // static helper.
            case 12:
                ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 13:
                ((PNAPIContentInfoView) target).closeLayout();
                return;
            case 14:
                ((PNWebView) target).destroy();
                return;
            case 15:
                PlayerControlView playerControlView = (PlayerControlView) target;
                float[] floats = PlayerControlView.C0;
                playerControlView.o();
                return;
            case 16:
                ((PlayerView) target).invalidate();
                return;
            // Drives the owner's LifecycleRegistry from its fields c, b and d. When c is 0, d is
            // set and ON_PAUSE is passed to f. ON_STOP follows, and e is set, only if b is 0 and d
            // is true. For example, c = 0 and b = 0 gives ON_PAUSE then ON_STOP, while c = 1 with
            // d still false gives nothing.
            case 17:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) target;
                LifecycleRegistry lifecycleRegistry = processLifecycleOwner.g;
                ProcessLifecycleOwner sharedOwner = ProcessLifecycleOwner.j;
                int counter = processLifecycleOwner.c;
                if (counter == 0) {
                    processLifecycleOwner.d = true;
                    lifecycleRegistry.f(Lifecycle.Event.ON_PAUSE);
                }
                // d is not cleared here, so ON_STOP can follow an ON_PAUSE sent by an earlier run.
                if (processLifecycleOwner.b == 0 && processLifecycleOwner.d) {
                    lifecycleRegistry.f(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.e = true;
                    return;
                }
                return;
            case 18:
                Pulse.b((CSharpAction) target);
                return;
            case 19:
                QueueService.a((PulsePayload) target);
                return;
            case 20:
                R9.d((InitListener) target);
                return;
            case 21:
                RippleHostView.a((RippleHostView) target);
                return;
            case 22:
                SdkProperties.e((InitializationListener) target);
                return;
            case 23:
                SearchBar.q((SearchBar) target);
                return;
            case 24:
                SimulatedStoreBillingWrapper.a((SimulatedStoreBillingWrapper) target);
                return;
            case 25:
                // Tears down the video surface in a fixed order. Listeners get
                // onVideoSurfaceDestroyed while the surface is still unreleased, and only then are
                // the texture and the surface released.
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) target;
                Surface surface = sphericalGLSurfaceView.i;
                if (surface != null) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or
                    // removed during the callbacks do not disturb this loop.
                    Iterator<SphericalGLSurfaceView.VideoSurfaceListener> iterator = ((CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) sphericalGLSurfaceView.b).iterator();
                    while (iterator.hasNext()) {
                        ((SphericalGLSurfaceView.VideoSurfaceListener) iterator.next()).onVideoSurfaceDestroyed(surface);
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.h;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Nulling both fields after release means a repeat run finds nulls and skips every
                // step instead of releasing twice.
                sphericalGLSurfaceView.h = null;
                sphericalGLSurfaceView.i = null;
                return;
            case 26:
                // Kind 26 targets the exoplayer2 SphericalGLSurfaceView, a different class from
                // the media3 one in kind 25, through its static helper.
                com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.a((com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView) target);
                return;
            case 27:
                StyledPlayerControlView.a((StyledPlayerControlView) target);
                return;
            case 28:
                TTAppEventLogger.g((DeeplinkCallbackWrapper) target);
                return;
            default:
                TextInputLayout.a((TextInputLayout) target);
                return;
        }
    }
}

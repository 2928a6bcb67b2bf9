/*
 * One adapter class stands in for many unrelated listener and callback interfaces: each instance
 * stores a single target object and a kind code. Each interface method casts target to the type it
 * needs and then either forwards to a method on it or a static helper, or in one case computes the
 * value inline. Only apply, onApplyWindowInsets, onExpandFailed, run(Canvas) and
 * timeUsToTargetTime read kind, and each of them chooses between two target types. An instance is
 * therefore usable only through the methods whose cast matches the object it was built with; any
 * other call throws ClassCastException at the cast.
 */
package unnamed;

import android.app.Application;
import android.graphics.Canvas;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.media3.common.util.Util;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.chartboost.sdk.view.FullscreenAdActivity;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.ironsource.Aa;
import com.ironsource.B;
import com.ironsource.C;
import com.ironsource.E;
import com.ironsource.L2;
import com.ironsource.L5;
import com.ironsource.Mf;
import com.ironsource.N2;
import com.revenuecat.purchases.hybridcommon.CommonKt;
import com.revenuecat.purchases.hybridcommon.OnResultAny;
import com.revenuecat.purchases.interfaces.Callback;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;

import java.io.IOException;
import java.util.concurrent.ScheduledFuture;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.contentinfo.AdFeedbackView;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;
import net.pubnative.lite.sdk.utils.browser.BrowserActivity;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import org.chromium.net.impl.JavaUrlRequestUtils;
import org.chromium.net.impl.VersionSafeCallbacks;

public final class CallbackAdapter implements N2, MRAIDView.OnExpandCreativeFailListener, OnSuccessListener, OnApplyWindowInsetsListener, Function, AccessibilityViewCommand, BrowserActivity.WebViewCloseListener, Callback, Deferred.DeferredHandler, Continuation, HyBidAdvertisingId.Listener, RequirementsWatcher.Listener, Transformer, BinarySearchSeeker.SeekTimestampConverter, androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter, com.chartboost.sdk.impl.ql.b, OnDatabaseResetListener, DeviceInfo.Listener, InputConnectionCompat.OnCommitContentListener, JavaUrlRequestUtils.CheckedRunnable, E, Mf.a, CloseButtonListener, CanvasCompat.CanvasOperation, ImageRequest.Callback, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory {
    /**
     * Selects the branch in the five methods that switch on it; every other method ignores it, so
     * its value matters only for those.
     */
    public final int kind;
    /**
     * The one object every method casts and passes on; its runtime type must match the method
     * being called, and for some callbacks it is a plain Application, String or ScheduledFuture
     * rather than a view or listener.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final L2 a(boolean enabled) {
        return Aa.b((Aa) this.target, enabled);
    }

    @Override
    public final B a(C c, com.ironsource.I i) {
        return L2.l((L2) this.target, c, i);
    }

    @Override
    public final void a() {
        FullscreenAdActivity.a((com.chartboost.sdk.impl.l) this.target);
    }

    /**
     * Kind 5 treats target as a NativeAdContext and obj as an m5 for AppLovinNativeAdImpl.u; every
     * other kind treats them as an EventGDTLogger and a SessionEvent, so obj's type must match the
     * kind or the cast fails.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 5:
                return AppLovinNativeAdImpl.u((NativeAdContext) this.target, (com.applovin.impl.m5) obj);
            default:
                return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
        }
    }

    @Override
    public final void cancel() {
        L5.b((ScheduledFuture) this.target);
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    /**
     * Kind 4 passes the view and insets to AndroidWebViewContainer.b; any other kind passes them
     * to FullscreenAdActivity.a, and whatever insets that call returns go back to the caller.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 4:
                return AndroidWebViewContainer.b((AndroidWebViewContainer) this.target, view, windowInsetsCompat);
            default:
                return FullscreenAdActivity.a((FullscreenAdActivity) this.target, view, windowInsetsCompat);
        }
    }

    @Override
    public final void onCloseButtonVisible() {
        MRAIDView.k((MRAIDView) this.target);
    }

    @Override
    public final void onCompleted(ImageResponse imageResponse) {
        ProfilePictureView.a((ProfilePictureView) this.target, imageResponse);
    }

    /**
     * Here target is an Application, not a listener object, and is handed straight to HyBid.b.
     */
    @Override
    public final void onDatabaseReset() {
        HyBid.b((Application) this.target);
    }

    /**
     * Kind 1 expects target to be an AdFeedbackActivity; any other kind expects an AdFeedbackView.
     */
    @Override
    public final void onExpandFailed() {
        switch (this.kind) {
            case 1:
                AdFeedbackActivity.a((AdFeedbackActivity) this.target);
                return;
            default:
                AdFeedbackView.a((AdFeedbackView) this.target);
                return;
        }
    }

    @Override
    public final void onHyBidAdvertisingIdFinish(String str, Boolean bool) {
        DeviceInfo.a((DeviceInfo) this.target, str, bool);
    }

    /**
     * For this callback target holds a String, which is passed to HyBid.c.
     */
    @Override
    public final void onInfoLoaded() {
        HyBid.c((String) this.target);
    }

    /**
     * The three progress counts are passed on to ProgressiveDownloader.a unchanged, together with
     * the target downloader.
     */
    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
    }

    /**
     * The received value must be a Boolean; any other type throws ClassCastException before
     * CommonKt.e runs.
     */
    @Override
    public final void onReceived(Object obj) {
        CommonKt.e((OnResultAny) this.target, (Boolean) obj);
    }

    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        DownloadManager.b((DownloadManager) this.target, requirementsWatcher, i);
    }

    /**
     * Target is cast to SwitchInvoker here, and the success value is passed through untouched.
     */
    @Override
    public final void onSuccess(Object obj) {
        AndroidAppSetIdDataSource.a((SwitchInvoker) this.target, obj);
    }

    @Override
    public final void onWebViewCloseRequested() {
        BrowserActivity.b((BrowserActivity) this.target);
    }

    /**
     * The boolean from BottomSheetDragHandleView.c tells the accessibility framework whether the
     * command was handled.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    /**
     * Closes the wrapped upload data provider; an IOException from close propagates to the caller,
     * which the CheckedRunnable signature allows.
     */
    @Override
    public final void run() throws IOException {
        ((VersionSafeCallbacks.UploadDataProviderWrapper) this.target).close();
    }

    /**
     * Kind 25 draws through MaskableFrameLayout.b; any other kind draws through NavigationView.a.
     */
    @Override
    public final void run(Canvas canvas) {
        switch (this.kind) {
            case 25:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.target, canvas);
                return;
        }
    }

    /**
     * The SuccessContinuation held in target and the finished task go to CrashlyticsWorker.f,
     * whose return value becomes this continuation's result.
     */
    @Override
    public final Object then(Task task) {
        return CrashlyticsWorker.f((SuccessContinuation) this.target, task);
    }

    /**
     * Maps a time in microseconds to a FLAC sample number. Kind 14 uses the exoplayer metadata's
     * getSampleNumber; any other kind uses the media3 metadata with the inline formula below.
     */
    @Override
    public final long timeUsToTargetTime(long timeUs) {
        switch (this.kind) {
            case 14:
                return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
            default:
                androidx.media3.extractor.FlacStreamMetadata flacStreamMetadata = (androidx.media3.extractor.FlacStreamMetadata) this.target;
                // Multiplies before dividing, in long arithmetic, then clamps to the valid sample
                // range. With sampleRate 44100 and timeUs 2,500,000 the result is 2,500,000 ×
                // 44100 / 1,000,000 = 110250, which becomes 99999 if totalSamples is 100000;
                // negative times become 0.
                return Util.constrainValue(timeUs * flacStreamMetadata.sampleRate / 1000000L, 0L, flacStreamMetadata.totalSamples - 1L);
        }
    }
}

/*
 * Packs one deferred call into a Runnable: kind picks the action, target is the object acted on,
 * and argument is its single input. Most cases forward both to a static helper; a few carry their
 * logic inline, such as swapping a spherical view's surface, sending a notification, calling
 * media3 video listeners and completing a foreground-info future.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Util;
import androidx.room.TransactionExecutor;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.amazon.device.iap.model.RequestId;
import com.lorvoro.bytebrewlibrary.bytebrewads.VideoAdActivity;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.gameanalytics.sdk.utilities.TaskRunner;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.inmobi.media.Vl;
import com.inmobi.media.Wk;
import com.ironsource.T8;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.revenuecat.purchases.amazon.handler.UserDataHandler;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity.androidnotifications.UnityNotificationManager;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction; values 0 to 28 have their own case, and every other value, including
     * negatives, runs the default branch.
     */
    public final int kind;
    /**
     * Held as Object; its type is dictated by kind and checked only by the cast in run, so a
     * mismatch throws ClassCastException when the task executes, not when it is built.
     */
    public final Object target;
    public final Object argument;

    /**
     * Builds a kind 26 task; run then calls ViewIndexer.a with the string first and the indexer
     * second.
     */
    public TaskRunnable(String argument, ViewIndexer target) {
        this.kind = 26;
        this.argument = argument;
        this.target = target;
    }

    /**
     * kind must match the types that its case casts target and argument to.
     */
    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every branch returns, so no case falls through to the next one.
        switch (kind) {
            case 0:
                SdkProperties.b((IUnityAdsInitializationListener) target, (String) argument);
                return;
            case 1:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) target, (ImmutableMap) argument);
                return;
            // Kinds 2 and 3 are the same call for the media3 and exoplayer2 SimpleBasePlayer;
            // kinds 4 and 5 likewise pair the exoplayer2 and media3 spherical views.
            case 2:
                SimpleBasePlayer.p((SimpleBasePlayer) target, (ListenableFuture) argument);
                return;
            case 3:
                com.google.android.exoplayer2.SimpleBasePlayer.z((com.google.android.exoplayer2.SimpleBasePlayer) target, (ListenableFuture) argument);
                return;
            case 4:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) target, (SurfaceTexture) argument);
                return;
            case 5:
                androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView view = (androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) target;
                SurfaceTexture texture = (SurfaceTexture) argument;
                // The old texture and surface are read before the fields change, so they can still
                // be released once the new pair is in place.
                SurfaceTexture oldTexture = view.h;
                Surface oldSurface = view.i;
                // The Surface made here is stored in view.i and handed to every listener; it stays
                // with the view until a later swap releases it.
                Surface surface = new Surface(texture);
                view.h = texture;
                view.i = surface;
                // Listeners get the new surface before the previous texture and surface are released
                for (androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView.VideoSurfaceListener listener : (CopyOnWriteArrayList<androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView.VideoSurfaceListener>) view.b) {
                    // The loop walks a snapshot of the CopyOnWriteArrayList, so listeners that
                    // register or unregister during a callback do not break it.
                    listener.onVideoSurfaceCreated(surface);
                }
                // The null checks cover a view with no earlier texture or surface, where there is
                // nothing to release.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            case 6:
                StyleCpt.i((StyleCpt) target, (com.mbridge.msdk.config.component.style.model.b) argument);
                return;
            case 7:
                StyleCpt.h((StyleCpt) target, (View) argument);
                return;
            case 8:
                T8.b((T8) target, (LevelPlayImpressionDataListener) argument);
                return;
            case 9:
                T8.e((T8) target, (Set) argument);
                return;
            case 10:
                TTAppEventLogger.i((TTAppEventLogger) target, (TTAppEventLogger.FlushReason) argument);
                return;
            // In kind 11 the Callable is the target and the callback is the argument; kind 12
            // reverses this, with the callback as target and an untyped argument.
            case 11:
                TaskRunner.a((Callable) target, (TaskRunner.Callback) argument);
                return;
            case 12:
                TaskRunner.b((TaskRunner.Callback) target, argument);
                return;
            case 13:
                Runnable runnable = (Runnable) target;
                TransactionExecutor transactionExecutor = (TransactionExecutor) argument;
                // The finally block runs transactionExecutor.b whether the runnable returns or
                // throws; an exception still propagates after b.
                try {
                    runnable.run();
                    return;
                } finally {
                    transactionExecutor.b();
                }
            case 14:
                UnityAdsImplementation.b((IUnityAdsLoadListener) target, (String) argument);
                return;
            case 15:
                UnityNotificationManager unityNotificationManager = (UnityNotificationManager) target;
                Integer integer = (Integer) argument;
                UnityNotificationManager instance = UnityNotificationManager.i;
                // A null builder from e ends the task after logging, with no notification sent.
                Notification.Builder builder = unityNotificationManager.e(integer);
                if (builder == null) {
                    Log.e("UnityNotifications", "Failed to recover builder, can't send notification");
                    return;
                }
                int intValue = integer;
                // The stored class c is used when set; otherwise one is looked up from a, and a
                // failed lookup also ends the task after logging.
                Class cls = unityNotificationManager.c;
                if (cls == null) {
                    cls = ActivityResolver.findActivityClass(unityNotificationManager.a);
                    if (cls == null) {
                        Log.e("UnityNotifications", "Activity not found, cannot show notification");
                        return;
                    }
                }
                // If a returns null, the task ends without any log, unlike the two earlier
                // failures.
                Notification notification = unityNotificationManager.a(cls, builder);
                if (notification != null) {
                    unityNotificationManager.l(notification, intValue);
                    return;
                }
                return;
            case 16:
                UserDataHandler.a((UserDataHandler) target, (RequestId) argument);
                return;
            case 17:
                UserMetadata.b((UserMetadata) target, (List) argument);
                return;
            case 18:
                VideoAdActivity.f((VideoAdActivity) target, (String) argument);
                return;
            // Kinds 19, 21 and 22 hand an exoplayer2 dispatcher to static helpers; kinds 20, 23
            // and 24 take a media3 dispatcher and call its listener b directly.
            case 19:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) target, (VideoSize) argument);
                return;
            case 20:
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher eventDispatcher = (androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) target;
                androidx.media3.common.VideoSize videoSize = (androidx.media3.common.VideoSize) argument;
                // castNonNull only changes the static nullness type and performs no check, so b
                // must be set before this runs, or the call throws NullPointerException.
                Util.castNonNull(eventDispatcher.b).onVideoSizeChanged(videoSize);
                return;
            case 21:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) target, (String) argument);
                return;
            case 22:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) target, (Exception) argument);
                return;
            case 23:
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher eventDispatcher2 = (androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) target;
                Exception exc = (Exception) argument;
                Util.castNonNull(eventDispatcher2.b).onVideoCodecError(exc);
                return;
            case 24:
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher eventDispatcher3 = (androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) target;
                String decoderName = (String) argument;
                Util.castNonNull(eventDispatcher3.b).onVideoDecoderReleased(decoderName);
                return;
            case 25:
                ViewIndexer.b((ViewIndexer) target, (ViewIndexer$schedule$indexingTask$1) argument);
                return;
            // The arguments go in the order string then indexer, the reverse of kind 25, which
            // passes the indexer then the task.
            case 26:
                ViewIndexer.a((String) argument, (ViewIndexer) target);
                return;
            case 27:
                Vl.a((Intent) target, (Context) argument);
                return;
            case 28:
                Wk.a((com.inmobi.media.nl) target, (Bitmap) argument);
                return;
            // Reached for any kind other than 0 to 28.
            default:
                WorkForegroundRunnable workForegroundRunnable = (WorkForegroundRunnable) target;
                SettableFuture settableFuture = (SettableFuture) argument;
                // When b reports cancellation, the future is cancelled with interruption allowed,
                // and e is never asked for foreground info.
                if (workForegroundRunnable.b.isCancelled()) {
                    settableFuture.cancel(true);
                    return;
                } else {
                    // Otherwise, the future returned by e.getForegroundInfoAsync is passed to
                    // settableFuture.j.
                    settableFuture.j(workForegroundRunnable.e.getForegroundInfoAsync());
                    return;
                }
        }
    }
}

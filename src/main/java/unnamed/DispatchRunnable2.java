/*
 * Packs one deferred call into a Runnable as a kind plus two untyped arguments, so many unrelated
 * calls can share one class. run switches on kind, casts first and second to the types that case
 * expects, and passes them to a single static or instance method. Kinds 0 to 28 are listed, and
 * every other value, negatives included, goes to LoginButton.b. Nothing checks the pairing when
 * the runnable is built, so a kind given the wrong argument types fails with ClassCastException
 * only when run executes.
 */
package unnamed;

import android.app.job.JobParameters;
import android.media.AudioTrack;

import androidx.lifecycle.DispatchQueue;
import androidx.media3.exoplayer.audio.AudioSink;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Ej;
import com.inmobi.media.J3;
import com.ironsource.Be;
import com.ironsource.Da;
import com.ironsource.Ge;
import com.ironsource.Ge$b;
import com.ironsource.He;
import com.ironsource.Jf;
import com.ironsource.Lf;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.revenuecat.purchases.common.Dispatcher;
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import com.vungle.ads.internal.persistence.FilePreferences;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.EmptyCoroutineContext;

import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import org.chromium.net.impl.JavaUploadDataSinkBase;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the call in run, and with it what first and second must hold.
     */
    public final int kind;
    /**
     * Which slot holds the object a call belongs to varies by kind: kind 5 puts the Dispatcher
     * second and kinds 11 and 23 put the Ge or J3 second, while kinds such as 0, 6 and 26 put it
     * first.
     */
    public final Object first;
    public final Object second;

    /**
     * The constructor takes kind first, unlike DrmDispatchRunnable and AnalyticsEvent, whose
     * constructors take kind last.
     */
    public DispatchRunnable2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns right after its one call, so exactly one target runs per invocation,
        // and a second run repeats that call with the same arguments.
        switch (this.kind) {
            case 0:
                Da.o((Da) this.first, (LevelPlayBannerAdViewListener) this.second);
                return;
            case 1:
                Da.p((Da) this.first, (LevelPlayImpressionDataListener) this.second);
                return;
            case 2:
                DefaultAudioSink.a((AudioTrack) this.first, (ConditionVariable) this.second);
                return;
            case 3:
                ((AudioSink.Listener) this.first).onAudioTrackReleased((AudioSink.AudioTrackConfig) this.second);
                return;
            case 4:
                DispatchQueue dispatchQueue = (DispatchQueue) this.first;
                Runnable runnable = (Runnable) this.second;
                // The getClass calls throw a NullPointerException on a null queue or runnable
                // here, before anything is dispatched.
                dispatchQueue.getClass();
                runnable.getClass();
                // The queue's own enqueue is private, so the runnable goes in through the public
                // entry point: it is enqueued at once while the queue is paused, else after one
                // more post to the main thread, and the queue is then drained.
                dispatchQueue.dispatchAndEnqueue(EmptyCoroutineContext.INSTANCE, runnable);
                return;
            case 5:
                Dispatcher.a((Runnable) this.first, (Dispatcher) this.second);
                return;
            case 6:
                DownloadHelper.c((DownloadHelper) this.first, (IOException) this.second);
                return;
            case 7:
                DownloadHelper.f((DownloadHelper) this.first, (DownloadHelper.Callback) this.second);
                return;
            case 8:
                Ej.d((Ej) this.first, (String) this.second);
                return;
            case 9:
                FilePreferences.a((File) this.first, (HashMap) this.second);
                return;
            case 10:
                // Cases 10 and 12 both take a com.ironsource.ue as second, but case 10 passes it
                // to Ge.r with a Ge and case 12 passes it to Ge$b.b with a callback, so the kinds
                // must not be swapped.
                Ge.r((Ge) this.first, (com.ironsource.ue) this.second);
                return;
            case 11:
                Ge.l((Be) this.first, (Ge) this.second);
                return;
            case 12:
                Ge$b.b((UnaryCallback) this.first, (com.ironsource.ue) this.second);
                return;
            case 13:
                Ge$b.c((UnaryCallback) this.first, (com.ironsource.se) this.second);
                return;
            case 14:
                ((CancellableTask) this.first).handle((TaskEvent) this.second);
                return;
            case 15:
                He.b((com.ironsource.af) this.first, (com.ironsource.ye) this.second);
                return;
            case 16:
                He.j((com.ironsource.ye) this.first, (IronSourceError) this.second);
                return;
            case 17:
                HyBidAdvertisingId.b((HyBidAdvertisingId) this.first, (HyBidAdvertisingId.Listener) this.second);
                return;
            case 18:
                HyBidEndCardView.b((HyBidEndCardView) this.first, (CloseButtonListener) this.second);
                return;
            case 19:
                ImageDownload.a((ImageDownload) this.first, (TaskCompletionSource) this.second);
                return;
            case 20:
                InMobiBanner.a((InMobiBanner) this.first, (NoArgCallback) this.second);
                return;
            case 21:
                InlineStoreActivity.b((Map) this.first, (com.ironsource.y5) this.second);
                return;
            case 22:
                IronSourceThreadManager.p((Runnable) this.first, (CountDownLatch) this.second);
                return;
            case 23:
                J3.a((com.inmobi.media.s3) this.first, (J3) this.second);
                return;
            case 24:
                JavaUploadDataSinkBase.c((String) this.first, (Runnable) this.second);
                return;
            case 25:
                Jf.b((com.ironsource.kg) this.first, (com.ironsource.environment.thread.a) this.second);
                return;
            case 26:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.first, (JobParameters) this.second);
                return;
            case 27:
                LevelPlayNativeAd.e((LevelPlayNativeAd) this.first, (IronSourceError) this.second);
                return;
            case 28:
                Lf.b((WeakReference) this.first, (UnaryCallback) this.second);
                return;
            // Reached by kind 29 and by any value not listed above, so a mistyped kind lands here;
            // unless first is a LoginButton, it fails on the cast instead of being skipped.
            default:
                LoginButton.b((LoginButton) this.first, (FetchedAppSettings) this.second);
                return;
        }
    }
}

/*
 * Runs one of thirty actions on target, chosen by the opcode fixed at construction. Most opcodes
 * cast target to one type and pass it to a single static method of that type. Because of that
 * cast, target must match its opcode, or run throws ClassCastException. A few opcodes carry inline
 * logic. Opcode 2 replays a pending hover-exit event on a Compose view, and opcode 12 runs the
 * delegation steps of a constraint-tracking WorkManager worker. Opcodes 15 and 17 act on media3
 * analytics and time-bar objects. Any opcode outside 0–28 runs the InMobiAudio call.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.activity.ComponentDialog;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorkerKt;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.facebook.GraphRequest;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.Aq;
import com.inmobi.media.C0;
import com.inmobi.media.Ej;
import com.ironsource.Ge;
import com.ironsource.He;
import com.ironsource.mediationsdk.adquality.AdQualityBridge;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.revenuecat.purchases.amazon.AmazonBilling;

import java.io.Closeable;
import java.util.Objects;
import java.util.concurrent.Future;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.location.HyBidLocationManager;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

public final class TaskDispatcher implements Runnable {
    /**
     * Both fields are final, so a given TaskDispatcher performs the same action every time it
     * runs.
     */
    public final int opcode;
    public final Object target;

    public TaskDispatcher(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                AdQualityBridge.a((AdQualityBridge) target);
                return;
            case 1:
                AmazonBilling.a((AmazonBilling) target);
                return;
            case 2:
                AndroidComposeView androidComposeView = (AndroidComposeView) target;
                Class cls = AndroidComposeView.q0;
                // m0 is cleared before the event check, so it is reset on both the replay path and
                // the logging path.
                androidComposeView.m0 = false;
                MotionEvent motionEvent = androidComposeView.g0;
                // getClass throws NullPointerException if no event is stored in g0.
                motionEvent.getClass();
                // Masked action 10 is MotionEvent.ACTION_HOVER_EXIT; only a still-pending exit
                // event is passed to D, and anything else is only logged.
                if (motionEvent.getActionMasked() == 10) {
                    androidComposeView.D(motionEvent);
                    return;
                } else {
                    DebugLog.m("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
            case 3:
                AppEventsConversionsAPITransformerWebRequests.a((GraphRequest) target);
                return;
            case 4:
                AppLovinFullscreenActivity.d((AppLovinFullscreenActivity) target);
                return;
            case 5:
                AppLovinNativeAdImpl.e((AppLovinNativeAdImpl) target);
                return;
            case 6:
                Aq.a((Aq) target);
                return;
            case 7:
                C0.a((C0) target);
                return;
            case 8:
                CarouselLayoutManager.d((CarouselLayoutManager) target);
                return;
            case 9:
                // This opcode accepts any Closeable, not only a future type, and hands it to
                // ClosingFuture.a; opcode 22 likewise takes any Future.
                ClosingFuture.a((Closeable) target);
                return;
            case 10:
                CodelessMatcher.a((CodelessMatcher) target);
                return;
            case 11:
                ComponentDialog.a((ComponentDialog) target);
                return;
            case 12:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                // Once the worker's result future e is cancelled, the run ends without doing
                // anything, as the else branch shows.
                if (!constraintTrackingWorker.e.isCancelled()) {
                    String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    Logger logger = Logger.e();
                    String tag = ConstraintTrackingWorkerKt.a;
                    logger.getClass();
                    // A missing or empty delegate class name in the input data completes e with
                    // Failure instead of trying to build a worker.
                    if (className == null || className.length() == 0) {
                        logger.c(tag, "No worker to delegate to.");
                        SettableFuture settableFuture = constraintTrackingWorker.e;
                        settableFuture.getClass();
                        settableFuture.h(new ListenableWorker.Result.Failure());
                        return;
                    }
                    // The worker factory builds the delegate from the application context, the
                    // class name and this worker's b; a null result also ends in Failure.
                    constraintTrackingWorker.f = constraintTrackingWorker.getWorkerFactory().b(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.b);
                    if (constraintTrackingWorker.f == null) {
                        logger.a(tag, "No worker to delegate to.");
                        SettableFuture settableFuture2 = constraintTrackingWorker.e;
                        settableFuture2.getClass();
                        settableFuture2.h(new ListenableWorker.Result.Failure());
                        return;
                    }
                    WorkManagerImpl workManager = WorkManagerImpl.c(constraintTrackingWorker.getApplicationContext());
                    workManager.getClass();
                    WorkSpecDao workSpecDao = workManager.c.workSpecDao();
                    String uuid = constraintTrackingWorker.getId().toString();
                    uuid.getClass();
                    // The work spec is looked up by this worker's own id; if none is found, e
                    // completes with Failure.
                    WorkSpec workSpec = workSpecDao.n(uuid);
                    if (workSpec == null) {
                        SettableFuture settableFuture3 = constraintTrackingWorker.e;
                        settableFuture3.getClass();
                        settableFuture3.h(new ListenableWorker.Result.Failure());
                        return;
                    }
                    // Objects.requireNonNull throws NullPointerException if workManager.j is null,
                    // before the tracker is created.
                    WorkConstraintsTrackerImpl workConstraintsTrackerImpl = new WorkConstraintsTrackerImpl(Objects.requireNonNull(workManager.j), constraintTrackingWorker);
                    // The tracker is given the specs that ConstraintUtils.O derives from this
                    // worker's spec, and is then asked about this worker's id.
                    workConstraintsTrackerImpl.d((Iterable) ConstraintUtils.O(workSpec));
                    String uuid2 = constraintTrackingWorker.getId().toString();
                    uuid2.getClass();
                    // Unmet constraints give Retry rather than Failure, so WorkManager reschedules
                    // the work instead of ending it.
                    if (!workConstraintsTrackerImpl.c(uuid2)) {
                        logger.a(tag, "Constraints not met for delegate " + className + ". Requesting retry.");
                        SettableFuture settableFuture4 = constraintTrackingWorker.e;
                        settableFuture4.getClass();
                        settableFuture4.h(new ListenableWorker.Result.Retry());
                        return;
                    }
                    logger.a(tag, "Constraints met for delegate ".concat(className));
                    try {
                        ListenableWorker listenableWorker = constraintTrackingWorker.f;
                        listenableWorker.getClass();
                        ListenableFuture startWork = listenableWorker.startWork();
                        startWork.getClass();
                        // On success this run sets no result itself; a TaskRunnable2 with code 23
                        // runs on the background executor once the delegate's future completes.
                        startWork.addListener(new TaskRunnable2(23, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                        return;
                    } catch (Throwable th) {
                        logger.b(tag, MessageFormatter2.j("Delegated worker ", className, " threw exception in startWork."), th);
                        // A throw from the delegate's startWork is turned into a result here: the
                        // flag d, read while holding the monitor of c, picks Retry when set and
                        // Failure otherwise.
                        synchronized (constraintTrackingWorker.c) {
                            if (constraintTrackingWorker.d) {
                                logger.a(tag, "Constraints were unmet, Retrying.");
                                SettableFuture settableFuture5 = constraintTrackingWorker.e;
                                settableFuture5.getClass();
                                settableFuture5.h(new ListenableWorker.Result.Retry());
                            } else {
                                SettableFuture settableFuture6 = constraintTrackingWorker.e;
                                settableFuture6.getClass();
                                settableFuture6.h(new ListenableWorker.Result.Failure());
                            }
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 13:
                CoroutineWorker.b((CoroutineWorker) target);
                return;
            case 14:
                // Opcodes 14 and 15 take different DefaultAnalyticsCollector classes, from
                // exoplayer2 and media3; opcodes 16 and 17 split the same way for DefaultTimeBar.
                DefaultAnalyticsCollector.h0((DefaultAnalyticsCollector) target);
                return;
            case 15:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector defaultAnalyticsCollector = (androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) target;
                AnalyticsListener.EventTime eventTime = defaultAnalyticsCollector.a();
                // n gets the fresh event time, the fixed id 1028 and a CallbackDispatcher2 built
                // from that same event time, and only afterward is g released.
                defaultAnalyticsCollector.n(eventTime, 1028, new CallbackDispatcher2(eventTime, 12));
                defaultAnalyticsCollector.g.release();
                return;
            case 16:
                DefaultTimeBar.b((DefaultTimeBar) target);
                return;
            case 17:
                androidx.media3.ui.DefaultTimeBar defaultTimeBar = (androidx.media3.ui.DefaultTimeBar) target;
                int ignored = androidx.media3.ui.DefaultTimeBar.Q;
                // Only e(false) is run on the media3 time bar.
                defaultTimeBar.e(false);
                return;
            case 18:
                DeviceInfo.b((DeviceInfo) target);
                return;
            case 19:
                DownloadHelper.g((DownloadHelper) target);
                return;
            case 20:
                Ej.a((Ej) target);
                return;
            case 21:
                FirebaseInstallations.d((FirebaseInstallations) target);
                return;
            case 22:
                Futures.b((Future) target);
                return;
            case 23:
                Ge.n((Ge) target);
                return;
            case 24:
                // Opcodes 24 to 26 all go through static methods of He, each expecting a different
                // argument type.
                He.h((com.ironsource.ye) target);
                return;
            case 25:
                He.i((IronSourceError) target);
                return;
            case 26:
                He.k((com.ironsource.af) target);
                return;
            case 27:
                HyBidEndCardView.e((HyBidEndCardView) target);
                return;
            case 28:
                ((HyBidLocationManager) target).stopLocationUpdates();
                return;
            // Reached by opcode 29 and by every value outside 0–28, including negatives.
            default:
                InMobiAudio.a((InMobiAudio) target);
                return;
        }
    }
}

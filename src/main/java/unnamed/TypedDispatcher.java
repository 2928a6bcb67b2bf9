/*
 * Lets one final class stand in for many unrelated callback interfaces by holding a single target
 * object and an int type. Each callback casts target to the class it expects and then either
 * passes the call to a static helper on that class or calls one method on it. Where one method
 * name serves several interfaces or call sites (accept, execute, invoke, then), type picks the
 * branch, and any type not listed goes to the default branch. Both fields are set once in the
 * constructor and never change. The creator must therefore pair each type with a target of the
 * matching class, or the cast throws ClassCastException when the callback fires.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.animation.Animator;
import android.graphics.Canvas;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.internal.Util;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.ironsource.Qa;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.revenuecat.purchases.PurchasesFactory;
import com.revenuecat.purchases.common.remoteconfig.ConfigTopic;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigDiskCache;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopic;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopicStore;

import java.util.concurrent.CountDownLatch;

import net.pubnative.lite.sdk.api.RequestManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.models.AdRequest;
import net.pubnative.lite.sdk.models.AdRequestFactory;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;

import okhttp3.EventListener;

/**
 * Shared callback implementation for many interfaces; {@code type} selects the behaviour
 * where one method serves several call sites.
 */
public final class TypedDispatcher implements CodecScoreProvider, CanvasCompat.CanvasOperation, ImageRequest.Callback, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, RemoteConfigTopicStore, com.ironsource.e3, TrackSelectionUtil.AdaptiveTrackSelectionFactory, Deferred.DeferredHandler, AdRequestFactory.Callback, AccessibilityManager.TouchExplorationStateChangeListener, AnimatableView.Listener, OnDatabaseResetListener, Continuation, ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event, ListenerSet.IterationFinishedEvent, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, Consumer, SynchronizationGuard.CriticalSection, EventListener.Factory, com.applovin.shadow.okhttp3.EventListener.Factory, com.mbridge.msdk.config.activity.backdispatcher.b {
    /**
     * Branch selector, read only by the methods that switch on it; callbacks with a single
     * behaviour ignore it.
     */
    public final int type;
    /**
     * Receiver of every callback; its runtime class must match what the invoked method casts it
     * to.
     */
    public final Object target;

    /**
     * No checks are made here, so a wrong type or target class only fails later, inside the
     * callback.
     */
    public TypedDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // com.ironsource.e3
    public com.ironsource.c3 a(boolean z) {
        // Casts target to Qa and passes the flag through unchanged, returning whatever that helper
        // returns.
        return Qa.b((Qa) this.target, z);
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        // Type 21 turns each cue batch into a stored sample; every other type only collects the
        // raw TimedCues into an ImmutableList.Builder target.
        switch (this.type) {
            case 21:
                SubtitleSampleWriter writer = (SubtitleSampleWriter) this.target;
                TimedCues timedCues = (TimedCues) obj;
                long j = timedCues.startTimeUs;
                ImmutableList immutableList = timedCues.cues;
                // Serialization uses the duration and cue list, while the start time is kept
                // separately as the sample's timestamp.
                CueSample sample = new CueSample(j, CueSerializer.serialize(timedCues.durationUs, immutableList));
                // The sample is stored before the seek check, so cues earlier than the seek point
                // are still kept in samples even though they are not written now.
                writer.samples.add(sample);
                long j2 = writer.seekTimeUs;
                // -9223372036854775807L marks an unset seek time
                if (j2 == -9223372036854775807L || timedCues.startTimeUs >= j2) {
                    // Example: with seekTimeUs 5_000_000, cues starting at 4_000_000 are only
                    // stored, while cues starting at 6_000_000 are also written to output at once.
                    writer.writeToOutput(sample);
                    return;
                }
                return;
            default:
                ((ImmutableList.Builder) this.target).add((TimedCues) obj);
                return;
        }
    }

    @Override // com.applovin.shadow.okhttp3.EventListener.Factory
    public com.applovin.shadow.okhttp3.EventListener create(Call call) {
        // Passes both the wrapped listener and the call to the helper, so the same listener may
        // serve every call.
        return Util.a((com.applovin.shadow.okhttp3.EventListener) this.target, call);
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Runs inside the synchronization guard: 23 cleans up the event store, 24 loads client
        // metrics, and any other type goes to the Uploader helper.
        switch (this.type) {
            case 23:
                return ((EventStore) this.target).cleanUp();
            case 24:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            default:
                return Uploader.c((Uploader) this.target);
        }
    }

    @Override // unnamed.CodecScoreProvider
    public int getScore(Object obj) {
        // Format fixed at construction; each call rates one CodecInfo against it.
        Format format = (Format) this.target;
        String str = ((CodecInfo) obj).mimeType;
        // A codec qualifies if its MIME type equals the format's sample MIME type or the
        // alternative MIME type that CodecUtil derives from the format.
        if (str.equals(format.sampleMimeType) || str.equals(CodecUtil.getAlternativeMimeType(format))) {
            // Scores are binary: 1 only when the MIME type matches and supportsFormat(format,
            // false) accepts the format, and 0 otherwise.
            return ((CodecInfo) obj).supportsFormat(format, false) ? 1 : 0;
        }
        return 0;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Captured state held in target (Tracks or MediaMetadata) is handed to each listener the
        // ListenerSet passes in as obj.
        // 15 and 16 use the media3 types and 17 uses the exoplayer2 Tracks, while every other type
        // casts to the exoplayer2 MediaMetadata, so a mismatched type fails at the cast.
        switch (this.type) {
            case 15:
                SimpleBasePlayer.d((Tracks) this.target, (Player.Listener) obj);
                return;
            case 16:
                SimpleBasePlayer.F((MediaMetadata) this.target, (Player.Listener) obj);
                return;
            case 17:
                com.google.android.exoplayer2.SimpleBasePlayer.i((com.google.android.exoplayer2.Tracks) this.target, (com.google.android.exoplayer2.Player.Listener) obj);
                return;
            default:
                com.google.android.exoplayer2.SimpleBasePlayer.Z((com.google.android.exoplayer2.MediaMetadata) this.target, (com.google.android.exoplayer2.Player.Listener) obj);
                return;
        }
    }

    @Override // com.google.android.material.animation.AnimatableView.Listener
    public void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    @Override // com.facebook.internal.ImageRequest.Callback
    public void onCompleted(ImageResponse imageResponse) {
        // Forwards the finished image response to the helper, together with the view that
        // requested it.
        ProfilePictureView.a((ProfilePictureView) this.target, imageResponse);
    }

    /**
     * Clears the session impression preferences whenever the database is reset, so the two stay
     * consistent.
     */
    @Override // net.pubnative.lite.sdk.db.OnDatabaseResetListener
    public void onDatabaseReset() {
        ((SessionImpressionPrefs) this.target).nukePrefs();
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener
    public void onProgress(long j, long j2, long j3) {
        // All three progress values are passed on unchanged and in the same order to the
        // downloader helper.
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, j, j2, j3);
    }

    @Override // net.pubnative.lite.sdk.models.AdRequestFactory.Callback
    public void onRequestCreated(AdRequest adRequest) {
        // Forwards the newly built ad request to the request manager that asked for it.
        RequestManager.a((RequestManager) this.target, adRequest);
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public void onTouchExplorationStateChanged(boolean enabled) {
        // Forwards each touch exploration state change to the search bar helper.
        SearchBar.p((SearchBar) this.target, enabled);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        // Drawing is delegated, so the canvas is used only inside the helper.
        NavigationView.a((NavigationView) this.target, canvas);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Type 14 hands the task to the session reporting coordinator, and any other type expects
        // a CountDownLatch target.
        switch (this.type) {
            case 14:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            default:
                // The helper receives the latch along with the completed task, and its return
                // value becomes the continuation's result.
                return Utils.a((CountDownLatch) this.target, task);
        }
    }

    @Override // com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopicStore
    public ConfigTopic topic(RemoteConfigTopic remoteConfigTopic) {
        // Looks up a topic through the disk cache helper; nothing is cached in this class.
        return PurchasesFactory.a((RemoteConfigDiskCache) this.target, remoteConfigTopic);
    }

    @Override // com.mbridge.msdk.config.activity.backdispatcher.b
    public void a() {
        // Takes no arguments; it only forwards to the helper with the VCCpt target.
        VCCpt.g((VCCpt) this.target);
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(okhttp3.Call call) {
        // Mirrors the other create overload but for the okhttp3 types, with an EventListener as
        // target.
        return okhttp3.internal.Util.a((EventListener) this.target, call);
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        // Called after a round of media3 listener events, with the flags of the events that were
        // raised; target must be the media3 SimpleBasePlayer.
        SimpleBasePlayer.s((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, com.google.android.exoplayer2.util.FlagSet flagSet) {
        // The exoplayer2 counterpart of the method above, which needs an exoplayer2
        // SimpleBasePlayer target and FlagSet.
        com.google.android.exoplayer2.SimpleBasePlayer.d0((com.google.android.exoplayer2.SimpleBasePlayer) this.target, (com.google.android.exoplayer2.Player.Listener) obj, flagSet);
    }
}

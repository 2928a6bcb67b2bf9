/*
 * Routes callbacks from many unrelated interfaces to one stored object. Each instance keeps a
 * target and a kind, and every interface method casts target to the type it needs, then hands it
 * and the callback arguments to a single call. Where several interfaces share a method signature,
 * as with execute, invoke(Object), then and onCloseButtonVisible, kind selects the branch. The
 * creator must therefore pair the type of target with the matching kind, because a mismatch fails
 * with ClassCastException only when the callback fires. Overloads whose parameter types differ,
 * such as the two create methods, do not use kind.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.view.Display;

import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.search.SearchBar;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.inmobi.media.V1;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.revenuecat.purchases.PurchasesFactory;
import com.revenuecat.purchases.common.remoteconfig.ConfigTopic;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigDiskCache;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopic;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopicStore;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import net.pubnative.lite.sdk.TopicManager;
import net.pubnative.lite.sdk.api.RequestManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.interstitial.viewModel.VastInterstitialViewModel;
import net.pubnative.lite.sdk.models.AdRequest;
import net.pubnative.lite.sdk.models.AdRequestFactory;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;
import net.pubnative.lite.sdk.provider.TopicProvider;
import net.pubnative.lite.sdk.rewarded.viewModel.VastRewardedViewModel;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import okhttp3.EventListener;

public final class DelegatingCallback implements ProgressiveMediaExtractor.Factory, RemoteConfigTopicStore,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory, Deferred.DeferredHandler, AdRequestFactory.Callback,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener,
        OnDatabaseResetListener, Continuation, ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event,
        ListenerSet.IterationFinishedEvent, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent,
        Consumer, TopicProvider.Callback, SynchronizationGuard.CriticalSection, EventListener.Factory,
        com.applovin.shadow.okhttp3.EventListener.Factory, OnSuccessListener,
        com.mbridge.msdk.config.activity.backdispatcher.b, CloseButtonListener,
        VideoFrameReleaseHelper.DisplayHelper.Listener, SupportSQLiteOpenHelper.Factory {
   /**
    * Only the shared-signature methods switch on it; any value that no case matches falls to that
    * switch's default branch.
    */
   public final int kind;
   /**
    * Receives every forwarded call, so its runtime type must fit whichever callback this instance
    * is registered as; each method casts it without checking.
    */
   public final Object target;

   public DelegatingCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Builds a helper for target, which must be a Context. Fields b and c are copied from the given
    * configuration, d and e are forced to true, and FrameworkSQLiteOpenHelperFactory creates the
    * helper from the rebuilt configuration.
    */
   @Override
   public SupportSQLiteOpenHelper a(SupportSQLiteOpenHelper.Configuration configuration) {
      Context context = (Context)this.target;
      SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
      builder.b = configuration.b;
      SupportSQLiteOpenHelper.Callback callback = configuration.c;
      // Throws NullPointerException before anything is built when the configuration carries no
      // callback.
      callback.getClass();
      builder.c = callback;
      builder.d = true;
      builder.e = true;
      return (new FrameworkSQLiteOpenHelperFactory()).a(builder.a());
   }

   /**
    * Appends each CuesWithTiming to the ImmutableList.Builder in target, so the list keeps
    * delivery order; any other object throws ClassCastException.
    */
   @Override
   public void accept(Object cues) {
      ((ImmutableList.Builder)this.target).add((CuesWithTiming)cues);
   }

   /**
    * Ignores playerId and wraps the ExtractorsFactory in target in a new BundledExtractorsAdapter
    * on each call.
    */
   @Override
   public ProgressiveMediaExtractor b(PlayerId playerId) {
      ExtractorsFactory factory = (ExtractorsFactory)this.target;
      int unused = ProgressiveMediaSource.Factory.h;
      return new BundledExtractorsAdapter(factory);
   }

   /**
    * Factory for the okhttp3 copy under the shadow package; the event listener in target and the
    * call go to that package's Util.a.
    */
   @Override
   public com.applovin.shadow.okhttp3.EventListener create(Call call) {
      return Util.a((com.applovin.shadow.okhttp3.EventListener)this.target, call);
   }

   /**
    * Adaptive selections come from RandomTrackSelection.Factory.a, applied to the factory held in
    * target.
    */
   @Override
   public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
      return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory)this.target, definition);
   }

   /**
    * Critical section run by a SynchronizationGuard. Kind 17 cleans up the EventStore, 18 loads
    * metrics from the ClientHealthMetricsStore, 19 calls Uploader.c, and any other kind calls
    * WorkInitializer.a; the callee's result is returned through the guard.
    */
   @Override
   public Object execute() {
      switch (this.kind) {
         case 17:
            return ((EventStore)this.target).cleanUp();
         case 18:
            return ((ClientHealthMetricsStore)this.target).loadClientMetrics();
         case 19:
            return Uploader.c((Uploader)this.target);
         default:
            return WorkInitializer.a((WorkInitializer)this.target);
      }
   }

   /**
    * Called by Deferred once the Provider is available; passes the CrashlyticsRemoteConfigListener
    * in target and the provider to RemoteConfigDeferredProxy.a.
    */
   @Override
   public void handle(Provider provider) {
      RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener)this.target, provider);
   }

   /**
    * Serves both ListenerSet.Event interfaces, whose invoke signatures match, so kind decides
    * which package's types apply. Kinds 9 and 10 use the Media3 Tracks and MediaMetadata, while 11
    * and the default use the com.google.android.exoplayer2 types. For example, kind 10 casts
    * target to MediaMetadata and passes it and the listener to SimpleBasePlayer.F.
    */
   @Override
   public void invoke(Object listener) {
      switch (this.kind) {
         case 9:
            Tracks tracks = (Tracks)this.target;
            Player.Listener tracksListener = (Player.Listener)listener;
            SimpleBasePlayer.d(tracks, tracksListener);
            return;
         case 10:
            MediaMetadata metadata = (MediaMetadata)this.target;
            Player.Listener metadataListener = (Player.Listener)listener;
            SimpleBasePlayer.F(metadata, metadataListener);
            return;
         case 11:
            com.google.android.exoplayer2.Tracks exoTracks = (com.google.android.exoplayer2.Tracks)this.target;
            com.google.android.exoplayer2.Player.Listener exoTracksListener = (com.google.android.exoplayer2.Player.Listener)listener;
            com.google.android.exoplayer2.SimpleBasePlayer.i(exoTracks, exoTracksListener);
            return;
         default:
            com.google.android.exoplayer2.MediaMetadata exoMetadata = (com.google.android.exoplayer2.MediaMetadata)this.target;
            com.google.android.exoplayer2.Player.Listener exoMetadataListener = (com.google.android.exoplayer2.Player.Listener)listener;
            com.google.android.exoplayer2.SimpleBasePlayer.Z(exoMetadata, exoMetadataListener);
      }
   }

   /**
    * Starts the Animator in target each time the view reports that its animation has finished.
    */
   @Override
   public void onAnimationEnd() {
      ((Animator)this.target).start();
   }

   /**
    * Kind 25 notifies the VastInterstitialViewModel in target; every other kind assumes target is
    * a VastRewardedViewModel.
    */
   @Override
   public void onCloseButtonVisible() {
      switch (this.kind) {
         case 25:
            VastInterstitialViewModel.b((VastInterstitialViewModel)this.target);
            return;
         default:
            VastRewardedViewModel.b((VastRewardedViewModel)this.target);
      }
   }

   /**
    * Clears the SessionImpressionPrefs in target once the database reports a reset.
    */
   @Override
   public void onDatabaseReset() {
      ((SessionImpressionPrefs)this.target).nukePrefs();
   }

   /**
    * Passes the VideoFrameReleaseHelper in target and the new default display to
    * VideoFrameReleaseHelper.a.
    */
   @Override
   public void onDefaultDisplayChanged(Display display) {
      VideoFrameReleaseHelper.a((VideoFrameReleaseHelper)this.target, display);
   }

   /**
    * Forwards each created request, together with the RequestManager in target, to
    * RequestManager.a.
    */
   @Override
   public void onRequestCreated(AdRequest request) {
      RequestManager.a((RequestManager)this.target, request);
   }

   /**
    * Forwards the topic list, together with the TopicManager in target, to TopicManager.a.
    */
   @Override
   public void onResult(List topics) {
      TopicManager.a((TopicManager)this.target, topics);
   }

   @Override
   public void onSuccess(Object result) {
      V1.a((TaskSuccessHandler)this.target, result);
   }

   @Override
   public void onTouchExplorationStateChanged(boolean enabled) {
      SearchBar.p((SearchBar)this.target, enabled);
   }

   /**
    * Continuation for a Task: kind 8 hands the task to SessionReportingCoordinator.b, and any
    * other kind hands it to Utils.a with the CountDownLatch in target.
    */
   @Override
   public Object then(Task task) {
      switch (this.kind) {
         case 8:
            return SessionReportingCoordinator.b((SessionReportingCoordinator)this.target, task);
         default:
            return Utils.a((CountDownLatch)this.target, task);
      }
   }

   /**
    * Resolves a remote config topic through PurchasesFactory.a, using the RemoteConfigDiskCache in
    * target.
    */
   @Override
   public ConfigTopic topic(RemoteConfigTopic topic) {
      return PurchasesFactory.a((RemoteConfigDiskCache)this.target, topic);
   }

   /**
    * Same as the other create, but for the standard okhttp3 package.
    */
   @Override
   public EventListener create(okhttp3.Call call) {
      return okhttp3.internal.Util.a((EventListener)this.target, call);
   }

   @Override
   public void a() {
      VCCpt.i((VCCpt)this.target);
   }

   /**
    * Runs after a round of listener events has been sent, with the flags gathered during that
    * round; the Media3 player in target receives the listener and flags through
    * SimpleBasePlayer.s.
    */
   @Override
   public void invoke(Object listener, FlagSet flags) {
      SimpleBasePlayer.s((SimpleBasePlayer)this.target, (Player.Listener)listener, flags);
   }

   /**
    * Counterpart for the com.google.android.exoplayer2 ListenerSet, forwarding to that package's
    * SimpleBasePlayer.d0.
    */
   @Override
   public void invoke(Object listener, com.google.android.exoplayer2.util.FlagSet flags) {
      com.google.android.exoplayer2.SimpleBasePlayer.d0((com.google.android.exoplayer2.SimpleBasePlayer)this.target, (com.google.android.exoplayer2.Player.Listener)listener, flags);
   }
}

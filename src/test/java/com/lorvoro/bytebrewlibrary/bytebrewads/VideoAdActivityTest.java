/*
 * Robolectric tests of the full-screen video ad. Showing a loaded cross-promo ad launches
 * VideoAdActivity, which the tests build from the started intent and then drive through the
 * WebView's JavaScript bridge and the activity's quartile and error hooks. Recorder appends each
 * show, click, dismiss, reward and error callback to the shared events list, and measured confirms
 * which actions reached the measurement route. Each show test loads a unit first, and showing
 * takes that unit out of the cache.
 */
package com.lorvoro.bytebrewlibrary.bytebrewads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.media3.common.PlaybackException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import standin.Waits;

@RunWith(RobolectricTestRunner.class)
public class VideoAdActivityTest extends AdsTestBase {

    /**
     * One object serves as both the interstitial and the rewarded listener, so the same assertions
     * work for either kind of show.
     */
    private class Recorder implements InterstitialAdEventListener, RewardedAdEventListener {
        @Override
        public void onAdError(String error, AdData adData) { events.add("error:" + error); }

        @Override
        public void onAdShown(AdData adData) { events.add("shown"); }

        @Override
        public void onAdClicked(AdData adData) { events.add("clicked"); }

        @Override
        public void onAdDismissed(AdData adData) { events.add("dismissed"); }

        @Override
        public void onAdRewarded(AdData adData) { events.add("rewarded"); }
    }

    private final Recorder recorder = new Recorder();

    private void load(String adUnitID, boolean rewarded) {
        server.addAdUnit(adUnitID);
        startAds();
        if (rewarded) {
            LorvoRoAds.loadRewardedCrossPromoAd(loadListener("load"), adUnitID, false);
        } else {
            LorvoRoAds.loadInterstitialCrossPromoAd(loadListener("load"), adUnitID, false);
        }
        Waits.until("load", 10000, () -> events.contains("load.loaded:" + adUnitID));
    }

    /**
     * Starts the activity from the intent that the show call launched, as Android would.
     */
    private ActivityController<VideoAdActivity> launched() {
        // The intent that the show call queued on the application must target VideoAdActivity
        // before it is built and taken through setup's lifecycle steps.
        Intent intent = shadowOf(context).getNextStartedActivity();
        assertEquals(VideoAdActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(VideoAdActivity.class, intent).setup();
    }

    private static WebView page(VideoAdActivity activity) {
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        // Walks the content view: its first child is a container whose second child must be the
        // WebView, so a change in layout order breaks this cast.
        return (WebView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
    }

    private static AdBridge bridge(VideoAdActivity activity) {
        // This is the object registered on the WebView under AdBridge.NAME, so calling it acts
        // like a call from the page's script.
        return (AdBridge) shadowOf(page(activity)).getJavascriptInterface(AdBridge.NAME);
    }

    private void playToTheEndAndClose(ActivityController<VideoAdActivity> controller) {
        VideoAdActivity activity = controller.get();
        assertTrue(VideoAdActivity.isShowing());
        // The loaded HTML must carry the ad's title and have its video calls rewritten to the
        // native shim.
        String page = shadowOf(page(activity)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Stand-in Game") && page.contains("window.NativeVideoShim=v")
                && page.contains("var video = window.NativeVideoShim;"));
        // Playback must really reach the midpoint, hence the long timeout; a reward by then would
        // mean it came before completion.
        Waits.until("playback to the middle", 30000, () -> measured().contains("view_midway"));
        assertFalse("no reward before completion", events.contains("rewarded"));
        Waits.until("playback to the end", 30000, () -> measured().contains("view_completed"));
        // By the time completion is measured, the view and every earlier quartile must have been
        // measured too.
        assertTrue(measured().containsAll(List.of("view", "view_firstquarter", "view_midway", "view_lastquarter")));

        bridge(activity).close();
        // close only starts finishing the activity; the controller then runs the remaining
        // lifecycle, and the closed measurement is waited for only after destroy.
        Waits.until("close", 5000, activity::isFinishing);
        controller.pause().stop().destroy();
        Waits.until("closed event", 5000, () -> measured().contains("closed"));
        assertFalse(LorvoRoAds.isAdShowing());
        assertTrue(events.contains("dismissed"));
    }

    @Test
    public void interstitialPlaysToTheEndAndCloses() {
        load("inter-1", false);
        LorvoRoAds.showInterstitialCrossPromoAd("inter-1", false, context, recorder);
        ActivityController<VideoAdActivity> controller = launched();
        // Showing the ad takes it out of the cache.
        assertFalse("consumed", LorvoRoAds.isCrossPromoAdLoaded("inter-1", false));
        playToTheEndAndClose(controller);
        assertTrue(events.contains("shown"));
        assertFalse(events.contains("rewarded"));
    }

    @Test
    public void rewardedAdRewardsAtCompletion() {
        load("rew-1", true);
        LorvoRoAds.showRewardedCrossPromoAd("rew-1", false, context, recorder);
        playToTheEndAndClose(launched());
        // One completed rewarded play gives exactly one reward.
        assertEquals(1, events.stream().filter("rewarded"::equals).count());
    }

    @Test
    public void callToActionOpensTheStorePage() {
        load("inter-1", false);
        LorvoRoAds.showInterstitialCrossPromoAd("inter-1", false, context, recorder);
        ActivityController<VideoAdActivity> controller = launched();
        bridge(controller.get()).callToAction();
        Waits.until("click", 5000, () -> measured().contains("click"));
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        // The call to action starts an activity with this market details link.
        assertEquals("market://details?id=com.standin.promoted", store.getDataString());
        assertTrue(events.contains("clicked"));
        controller.pause().stop().destroy();
    }

    @Test
    public void showWithoutAnAdReportsItAndAShowWhileShowingIsIgnored() {
        startAds();
        LorvoRoAds.showInterstitialCrossPromoAd("missing", false, context, recorder);
        Waits.until("no-ad error", 5000, () -> !events.isEmpty() && events.get(events.size() - 1).startsWith("error"));
        // Showing an id that was never loaded gives this exact error through the recorder.
        assertEquals("error:No ad available to display. Did you load one?", events.get(events.size() - 1));

        load("inter-1", false);
        LorvoRoAds.showInterstitialCrossPromoAd("inter-1", false, context, recorder);
        ActivityController<VideoAdActivity> controller = launched();
        LorvoRoAds.showInterstitialCrossPromoAd("inter-1", false, context, recorder);
        // A second show while the activity is up launches nothing more.
        assertNull(shadowOf(context).getNextStartedActivity());
        controller.pause().stop().destroy();
    }

    @Test
    public void quartilesAreSentFromTheirBoundariesAndAPlayerErrorEndsTheAd() {
        load("inter-1", false);
        LorvoRoAds.showInterstitialCrossPromoAd("inter-1", false, context, recorder);
        ActivityController<VideoAdActivity> controller = launched();
        VideoAdActivity activity = controller.get();
        // 0.2499 stays just below the first boundary and 0.5 lies exactly on the midpoint, which
        // must count; 0.75 is never reached, so view_lastquarter must stay absent.
        activity.sendQuartiles(0.2499);
        activity.sendQuartiles(0.5);
        Waits.until("two quartiles", 5000, () -> measured().contains("view_midway"));
        assertFalse(measured().contains("view_lastquarter"));

        // A player error finishes the activity at once and passes the exception message to
        // onAdError after the Error playing ad! prefix.
        activity.onPlayerError(new PlaybackException("broken", null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
        assertTrue(activity.isFinishing());
        assertTrue(events.contains("error:Error playing ad! broken"));
        controller.pause().stop().destroy();
    }
}

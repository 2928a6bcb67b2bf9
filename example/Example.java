/*
 * Runs both libraries end to end in one Robolectric test, with a StandInServer on port 0 receiving
 * every request. System properties point both libraries at the server's URL before any library
 * call. Pulse gets its context before the activity's setup and its metadata before _Initialize,
 * and the ads are loaded only after initAds reports success. Each show is followed by watch, which
 * plays the launched ad activity. The seen set links the listener callbacks to the Waits polls on
 * the test thread, and at the end the bodies the server recorded are printed by route.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvoro.bytebrewlibrary.LorvoRoHandler;
import com.lorvoro.bytebrewlibrary.bytebrewads.AdData;
import com.lorvoro.bytebrewlibrary.bytebrewads.AdInitEventListener;
import com.lorvoro.bytebrewlibrary.bytebrewads.AdLoadEventListener;
import com.lorvoro.bytebrewlibrary.bytebrewads.InterstitialAdEventListener;
import com.lorvoro.bytebrewlibrary.bytebrewads.LorvoRoAds;
import com.lorvoro.bytebrewlibrary.bytebrewads.RewardedAdEventListener;
import com.lorvoro.bytebrewlibrary.bytebrewads.VideoAdActivity;
import com.torviria.pulseandroid.PulseExposer;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.StandInServer;
import standin.Waits;

/**
 * The example: does the game's part, which a Unity game would do, under Robolectric
 * (mvn test -Pexample). It starts the stand-in server on a free port of this machine, points both
 * libraries at it, calls Pulse and LorvoRo Ads as the game calls them, shows both ads to their
 * end, closes them with Back, and prints each callback as it comes and at the end what the
 * stand-in server received on each route.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * A concurrent set, so adding and checking need no lock whichever thread raises a callback; a
     * text that arrives twice is kept once.
     */
    private final Set<String> seen = ConcurrentHashMap.newKeySet();

    /**
     * The Waits conditions match these exact texts, so changing a text in a listener means
     * changing the wait that looks for it.
     */
    private void callback(String text) {
        System.out.println("callback: " + text);
        seen.add(text);
    }

    @Test
    public void run() throws Exception {
        // Port 0 lets the system choose a free port, and server.url() then carries the chosen one.
        StandInServer server = StandInServer.start(0);
        // Both units are registered before the loads below ask for them by these IDs.
        server.addAdUnit("interstitial-unit");
        server.addAdUnit("rewarded-unit");
        // Both properties are set before the first library call below, so the server's URL is in
        // place from initialization on.
        System.setProperty("lorvoro.ads.url", server.url());
        System.setProperty("pulse.url", server.url());
        System.out.println("stand-in server: " + server.url());

        // The activity is built but not yet created, and currentActivity is assigned before
        // anything else so that UnityPlayer.currentActivity already names it.
        ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class);
        UnityPlayer.currentActivity = game.get();

        PulseExposer pulse = new PulseExposer();
        // The context is handed over before setup() takes the activity through create, start and
        // resume, so lifecycle callbacks registered here see those steps.
        pulse._SetContext(game.get());
        game.setup();
        pulse._SetMetadata("example-metadata");
        pulse._Initialize("123456789", () -> callback("Pulse initialized"), () -> callback("Pulse integrity ready"));
        // Events are queued only once the second callback of _Initialize has come, within 10
        // seconds.
        Waits.until("integrity ready", 10000, () -> seen.contains("Pulse integrity ready"));
        pulse._EnqueuePulse("{\"event\":\"level_start\"}", false);
        pulse._EnqueuePulse("{\"event\":\"level_end\"}", false);
        pulse._ImmediatePulse("{\"event\":\"purchase\"}");
        pulse._OnUnityLostFocus();

        // Stores the app ID and SDK key that AdsGlue puts into every request body, then calls
        // LorvoRoAds.refreshSession before initAds is called.
        LorvoRoHandler.initialize(game.get(), "example-app", "example-sdk-key");
        LorvoRoAds.initAds(game.get(), new AdInitEventListener() {
            @Override
            public void onAdsInitSuccess() { callback("onAdsInitSuccess"); }

            @Override
            public void onAdsInitFailure() { callback("onAdsInitFailure"); }
        });
        // Only success is awaited, so after onAdsInitFailure this wait runs until its 10 seconds
        // are up.
        Waits.until("ads init", 10000, () -> seen.contains("onAdsInitSuccess"));

        // One listener serves both loads, and its texts carry the ad unit ID, which is how the
        // wait below tells the two loads apart.
        AdLoadEventListener loadListener = new AdLoadEventListener() {
            @Override
            public void onAdLoaded(AdData adData) { callback("onAdLoaded " + adData.getAdUnitID()); }

            @Override
            public void onAdLoadError(String error, AdData adData) { callback("onAdLoadError " + error); }
        };
        LorvoRoAds.loadInterstitialCrossPromoAd(loadListener, "interstitial-unit", false);
        LorvoRoAds.loadRewardedCrossPromoAd(loadListener, "rewarded-unit", false);
        Waits.until("ads loaded", 10000, () -> seen.contains("onAdLoaded interstitial-unit") && seen.contains("onAdLoaded rewarded-unit"));

        // The show call only starts an intent, which Robolectric records without running the
        // activity, so watch builds the activity itself.
        LorvoRoAds.showInterstitialCrossPromoAd("interstitial-unit", false, new InterstitialAdEventListener() {
            @Override
            public void onAdShown(AdData adData) { callback("interstitial onAdShown"); }

            @Override
            public void onAdDismissed(AdData adData) { callback("interstitial onAdDismissed"); }

            @Override
            public void onAdError(String error, AdData adData) { callback("interstitial onAdError " + error); }
        });
        // The rewarded show waits until the interstitial is dismissed, so the two ads never run at
        // the same time.
        watch(game, server, "interstitial onAdDismissed");

        LorvoRoAds.showRewardedCrossPromoAd("rewarded-unit", false, new RewardedAdEventListener() {
            @Override
            public void onAdShown(AdData adData) { callback("rewarded onAdShown"); }

            @Override
            public void onAdRewarded(AdData adData) { callback("rewarded onAdRewarded"); }

            @Override
            public void onAdDismissed(AdData adData) { callback("rewarded onAdDismissed"); }

            @Override
            public void onAdError(String error, AdData adData) { callback("rewarded onAdError " + error); }
        });
        watch(game, server, "rewarded onAdDismissed");

        // closeAd sends one closed event per ad, so two are expected after both watches.
        Waits.until("closed events", 10000, () -> server.received("/api/admeasurement/adevent").stream()
                .filter(body -> body.contains("\"action\":\"closed\"")).count() == 2);
        Thread.sleep(500);
        System.out.println("stand-in server received:");
        for (Map.Entry<String, List<String>> route : server.receivedByPath().entrySet()) {
            System.out.println("  " + route.getKey() + " (" + route.getValue().size() + ")");
            for (String body : route.getValue()) {
                // A body longer than 300 characters is cut to its first 300 plus "...", and runs
                // of whitespace become single spaces, so a 450-character body prints as one line
                // of 303 characters.
                System.out.println("    " + (body.length() > 300 ? body.substring(0, 300) + "..." : body).replaceAll("\\s+", " "));
            }
        }
        server.stop();
    }

    /**
     * Starts the ad activity from the intent that the show call launched, as Android would, lets
     * it play to its end and closes it with Back.
     */
    private void watch(ActivityController<UnityPlayerActivity> game, StandInServer server, String dismissed) {
        // getNextStartedActivity takes the oldest recorded intent and removes it, so each call
        // takes the intent of the show just made.
        Intent launched = shadowOf(game.get()).getNextStartedActivity();
        // setup() runs onCreate, which takes the cached ad unit and starts the player.
        ActivityController<VideoAdActivity> ad = Robolectric.buildActivity(VideoAdActivity.class, launched).setup();
        // The count is taken first so that an earlier ad's completion is not taken for this one:
        // the first watch goes from 0 to 1, the second from 1 to 2.
        int completedBefore = completed(server);
        Waits.until("ad played to its end", 30000, () -> completed(server) > completedBefore);
        // onBackPressed calls closeAd, which sends the closed event and finishes.
        ad.get().onBackPressed();
        // destroy() runs onDestroy, which calls onAdDismissed, the callback awaited next.
        ad.pause().stop().destroy();
        Waits.until(dismissed, 5000, () -> seen.contains(dismissed));
    }

    /**
     * Matches the text "action":"view_completed" with no spaces, the form JSONObject writes.
     */
    private static int completed(StandInServer server) {
        return (int) server.received("/api/admeasurement/adevent").stream()
                .filter(body -> body.contains("\"action\":\"view_completed\"")).count();
    }
}

/*
 * Robolectric tests that drive the LorvoRoAds API against the local server. They cover
 * start-then-init order and its reverse, refused and refreshed sessions, loading and caching of
 * cross-promo ads, and no-fill and incomplete answers. Further tests cover once-only measurement
 * actions, cache keys and ad types, HTML template rewriting, detailed orientation and the showing
 * window after a launch. Results arrive on other threads, so the tests poll with Waits.
 */
package com.lorvoro.bytebrewlibrary.bytebrewads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;

import com.lorvoro.bytebrewlibrary.LorvoRoHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

import standin.Waits;

@RunWith(RobolectricTestRunner.class)
public class LorvoRoAdsTest extends AdsTestBase {

    @Test
    public void startThenInitSucceedsOnTheMainThread() {
        LorvoRoHandler.initialize(context, "app-1", "key-1");
        LorvoRoAds.initAds(context, new AdInitEventListener() {
            @Override
            public void onAdsInitSuccess() {
                // The callback records which thread it ran on, so the equality check below fails
                // with offMain if success is reported off the main thread.
                events.add(Looper.myLooper() == Looper.getMainLooper() ? "initSuccess" : "offMain");
            }
        });
        Waits.until("init success", 10000, () -> !events.isEmpty());
        assertEquals(List.of("initSuccess"), events);
        assertTrue(LorvoRoAds.isInitialized());
        assertTrue(server.received("/api/ads/startads").get(0).contains("\"app_id\":\"app-1\""));
    }

    @Test
    public void initBeforeTheStartWaitsForIt() {
        LorvoRoAds.initAds(context, new AdInitEventListener() {
            @Override
            public void onAdsInitSuccess() { events.add("initSuccess"); }
        });
        // The fixed pause gives an early session start time to appear, and the empty check then
        // shows that init held back until initialize.
        Waits.sleep(300);
        assertTrue(server.received("/api/ads/startads").isEmpty());
        LorvoRoHandler.initialize(context, "app-1", "key-1");
        Waits.until("init success", 10000, () -> events.contains("initSuccess"));
        // Only one start request reaches the server, even though init was called before
        // initialize.
        assertEquals(1, server.received("/api/ads/startads").size());
    }

    @Test
    public void refusedSessionStartFailsInit() {
        server.setRefusing(true);
        startAds();
        // Only the failure callback fires, with no success before it.
        assertEquals(List.of("initFailure"), events);
        assertFalse(LorvoRoAds.isInitialized());
    }

    @Test
    public void refreshSendsTheSessionStartAgainAndARefusedOneEndsTheSession() {
        startAds();
        // Clearing the log makes the wait below match only the message from this refresh.
        ShadowLog.clear();
        LorvoRoAds.refreshSession(context);
        Waits.until("refresh", 10000, () -> ShadowLog.getLogsForTag("LorvoRoAds").stream()
                .anyMatch(log -> log.msg.equals("LorvoRo Ads Session Refreshed")));
        // There are two starts: the one from startAds and the one from the refresh.
        assertEquals(2, server.received("/api/ads/startads").size());
        assertTrue(LorvoRoAds.isInitialized());

        server.setRefusing(true);
        LorvoRoAds.refreshSession(context);
        // A refused refresh is reported through the init listener set in startAds, and it clears
        // the initialized flag.
        Waits.until("session end", 10000, () -> events.contains("initFailure"));
        assertFalse(LorvoRoAds.isInitialized());
    }

    @Test
    public void loadReportsToTheMatchingListenerAndCaches() {
        server.addAdUnit("inter-1");
        server.addAdUnit("rew-1");
        // This load runs before init, so it must be dropped without sending any request.
        LorvoRoAds.loadInterstitialCrossPromoAd(loadListener("early"), "inter-1", false);
        startAds();
        Waits.sleep(300);
        assertTrue("a load before init is dropped", server.received("/api/crosspromo/load").isEmpty());

        LorvoRoAds.loadInterstitialCrossPromoAd(loadListener("inter"), "inter-1", false);
        LorvoRoAds.loadRewardedCrossPromoAd(loadListener("rew"), "rew-1", false);
        Waits.until("loads", 10000, () -> events.contains("inter.loaded:inter-1") && events.contains("rew.loaded:rew-1"));
        // On the wire, the rewarded load is told apart by its ad_unit_type field.
        assertTrue(server.received("/api/crosspromo/load").stream().anyMatch(body -> body.contains("\"ad_unit_type\":\"reward\"")));

        LorvoRoAds.loadInterstitialCrossPromoAd(loadListener("again"), "inter-1", false);
        Waits.until("cached load", 5000, () -> events.contains("again.loaded:inter-1"));
        // The count is still two, because the third load of inter-1 is answered from the cache.
        assertEquals(2, server.received("/api/crosspromo/load").size());

        assertTrue(LorvoRoAds.isCrossPromoAdLoaded("inter-1", false));
        // Cache entries are keyed by the unit and the boolean flag, as in u#true, so the same unit
        // with true is a miss.
        assertFalse(LorvoRoAds.isCrossPromoAdLoaded("inter-1", true));
        assertFalse(LorvoRoAds.isCrossPromoAdLoaded("other", false));

        LorvoRoAds.flushAllAds();
        assertFalse(LorvoRoAds.isCrossPromoAdLoaded("inter-1", false));
        assertFalse(LorvoRoAds.isCrossPromoAdLoaded("rew-1", false));
    }

    @Test
    public void noFillCallsNoListenerAndAnIncompleteAnswerIsALoadError() {
        server.addIncompleteAdUnit("broken");
        startAds();
        LorvoRoAds.loadInterstitialCrossPromoAd(loadListener("empty"), "nofill", false);
        // A no-fill gives no listener event to wait for, so the wait watches the request count
        // instead.
        Waits.until("no-fill answer", 5000, () -> server.received("/api/crosspromo/load").size() == 1);
        LorvoRoAds.loadInterstitialCrossPromoAd(loadListener("broken"), "broken", false);
        Waits.until("load error", 5000, () -> events.contains("broken.error:broken"));
        // The complete event list shows that the no-fill load called neither listener method.
        assertEquals(List.of("initSuccess", "broken.error:broken"), events);
        assertFalse(LorvoRoAds.isCrossPromoAdLoaded("nofill", false));
    }

    @Test
    public void viewIsMeasuredOnceAndClickEachTime() {
        startAds();
        AdUnit adUnit = new AdUnit("measured-" + System.nanoTime(), "inter-1", "", "", "", "", "", "", "", "", "", "",
                "portrait", AdUnit.INTERSTITIAL_STRING, false, "");
        for (int i = 1; i <= 3; i++) {
            AdEventDispatcher.getInstance().dispatchAdEvent(adUnit, "view");
            AdEventDispatcher.getInstance().dispatchAdEvent(adUnit, "click");
            final int clicks = i;
            // Each round waits for its own click, so the count goes 1, 2, 3; if repeated clicks
            // were measured only once, the second round would time out.
            Waits.until("click " + i, 5000, () -> measured().stream().filter("click"::equals).count() == clicks);
        }
        Waits.sleep(300);
        // Three view dispatches must give one view measurement, and the pause first gives any
        // duplicate time to arrive.
        assertEquals(1, measured().stream().filter("view"::equals).count());

        // Two dispatches of a once-only action at the same moment still send it once.
        AdEventDispatcher.getInstance().dispatchAdEvent(adUnit, "closed");
        AdEventDispatcher.getInstance().dispatchAdEvent(adUnit, "closed");
        Waits.until("closed", 5000, () -> measured().contains("closed"));
        Waits.sleep(300);
        assertEquals(1, measured().stream().filter("closed"::equals).count());
    }

    @Test
    public void cacheKeysAndAdTypes() {
        // A null unit id maps to UNKNOWN, joined to the flag by #.
        assertEquals("UNKNOWN#false", AdUnit.getCacheKeyStatic(null, false));
        assertEquals("u#true", new AdUnit("u", AdUnit.REWARDED_STRING, true).getCacheKey());
        // REWARD in capitals and Interstitial in mixed case both match their kinds, while the
        // spelling rewarded does not count as rewarded.
        assertTrue(new AdUnit("u", "REWARD", false).isRewardedAd());
        assertFalse(new AdUnit("u", "rewarded", false).isRewardedAd());
        assertTrue(new AdUnit("u", "Interstitial", false).isInterstitialAd());
        assertEquals(null, LorvoRoAds.getAppropriateAdEventListener(new AdUnit("u", "rewarded", false)));
    }

    @Test
    public void htmlTemplateIsEscapedAndItsVideoBecomesTheShim() {
        // The sixth argument fills the titleText placeholder, and its < and double quotes must
        // come out as entities; the VIDEO element is replaced by a nativePlayerHost div.
        AdUnit adUnit = new AdUnit("ad", "unit", "http://v/a.mp4?x=1&y=2", "", "", "a<b \"c\"", "", "", "", "", "", "",
                "portrait", AdUnit.INTERSTITIAL_STRING, false,
                "<h1><%= titleText %></h1><VIDEO class=v id='adVideo'>\n<source></VIDEO>"
                        + "<script>document.getElementById(\"adVideo\").play();document . getElementById( 'adVideo' );"
                        + "document.getElementById('adVideo\");</script>");
        String html = AdCacheManager.getInstance(context).processHtmlTemplate(adUnit);
        assertTrue(html, html.startsWith("<h1>a&lt;b &quot;c&quot;</h1><div id=\"nativePlayerHost\""));
        // getElementById calls on adVideo with matching quotes, even with spaces around the dot
        // and the parenthesis, become window.NativeVideoShim; a call with mismatched quotes is
        // left as it is.
        assertTrue(html, html.contains("window.NativeVideoShim.play();window.NativeVideoShim;"));
        assertTrue("mismatched quotes stay", html.contains("document.getElementById('adVideo\")"));
        assertFalse(html.contains("<VIDEO"));
    }

    @Test
    public void detailedOrientationFollowsTheNaturalOrientation() {
        AdCacheManager cache = AdCacheManager.getInstance(context);
        // Rotation and qualifiers together fix the natural orientation: landscape at 90 degrees
        // means natural portrait, portrait at 90 means natural landscape, and at 0 degrees the
        // current orientation is the natural one.
        Display display = ShadowDisplay.getDefaultDisplay();
        shadowOf(display).setRotation(Surface.ROTATION_90);
        RuntimeEnvironment.setQualifiers("land");
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, context.getResources().getConfiguration().orientation);
        assertEquals("natural portrait at 90", "landscape", cache.getCurrentOrientationDetailed());
        RuntimeEnvironment.setQualifiers("port");
        assertEquals("natural landscape at 90", "portrait", cache.getCurrentOrientationDetailed());
        shadowOf(display).setRotation(Surface.ROTATION_0);
        RuntimeEnvironment.setQualifiers("land");
        assertEquals("natural landscape at 0", "landscape", cache.getCurrentOrientationDetailed());
    }

    @Test
    public void showingCountsForTwoSecondsAfterTheLaunch() {
        server.addAdUnit("inter-1");
        startAds();
        LorvoRoAds.loadInterstitialCrossPromoAd(loadListener("inter"), "inter-1", false);
        Waits.until("load", 10000, () -> events.contains("inter.loaded:inter-1"));
        LorvoRoAds.showInterstitialCrossPromoAd("inter-1", context);
        assertTrue(LorvoRoAds.isAdShowing());
        // After 1.9 s of idling on the main looper the ad still counts as showing; 0.2 s more
        // passes the two-second mark and clears it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(LorvoRoAds.isAdShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(LorvoRoAds.isAdShowing());
    }
}

/*
 * Gives each Robolectric test of the ads library a fresh StandInServer, published through the
 * lorvoro.ads.url system property. Before that, it resets static flags, the cache singleton and
 * every listener, using reflection and setters. Subclasses call startAds to run the start and init
 * in order, then block until either init result arrives. Listener callbacks append strings to the
 * shared events list, and measured pulls the action names out of the bodies that reached the
 * ad-measurement route. The server is stopped after every test.
 */
package com.lorvoro.bytebrewlibrary.bytebrewads;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.lorvoro.bytebrewlibrary.LorvoRoHandler;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandInServer;
import standin.Waits;

/**
 * Starts the stand-in server for each test and points LorvoRo Ads at it. The libraries keep
 * process-wide state, which Robolectric does not reset between tests: the base sets it back to
 * that of a fresh process.
 */
public abstract class AdsTestBase {
    protected StandInServer server;
    protected Application context;
    /**
     * Callbacks can run on other threads while the test thread reads the list, and a copy-on-write
     * list lets both sides iterate without a ConcurrentModificationException.
     */
    protected final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        setStatic(LorvoRoAds.class, "isInitialized", false);
        setStatic(LorvoRoAds.class, "isRefreshing", false);
        setStatic(LorvoRoAds.class, "hasStartedInit", false);
        setStatic(LorvoRoAds.class, "forceInitAdsOnRefresh", false);
        setStatic(AdCacheManager.class, "instance", null);
        setStatic(VideoAdActivity.class, "isShowing", false);
        LorvoRoAds.setAdInitEventListener(null);
        LorvoRoAds.setInterstitialAdEventListener(null);
        LorvoRoAds.setRewardedAdEventListener(null);
        LorvoRoAds.setInterstitialAdLoadEventListener(null);
        LorvoRoAds.setRewardedAdLoadEventListener(null);
        LorvoRoAds.clearAdActivityLaunchTimer();
        LorvoRoHandler.isInitialized = false;
        // The system property is set only after the server has started, so server.url() can report
        // the address that it actually uses.
        server = StandInServer.start(0);
        System.setProperty("lorvoro.ads.url", server.url());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Reflection reaches private static fields, and a null target works only because each field
     * named here is static. A misspelled name throws NoSuchFieldException, which fails setup
     * before any test runs.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * The LorvoRo start, then initAds, as the game calls them.
     */
    protected void startAds() {
        LorvoRoHandler.initialize(context, "app-1", "key-1");
        LorvoRoAds.initAds(context, new AdInitEventListener() {
            @Override
            public void onAdsInitSuccess() { events.add("initSuccess"); }

            @Override
            public void onAdsInitFailure() { events.add("initFailure"); }
        });
        // The wait accepts either outcome, so a refused start also returns here, within ten
        // seconds, instead of timing out.
        Waits.until("ads init", 10000, () -> events.contains("initSuccess") || events.contains("initFailure"));
    }

    protected AdLoadEventListener loadListener(String name) {
        return new AdLoadEventListener() {
            @Override
            public void onAdLoaded(AdData adData) { events.add(name + ".loaded:" + adData.getAdUnitID()); }

            @Override
            public void onAdLoadError(String error, AdData adData) { events.add(name + ".error:" + adData.getAdUnitID()); }
        };
    }

    /**
     * The actions that the measurement route received, in order.
     */
    protected List<String> measured() {
        List<String> actions = new CopyOnWriteArrayList<>();
        for (String body : server.received("/api/admeasurement/adevent")) {
            // The greedy patterns keep only the last action value in a body, and a body without a
            // lowercase action is kept whole.
            actions.add(body.replaceAll(".*\"action\":\"([a-z_]+)\".*", "$1"));
        }
        return actions;
    }
}

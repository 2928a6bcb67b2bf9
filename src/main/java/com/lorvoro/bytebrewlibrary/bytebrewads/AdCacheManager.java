/*
 * Keeps a process-wide cache of downloaded ad units, keyed by AdUnit's cache key for an ad unit ID
 * and CTRL-only flag, and fetches missing units on a pool of eight threads. loadAdToCache is the
 * entry point: a cached hit is posted straight to the main thread; otherwise preloadAdsIfNeeded
 * marks the key in flight and submits a task that builds the request through AdsGlue, downloads
 * through AdDownloader, then caches the unit or posts a failure runnable. A single lock object
 * guards the unit map, the in-flight set, the executor reference and a generation counter.
 * hardFlushAllAds bumps the generation and swaps in a new executor, so tasks started before the
 * flush drop their results.
 */
package com.lorvoro.bytebrewlibrary.bytebrewads;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.lorvoro.bytebrewlibrary.AdsGlue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

class AdCacheManager {

    private static final String TAG = "AdCacheManager";
    /**
     * Null until getInstance(Context) first runs with a non-null context; created under the class
     * monitor.
     */
    private static AdCacheManager instance;

    private final Context appContext;
    /**
     * Read and written only inside synchronized (lock); a put for an existing key replaces the
     * older unit.
     */
    private final HashMap<String, AdUnit> adUnits;
    /**
     * Keys whose download task has been claimed and not yet finished, so a second load for the
     * same key does not start a parallel fetch.
     */
    private final HashSet<String> inFlightAdRequests;
    private final AdDownloader adDownloader;
    /**
     * Volatile and also swapped under lock; it is null for the span of hardFlushAllAds, which
     * preloadAdsIfNeeded treats the same as a shut-down pool.
     */
    private volatile ExecutorService executor;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Read without the lock by background tasks when they build the request and fetch; only
     * refreshOrientation changes it after construction.
     */
    private volatile String currentOrientation;

    private static final int MAX_AD_FETCH_REQ_TRIES = 1;
    private static final long CACHE_FAIL_RETRY_INTERVAL_MS = 250L;

    private final Object lock = new Object();
    /**
     * Captured by each preload task at submission and compared again before caching; any
     * hardFlushAllAds in between makes them differ.
     */
    private volatile int generation = 0;

    private AdCacheManager(Context context) {
        // The application context is kept, so this long-lived singleton holds no reference to a
        // shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.adDownloader = new AdDownloader();
        // Eight threads, so at most eight fetches run at once and further tasks wait in the pool's
        // queue.
        this.executor = Executors.newFixedThreadPool(8);
        this.adUnits = new HashMap<>();
        this.inFlightAdRequests = new HashSet<>();
        this.currentOrientation = getCurrentOrientationSimple();
    }

    /**
     * Only the first call with a non-null context creates the instance; later contexts are
     * ignored, and a null context before creation returns null.
     */
    public static synchronized AdCacheManager getInstance(Context context) {
        if (instance == null && context != null) {
            instance = new AdCacheManager(context);
        }
        return instance;
    }

    /**
     * Returns null if getInstance(Context) has not yet created the instance.
     */
    public static synchronized AdCacheManager getInstance() {
        return instance;
    }

    private boolean isRequestInFlight(String cacheKey) {
        synchronized (lock) { return inFlightAdRequests.contains(cacheKey); } }

    /**
     * Set.add returns false when the key is already present, which is how only one caller claims a
     * key.
     */
    private boolean startInFlightRequest(String cacheKey) {
        synchronized (lock) { return inFlightAdRequests.add(cacheKey); } }

    private void completeInFlightRequest(String cacheKey) {
        synchronized (lock) { inFlightAdRequests.remove(cacheKey); } }

    private void flushInFlightRequests() {
        synchronized (lock) { inFlightAdRequests.clear(); } }

    /**
     * Synchronized on the instance monitor, not on lock; uses the portrait/landscape form, not the
     * detailed rotation form.
     */
    public synchronized void refreshOrientation() {
        final String newOrientation = getCurrentOrientationSimple();

        if (!newOrientation.equals(currentOrientation)) {
            Log.i(TAG, "Orientation changed from " + currentOrientation + " to " + newOrientation);
            currentOrientation = newOrientation;
        }
    }




    @Nullable
    public AdUnit getAdUnit(String adUnitID) {
        return getAdUnit(adUnitID, false);
    }

    @Nullable
    public AdUnit getAdUnit(String adUnitID, boolean isCTRLOnly) {
        synchronized (lock) {
            // An empty map returns null before the cache key is built.
            if (adUnits.isEmpty()) return null;
            return adUnits.get(AdUnit.getCacheKeyStatic(adUnitID, isCTRLOnly));
        }
    }

    @Nullable
    public AdUnit consumeAdUnit(String adUnitID) { return consumeAdUnit(adUnitID, false); }

    @Nullable
    public AdUnit consumeAdUnit(String adUnitID, boolean isCTRLOnly) {
        synchronized (lock) {
            if (adUnits.isEmpty()) return null;
            // Removing hands the unit to the caller; afterwards hasAdUnit is false and the next
            // loadAdToCache fetches again.
            return adUnits.remove(AdUnit.getCacheKeyStatic(adUnitID, isCTRLOnly));
        }
    }


    //lets onAdLoaded() know that we have a verified, actual valid ad
    static void notifyVerifiedAdLoaded(AdUnit adUnit) {
        AdLoadEventListener listener = LorvoRoAds.getAppropriateAdLoadEventListener(adUnit);
        if (listener != null) listener.onAdLoaded(new AdData(adUnit));
    }

    /**
     * The put happens under lock, and the main-thread notification is posted only after the lock
     * is released.
     */
    private void addVerifiedAdUnitToCache(AdUnit adUnit) {
        synchronized (lock) {
            adUnits.put(adUnit.getCacheKey(), adUnit);
        }

        mainHandler.post(new AdUnitRunnable(adUnit, 0));
    }

    //the ad was already cached, so onAdLoaded() is reported again
    static void notifyCachedAdLoaded(AdUnit adUnit) {
        AdLoadEventListener listener = LorvoRoAds.getAppropriateAdLoadEventListener(adUnit);
        if (listener != null) listener.onAdLoaded(new AdData(adUnit));
    }

    public boolean hasAdUnit(String adUnitID) {
        return hasAdUnit(adUnitID, false);
    }

    public boolean hasAdUnit(String adUnitID, boolean isCTRLOnly) {
        synchronized (lock) {
           return adUnits.containsKey(AdUnit.getCacheKeyStatic(adUnitID, isCTRLOnly));
        }
    }



    /**
     * Removes whatever unit is currently stored under this unit's key, which need not be the same
     * object.
     */
    public void removeAdUnit(AdUnit adUnit) {
        if (adUnit == null) return;
        synchronized (lock) {
            adUnits.remove(adUnit.getCacheKey());
        }
    }



    /**
     * Clearing the in-flight keys too lets the next load for any key start a new fetch; the nested
     * synchronized call is fine because Java monitors are reentrant.
     */
    public void flushAllAds() {
        synchronized (lock) {
            adUnits.clear();
            flushInFlightRequests();
        }
    }

    //cancels all pending tasks and stops the executor, waiting up to two seconds
    public void shutdown() {
        // The executor is not replaced here, so later preloads see isShutdown, log an error and
        // release their in-flight key.
        if (executor != null) {
            executor.shutdownNow();
            try {
                executor.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Log.e(TAG, "Executor termination interrupted", e);
                Thread.currentThread().interrupt();
            }
        }
    }


    //FLUSH EVERYTHING STARTING FROM THE CURRENT LOADING AD
    public void hardFlushAllAds() {
        ExecutorService oldExecutor;
        ExecutorService freshExecutor;

        // The replacement pool is built before taking the lock, so lock holders never wait on
        // thread-pool setup.
        freshExecutor = Executors.newFixedThreadPool(8);

        // Nulling the executor and bumping the generation together means a task already submitted
        // fails its generation check before caching.
        synchronized (lock) {
            oldExecutor = executor;
            executor = null;
            generation++;
        }

        if (oldExecutor != null && !oldExecutor.isShutdown()) {
            // shutdownNow interrupts running tasks; a task that has not yet fetched sees the
            // interrupt flag and returns before the network call.
            oldExecutor.shutdownNow();
            try {
                oldExecutor.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Log.e(TAG, "Executor termination interrupted", e);
                Thread.currentThread().interrupt();
            }
        }

        // The finally installs the fresh pool even if flushing throws, so loading never stays
        // disabled after a hard flush.
        try {
            flushAllAds();
        } finally {
            synchronized (lock) {
                executor = freshExecutor;
            }
        }
    }


    public void loadAdToCache(String adUnitID, String adType, boolean isCTRLOnly) {
        // Invalid input only logs; no listener hears about it.
        if (adUnitID == null || adUnitID.isEmpty() || adType == null || adType.isEmpty()) {
            Log.e(TAG, "Attempted to load an ad without an Ad Unit ID or Ad Type. Aborting.");
            return;
        }

        //we already have the ad in the cache, report it as loaded right away
        AdUnit adUnit = getAdUnit(adUnitID, isCTRLOnly);
        if (adUnit != null) {
            mainHandler.post(new AdUnitRunnable(adUnit, 1));
            return;
        }

        String adCacheKey = AdUnit.getCacheKeyStatic(adUnitID, isCTRLOnly);
        // Another task already owns this key and will post the outcome, so nothing more is done.
        if (isRequestInFlight(adCacheKey)) {
            return;
        }

        preloadAdsIfNeeded(adUnitID, adType, isCTRLOnly);
    }

    private void preloadAdsIfNeeded(String adUnitID, String adType, boolean isCTRLOnly) {

        final String cacheKey = AdUnit.getCacheKeyStatic(adUnitID, isCTRLOnly);

        // Checked again because another thread may have cached or claimed the key since
        // loadAdToCache looked.
        if (isRequestInFlight(cacheKey) || hasAdUnit(adUnitID, isCTRLOnly)) {
            return;
        }

        // Marked in flight before the executor is checked, and only by the first of two racing
        // loads. Every later exit clears the key again, or later loads for this key would be
        // skipped for good: null executor, rejection, or the task's finally.
        if (!startInFlightRequest(cacheKey)) return;

        ExecutorService runningExecutor;
        int runningGeneration;
        synchronized (lock) {
            runningExecutor = executor;
        }

        if (runningExecutor == null || runningExecutor.isShutdown()) {
            Log.e(TAG, "Executor is shutdown, cannot submit preload task");
            completeInFlightRequest(cacheKey);
            return;
        }

        // The generation is read after the executor check and is carried into the task by the
        // lambda.
        synchronized (lock) {
            runningGeneration = generation;
        }

        try {
            runningExecutor.submit(() -> {
                try {
                    // The request body is built first, so the interrupt check below runs after
                    // this call.
                    JSONObject adRequestBody = AdsGlue.getCrossPromoAdRequestBody(adUnitID, adType, currentOrientation, isCTRLOnly);

                    // Skips the network when a hard flush interrupted this thread or another path
                    // has already filled the key; the finally still releases it.
                    if (Thread.currentThread().isInterrupted() || hasAdUnit(adUnitID, isCTRLOnly)) return;

                    AdUnit adUnit = adDownloader.fetchAndCacheAdUnit(currentOrientation, adRequestBody);

                    //true when the server answered with no fill, which is not reported as an error
                    boolean wasNoFill = AdDownloader.checkAndClearFlags(adUnitID, isCTRLOnly);

                    // A null unit with the no-fill flag set posts nothing, so listeners get no
                    // error for an empty fill.
                    if (adUnit != null) {

                        //drop the result if the cache was hard-flushed in the meantime
                        synchronized (lock) {
                            // Example: the task captured generation 3 and a hard flush made it 4,
                            // so the unit is discarded; returning from the try still runs the
                            // finally.
                            if (runningGeneration != generation) return;
                        }

                        addVerifiedAdUnitToCache(adUnit);
                    } else if (!wasNoFill) {
                        Log.e(TAG, "Error loading ad! Failed to load and cache ad unit.");
                        mainHandler.post(new AdCacheRunnable(adUnitID, adType, isCTRLOnly, 0));
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error loading ad! Ad loading execution failure.", e);
                    mainHandler.post(new AdCacheRunnable(adUnitID, adType, isCTRLOnly, 1));
                } finally {
                    // Runs on every exit from the task, including both early returns, so the key
                    // is released exactly once per submitted task.
                    completeInFlightRequest(cacheKey);
                }
            });
        } catch (RejectedExecutionException e) {
            Log.e(TAG, "Preloading task rejected because executor is shut down.", e);
            completeInFlightRequest(cacheKey);
        }
    }

    /**
     * Combines the configuration orientation with the display rotation. When both agree for a
     * portrait-natural display, rotation 0, 90, 180, 270 maps to portrait, landscape,
     * reverse-portrait, reverse-landscape; otherwise the table is shifted by a quarter turn.
     * Example: ORIENTATION_PORTRAIT with ROTATION_90 fails both isPortrait clauses and gives
     * "portrait"; ORIENTATION_LANDSCAPE with ROTATION_90 gives "landscape".
     */
    public synchronized String getCurrentOrientationDetailed() {
        if (appContext == null) return "portrait";

        int rotation = 0;

        try {
            DisplayManager dm = (DisplayManager) appContext.getSystemService(Context.DISPLAY_SERVICE);
            Display display = (dm != null) ? dm.getDisplay(Display.DEFAULT_DISPLAY) : null;
            // Any failure reading the display leaves rotation at 0.
            if (display != null) rotation = display.getRotation();
        } catch (Throwable ignored) {
        }

        final Configuration config = appContext.getResources().getConfiguration();
        final int orientation = config.orientation;

        final boolean isPortrait =
                (orientation == Configuration.ORIENTATION_PORTRAIT &&
                        (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180)) ||
                        (orientation == Configuration.ORIENTATION_LANDSCAPE &&
                                (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270));

        if (isPortrait) {
            return (rotation == Surface.ROTATION_0)   ? "portrait" :
                    (rotation == Surface.ROTATION_90)  ? "landscape" :
                            (rotation == Surface.ROTATION_180) ? "reverse-portrait" :
                                    (rotation == Surface.ROTATION_270) ? "reverse-landscape" :
                                            "portrait";
        }

        return (rotation == Surface.ROTATION_0)   ? "landscape" :
                (rotation == Surface.ROTATION_90)  ? "portrait" :
                        (rotation == Surface.ROTATION_180) ? "reverse-landscape" :
                                (rotation == Surface.ROTATION_270) ? "reverse-portrait" :
                                        "portrait";
    }

    /**
     * Anything other than ORIENTATION_LANDSCAPE, including an undefined orientation, yields
     * "portrait".
     */
    public synchronized String getCurrentOrientationSimple() {
        if (appContext == null) return "portrait";
        final Configuration config = appContext.getResources().getConfiguration();

        return (config.orientation == Configuration.ORIENTATION_LANDSCAPE) ?
                "landscape" :
                "portrait";
    }

    public Context getAppContext() { return appContext; }

    /**
     * A new AdUnit is built from the ID, type and flag only to pick the right listener and fill
     * the AdData.
     */
    static void reportPreloadExecutionFailure(String adUnitID, String adType, boolean isCTRLOnly) {
        AdUnit adUnit = new AdUnit(adUnitID, adType, isCTRLOnly);
        AdLoadEventListener listener = LorvoRoAds.getAppropriateAdLoadEventListener(adUnit);

        if (listener != null) {
            listener.onAdLoadError("Error loading ad! Ad loading execution failure.", new AdData(adUnit));
        }
    }

    static void reportPreloadCacheFailure(String adUnitID, String adType, boolean isCTRLOnly) {
        AdUnit adUnit = new AdUnit(adUnitID, adType, isCTRLOnly);
        AdLoadEventListener listener = LorvoRoAds.getAppropriateAdLoadEventListener(adUnit);

        if (listener != null) {
            listener.onAdLoadError("Error loading ad! Failed to load and cache ad unit.", new AdData(adUnit));
        }
    }

    /**
     * A null field becomes an empty string, so a missing value renders blank in the template.
     */
    private static String htmlEscape(String s) {
        if (s == null) return "";
        // "&" goes first so entities added by later replacements are not escaped again: "a<b"
        // becomes "a&lt;b", not "a&amp;lt;b".
        return s.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&#39;");
    }

    /**
     * Placeholders are replaced literally, every occurrence, with escaped values; then the first
     * <video> element whose id is adVideo is swapped for a host div, and script lookups of adVideo
     * are rewritten to window.NativeVideoShim. (?is) makes the video match case-insensitive and
     * lets it span lines; the \1 backreference requires matching quote types. A missing template
     * or any exception yields an empty string.
     */
    public String processHtmlTemplate(AdUnit adUnit) {
        try {
            String html = adUnit.getAdTemplate();
            if (html == null || html.isEmpty()) {
                Log.e(TAG, "Ad unit was missing HTML ad template: " + adUnit.getAdID());
                return "";
            }


            return html
                    .replace("<%= videoSrc %>", htmlEscape(adUnit.getMediaURL()))
                    .replace("<%= iconSrc %>", htmlEscape(adUnit.getAppIcon()))
                    .replace("<%= titleText %>", htmlEscape(adUnit.getAppName()))
                    .replace("<%= subtitleText %>", htmlEscape(adUnit.getAppSubtitle()))
                    .replace("<%= callToActionText %>", htmlEscape(adUnit.getCTA()))
                    .replace("<%= bundleID %>", htmlEscape(adUnit.getBundle()))
                    .replace("<%= adUnitID %>", htmlEscape(adUnit.getAdUnitID()))

                    .replaceFirst("(?is)<video[^>]*id=[\"']adVideo[\"'][^>]*>.*?</video>",
                            "<div id=\"nativePlayerHost\" style=\"width:100%;height:100%;\"></div>")

                    .replaceAll("(?i)document\\s*\\.\\s*getElementById\\s*\\(\\s*([\"'])adVideo\\1\\s*\\)",
                            "window.NativeVideoShim");
        } catch (Exception e) {
            Log.e(TAG, "Error processing HTML template for ad unit: " + adUnit.getAdID(), e); return "";
        }
    }
}

/*
 * Sends ad interaction events to a remote measurement endpoint as JSON POST requests on a cached
 * thread pool, and caps how many times each action is reported per ad. The single instance from
 * getInstance owns the executor, and all callers share the per-ad counts in a static map. Each
 * dispatch runs its limit check, request and count update on a worker thread while holding that
 * ad's ImpressionRecord. Only requests answered with HTTP 200 are counted. After each counted
 * send, the map may be pruned by idle age and by size to bring it back toward MAX_IMPRESSIONS
 * entries.
 */
package com.lorvoro.bytebrewlibrary.bytebrewads;

import android.os.SystemClock;
import android.util.Log;

import com.lorvoro.bytebrewlibrary.AdsGlue;

import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

class AdEventDispatcher {

    private static final String TAG = "AdEventDispatcher";
    private static final String REMOTE_ADS_MEASUREMENT_ENDPOINT = "https://ads-stats.example/api/admeasurement/adevent";
    private static final int MAX_REQ_TRIES = 1;
    private static final long RETRY_DELAY_MS = 250L;

    // Limits / pruning
    private static final int  MAX_IMPRESSIONS = 128;                 // cap for unique adIDs
    /**
     * Ages come from SystemClock.uptimeMillis, which does not advance during deep sleep. So 15
     * minutes here means 900,000 ms of uptime since the record was created or last incremented.
     */
    private static final long TTL_MS          = 15 * 60 * 1000L;     // prune idle entries after 15 min
    private final AtomicInteger pruneTicker = new AtomicInteger();   // run pruning every 64 ops

    // Limits for dispatched actions per impressions
    private static final Map<String, Integer> actionSendLimits;
    static {
        // Actions missing from this map get a limit of 1 in isActionUnderLimits. With a limit of
        // 1, a second "view" for the same ad is dropped, while "click" can be counted up to 999
        // times.
        actionSendLimits = Map.ofEntries(
            Map.entry("view", 1),
            Map.entry("view_firstquarter", 1),
            Map.entry("view_midway", 1),
            Map.entry("view_lastquarter", 1),
            Map.entry("view_completed", 1),
            Map.entry("closed", 1),
            Map.entry("click", 999)
        );
    }

    private static AdEventDispatcher instance;

    // Per-ad action counts, keyed by ad ID.
    private static final ConcurrentHashMap<String, ImpressionRecord> sentActionsMap = new ConcurrentHashMap<>();

    // ExecutorService to handle dispatching off the main thread
    private final ExecutorService executor;

    private AdEventDispatcher() {
        // A cached pool starts threads on demand and reuses idle ones, so dispatches for different
        // ads can send in parallel.
        this.executor = Executors.newCachedThreadPool();
    }


    public static synchronized AdEventDispatcher getInstance() {
        if (instance == null) {
            instance = new AdEventDispatcher();
        }
        return instance;
    }

    /**
     * Sends the given action for the ad unit on a background thread,
     * unless the per-ad limit for that action has been reached.
     *
     * @param adUnit The ad unit for which to send the event.
     * @param action The specific action to send.
     */
    public void dispatchAdEvent(final AdUnit adUnit, final String action) {
        try {
            // The RejectedExecutionException catch below still covers a shutdown that happens
            // between this check and submit.
            if (executor == null || executor.isShutdown()) {
                Log.e(TAG, "Executor is shutdown, cannot submit ad event send task");
                return;
            }

            // The limit check, the send and the count all run on the worker thread, under the ad's
            // record, so two dispatches for one ad can't both pass the check before either counts.
            // The count rises only after an HTTP 200, so a failed send leaves the action available
            // to a later dispatch.
            executor.submit(() -> {
                try {
                    final String adId = adUnit.getAdID();
                    // Racing callers get the same record object from getOrCreateRecord, so this
                    // lock serialises all dispatches for one ad ID. The lock is held across the
                    // network call, so a second dispatch for this ad waits until the first request
                    // finishes.
                    synchronized (getOrCreateRecord(adId)) {
                        if (!isActionUnderLimits(adId, action)) {
                            return;
                        }

                        Log.i(TAG, "Sending ad action event: " + action);
                        final JSONObject eventJsonBody =
                            AdsGlue.getAdEventRequestBody(
                                adUnit.getAdID(),
                                adUnit.getAdUnitID(),
                                adUnit.getAdType(),
                                adUnit.getOrientation(),
                                adUnit.getAdID(),
                                action);

                        // An interrupted worker returns before opening a connection, so nothing is
                        // sent or counted.
                        if (Thread.currentThread().isInterrupted()) {
                            return;
                        }
                        final boolean requestSucceeded = sendAdEventRequest(eventJsonBody);

                        if (requestSucceeded) {
                            getOrCreateRecord(adId).incrementAction(action);
                            // Pruning runs only after a counted send, so failed or over-limit
                            // dispatches never trigger it.
                            pruneIfNeeded();
                            Log.i(TAG, "Successfully sent ad action event: " + action);
                        } else {
                            Log.e(TAG, "Failed to send ad action event: " + action);
                        }
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Inner exception while trying to send ad event.", e);
                }
            });
        } catch (RejectedExecutionException e) {
            Log.e(TAG, "Ad event send task rejected because executor is shut down.", e);
        }
    }

    private boolean sendAdEventRequest(final JSONObject data) {
        HttpURLConnection connection = null;
        try {
            final URL url = new URL(LorvoRoAds.endpointURL(REMOTE_ADS_MEASUREMENT_ENDPOINT));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; utf-8");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("sdk-key", LorvoRoAds.getSDKKey());

            // The body is written and the stream closed before getResponseCode, which waits for
            // the server's reply.
            try (var os = new OutputStreamWriter(connection.getOutputStream())) {
                os.write(data.toString());
                os.flush();
            }

            connection.connect();
            final int responseCode = connection.getResponseCode();
            // Only exactly 200 counts as success. A 201, a 204 or any other status returns false
            // and leaves the action uncounted.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                return true;
            } else {
                Log.e(TAG, "Failed to send ad event: " + responseCode);
                return false;
            }
        } catch (Exception e) {
            // Interruptions are logged as a warning without a stack trace
            if (e instanceof InterruptedIOException) {
                Log.w(TAG, "Ad event send interrupted: " + e.getMessage());
            } else {
                Log.e(TAG, "Error sending ad event", e);
            }
            // Every exception path, including a malformed URL or an I/O error, returns false, so
            // the caller does not count the action.
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Compares the ad's current count for the action with its limit. For example, "view_midway"
     * passes with a count of 0 against a limit of 1 and fails with a count of 1.
     */
    private boolean isActionUnderLimits(final String adId, final String action) {
        ImpressionRecord record = getOrCreateRecord(adId);
        int currentCount = record.getActionCount(action);
        Integer limit = actionSendLimits.get(action);
        if (limit == null) {
            limit = 1;
        }
        return currentCount < limit;
    }

    private ImpressionRecord getOrCreateRecord(final String adId) {
        var rec = sentActionsMap.get(adId);
        if (rec != null) {
            return rec;
        }
        // A new record starts its idle clock now; its lastTouched changes only when an action is
        // counted.
        var created = new ImpressionRecord(SystemClock.uptimeMillis());
        // putIfAbsent lets the first creator win. A thread that loses the race returns the
        // winner's record instead of its own.
        var prev = sentActionsMap.putIfAbsent(adId, created);
        return (prev != null) ? prev : created;
    }

    private void pruneIfNeeded() {
        // Pruning proceeds when the ticker's value before the increment is a multiple of 64 (0,
        // 64, 128, ...). It also proceeds whenever the map holds more than MAX_IMPRESSIONS
        // records, such as 129.
        if (pruneTicker.getAndIncrement() % 64 != 0 && sentActionsMap.size() <= MAX_IMPRESSIONS) {
            return;
        }
        long now = SystemClock.uptimeMillis();

        var it = sentActionsMap.entrySet().iterator();
        while (it.hasNext()) {
            var e = it.next();
            var rec = e.getValue();
            if (now - rec.lastTouched > TTL_MS) {
                // The two-argument remove deletes the entry only if it still maps to this record,
                // so a replacement created in the meantime is kept.
                sentActionsMap.remove(e.getKey(), rec);
            }
        }

        if (sentActionsMap.size() > MAX_IMPRESSIONS) {
            // Keys are removed in the map's iteration order, not by age. With 131 entries, toTrim
            // is 3: three keys are removed, then the fourth check sees 0 and stops.
            int toTrim = sentActionsMap.size() - MAX_IMPRESSIONS;
            for (String k : sentActionsMap.keySet()) {
                if (toTrim-- <= 0) {
                    break;
                }
                sentActionsMap.remove(k);
            }
        }
    }

    /**
     * Holds one ad's per-action send counts and the uptime when it was last touched. The
     * dispatcher and pruning read it from different threads.
     */
    public static final class ImpressionRecord {
        volatile long lastTouched;

        // Thread-safe action counts
        final ConcurrentHashMap<String, AtomicInteger> actionCounts = new ConcurrentHashMap<>();

        public ImpressionRecord(long now) {
            this.lastTouched = now;
        }

        public int getActionCount(final String action) {
            AtomicInteger ai = actionCounts.get(action);
            return (ai == null) ? 0 : ai.get();
        }

        public void incrementAction(final String action) {
            AtomicInteger ai = actionCounts.get(action);
            if (ai == null) {
                // If another thread inserted a counter first, putIfAbsent returns that counter and
                // it is the one incremented, so no increment is lost.
                AtomicInteger prev = actionCounts.putIfAbsent(action, ai = new AtomicInteger(0));
                if (prev != null) ai = prev;
            }
            ai.incrementAndGet();
            this.lastTouched = SystemClock.uptimeMillis();
        }

    }
}

/*
 * Starts an ads session on a single background thread by POSTing a JSON body from AdsGlue, then
 * either completes or fails LorvoRoAds initialization. getInstance hands out one lazily created
 * instance. dispatchStartAdsSession submits a DispatchRunnable with opcode 3, whose default branch
 * calls invokeStartAdsSession. That runs startAdsSessionTask on the executor thread, which sends
 * the body and then calls tryInit or failInit. Because the executor has one thread, repeated
 * dispatches run one request at a time, in submission order.
 */
package com.lorvoro.bytebrewlibrary.bytebrewads;

import android.content.Context;
import android.util.Log;

import com.lorvoro.bytebrewlibrary.AdsGlue;

import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONObject;

class LorvoRoAdsInitializer {
    private static final String TAG = "LorvoRoAdsInitializer";
    private static final String ADS_START_ENDPOINT = "https://ctrl-ads.lorvoro.io/api/ads/startads";
    private static final int MAX_REQ_TRIES = 1;
    private static final long RETRY_DELAY_MS = 250;
    /**
     * Created on first use; reads and writes happen only inside the synchronized getInstance.
     */
    private static LorvoRoAdsInitializer instance;
    private final ExecutorService executor;
    
    private LorvoRoAdsInitializer() {
        this.executor = Executors.newSingleThreadExecutor();
    }
    /**
     * Returns true only for HTTP 200; any other status, 204 included, is logged and gives false.
     * Any exception is logged and also gives false, and the connection is disconnected in finally
     * on every path.
     */
    private boolean sendStartAdsSessionRequest(JSONObject req) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(LorvoRoAds.endpointURL(ADS_START_ENDPOINT));
            connection = (HttpURLConnection)url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; utf-8");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("sdk-key", LorvoRoAds.getSDKKey());
            // try-with-resources closes the writer, sending the whole body before the response
            // code is read.
            try (OutputStreamWriter os = new OutputStreamWriter(connection.getOutputStream())) {
                os.write(req.toString());
                os.flush();
            }
            // getOutputStream has already opened the connection, so HttpURLConnection ignores this
            // call.
            connection.connect();
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                return true;
            }
            Log.e(TAG, "Failed to send ad session start: " + responseCode);
            return false;
        } catch (Exception e) {
            // SocketTimeoutException is a subclass, so timeouts are logged here as a warning
            // rather than as an error.
            if (e instanceof InterruptedIOException) {
                Log.w(TAG, "Ad session start send interrupted: " + e.getMessage());
            } else {
                Log.e(TAG, "Error sending ad session start", e);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return false;
    }
    public static synchronized LorvoRoAdsInitializer getInstance() {
        if (instance == null) {
            instance = new LorvoRoAdsInitializer();
        }
        return instance;
    }
    private void startAdsSessionTask(Context context) {
        try {
            final JSONObject req = AdsGlue.getAdSessionRequestBody();
            // If the thread was interrupted while the body was built, it returns before sending
            // and calls neither tryInit nor failInit.
            if (Thread.currentThread().isInterrupted()) return;
            boolean success = this.sendStartAdsSessionRequest(req);
            if (success) {
                LorvoRoAds.tryInit(context);
            } else {
                Log.e(TAG, "LorvoRo Ads failed to initialize. Please try again.");
                LorvoRoAds.failInit();
            }
        } catch (Exception e) {
            Log.e(TAG, "Inner exception while trying to send ad session start.", e);
        }
    }
    /**
     * Static entry point that lets DispatchRunnable reach the private task method.
     */
    public static void invokeStartAdsSession(LorvoRoAdsInitializer initializer, Context context) {
        initializer.startAdsSessionTask(context);
    }
    public void dispatchStartAdsSession(Context context) {
        try {
            // A shutdown that happens after this check makes submit throw, which is caught below.
            if (this.executor != null && !this.executor.isShutdown()) {
                this.executor.submit(new DispatchRunnable(3, this, context));
            } else {
                Log.e(TAG, "Executor is shutdown, cannot submit ad session start send task");
            }
        } catch (RejectedExecutionException e) {
            Log.e(TAG, "Ad session start send task rejected because executor is shut down.", e);
        }
    }
}

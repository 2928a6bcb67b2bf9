/*
 * Posts a JSON request body to the ad endpoint with the SDK key header and turns the JSON reply
 * into an AdUnit. An HTTP 200 with an empty body is recorded as no fill in a static map under the
 * unit's cache key, which the caller reads and clears with checkAndClearFlags right after
 * fetchAndCacheAdUnit returns. Every failure, including no fill, makes the fetch return null; only
 * the flag tells no fill apart from an error.
 */
package com.lorvoro.bytebrewlibrary.bytebrewads;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

class AdDownloader {

    private static final String TAG = "AdDownloader";
    private static final String REMOTE_ADS_ENDPOINT = "https://ctrl-ads.crosspromo.example/api/crosspromo/load";
    /**
     * Static and shared by every instance; concurrent because pool threads write it. Only true
     * values are stored here.
     */
    private static final ConcurrentHashMap<String, Boolean> noFillFlags = new ConcurrentHashMap<>();

    public AdDownloader() {
        
    }

    /**
     * Checks if a 'no fill' flag exists for the given parameters and removes it
     * The flag is found under AdUnit.getCacheKeyStatic(adUnitID, isCTRLOnly).
     * @return True if a flag was found (and removed), false otherwise
     */
    public static boolean checkAndClearFlags(String adUnitID, boolean isCTRLOnly) {
        // Built the same way as the key written in fetchAdJson; removal means each flag is
        // reported once.
        String cacheKey = AdUnit.getCacheKeyStatic(adUnitID, isCTRLOnly);
        if (noFillFlags.containsKey(cacheKey)) {
            boolean isFlagged = Boolean.TRUE.equals(noFillFlags.get(cacheKey));
            noFillFlags.remove(cacheKey);
            return isFlagged;
        }
        return false;
    }

    public AdUnit fetchAndCacheAdUnit(String orientation, JSONObject adRequestBody) {
        try {
            Log.d(TAG, "Fetching ad unit for orientation: " + orientation);
            JSONObject adJson = fetchAdJson(adRequestBody);
            if (adJson == null) return null;

            String adID = adJson.optString("ad_id", "");
            // The ad unit ID and the CTRL-only flag come from the request body, not from the
            // reply.
            String adUnitID = adRequestBody.optString("ad_unitid", "");

            String mediaUrl = adJson.optString("media_url", "");
            String platform = adJson.optString("platform", "");
            String bbAppID = adJson.optString("bb_appid", "");
            String appName = adJson.optString("app_name", "");
            String appIcon = adJson.optString("app_icon", "");
            String appStore = adJson.optString("app_store", "");
            String bundle = adJson.optString("bundle", "");
            String adTemplate = adJson.optString("ad_template", "");
            String timestamp = adJson.optString("timestamp", "");
            String appSubtitle = adJson.optString("app_subtitle", "");
            String cta = adJson.optString("cta", "Play");
            // Falls back from the reply to the request body, then to AdUnit.INTERSTITIAL_STRING.
            String adUnitType = adJson.optString("ad_unit_type", adRequestBody.optString("ad_unit_type", AdUnit.INTERSTITIAL_STRING));
            boolean isCTRLOnly = adRequestBody.optBoolean("ctrl_only", false);

            // These four fields are required; all the others may be empty strings.
            if (adID.isEmpty() || mediaUrl.isEmpty() || appIcon.isEmpty() || adTemplate.isEmpty()) {
                Log.e(TAG, "Incomplete ad unit data from remote");
                return null;
            }

            Log.d(TAG, "Successfully fetched ad unit " + adID + " for orientation: " + orientation);

            // The orientation stored is the caller's, not a value from the reply.
            return new AdUnit(adID, adUnitID, mediaUrl, platform, bbAppID, appName, appIcon, appStore, bundle,
                    timestamp, appSubtitle, cta, orientation, adUnitType, isCTRLOnly, adTemplate);
        } catch (Exception e) {
            Log.e(TAG, "Error fetching and caching ad unit", e);
            return null;
        }
    }

    private JSONObject fetchAdJson(JSONObject adRequestBody) {
        HttpURLConnection connection = null;
        try {
            // The endpoint goes through LorvoRoAds.endpointURL, and its return value is what gets
            // opened.
            URL url = new URL(LorvoRoAds.endpointURL(REMOTE_ADS_ENDPOINT));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; utf-8");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty(
                    "sdk-key",
                    LorvoRoAds.getSDKKey()
            );
            // Try-with-resources closes the writer before the response code is read.
            try (OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream())) {
                writer.write(adRequestBody.toString());
                writer.flush();
            }
            connection.connect();
            int responseCode = connection.getResponseCode();

            // Any status other than 200 returns null without a flag.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                String response = readStreamToString(inputStream);
                inputStream.close();

                // A whitespace-only body also counts as no fill.
                if (response.trim().isEmpty()) {
                    String adUnitID = adRequestBody.optString("ad_unitid", "");
                    boolean isCTRLOnly = adRequestBody.optBoolean("ctrl_only", false);
                    Log.i(TAG, "Ad fetch was successful, but there was no fill for ID: " +
                            adUnitID + ", ctrlOnly: " + (isCTRLOnly ? "true" : "false"));
                    noFillFlags.put(AdUnit.getCacheKeyStatic(adUnitID, isCTRLOnly), true);
                    return null;
                }

                // Malformed JSON throws, is caught below, and returns null without a flag.
                return new JSONObject(response);
            } else {
                Log.e(TAG, "Failed to fetch ad JSON: " + responseCode);
                return null;
            }
        } catch (Exception e) {
            // Interrupted I/O is logged as a warning and other failures as errors; both return
            // null.
            if (e instanceof InterruptedIOException) {
                Log.w(TAG, "Download interrupted (likely due to orientation change): " + e.getMessage());
            } else {
                Log.e(TAG, "Error fetching ad JSON", e);
            }
            return null;
        } finally {
            // Disconnects on every path, including early returns and exceptions.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private String readStreamToString(InputStream inputStream) throws IOException {
        // Uses the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder result = new StringBuilder();
        String line;
        // readLine drops line terminators, so a multi-line body is joined without newlines.
        while ((line = reader.readLine()) != null) {
            result.append(line);
        }
        return result.toString();
    }
}

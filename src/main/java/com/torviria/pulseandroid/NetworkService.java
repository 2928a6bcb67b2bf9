package com.torviria.pulseandroid;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * POSTs Pulse's JSON bodies to the URLs that URLService names. Each send runs on this service's
 * own worker thread, so callers on the main thread never wait for the network.
 */
public class NetworkService {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * A payload with an assertion goes to the verified route, one without to the unsafe route.
     * A payload that fails to send is handed to RetryService.
     */
    public static void transmitPulse(PulsePayload payload) {
        String url = payload.assertion != null ? URLService.getPulseVerifiedURL() : URLService.getPulseUnsafeURL();
        String body = payload.serialize();
        executor.execute(() -> {
            if (!post(url, body)) {
                Logger.logError("Pulse could not be sent; it is kept for re-sending.");
                RetryService.AddFailedPayload(body);
            }
        });
    }

    /**
     * A successful creation marks the user attested, so later starts skip it.
     */
    public static void transmitDeviceCreation(PulsePayload payload) {
        String url = URLService.getDeviceCreationURL();
        String body = payload.serialize();
        executor.execute(() -> {
            if (post(url, body)) {
                Logger.log("User created.");
                StorageService.setBool("pulse.isAttested", true);
            } else {
                Logger.logError("User creation could not be sent.");
            }
        });
    }

    public static void transmitMMPInformation(String payload) {
        String url = URLService.getAdjustInformationURL();
        executor.execute(() -> post(url, payload));
    }

    public static void transmitPlaytime(String payload) {
        String url = URLService.getPlaytimeURL();
        executor.execute(() -> post(url, payload));
    }

    /**
     * True only for HTTP 200; any other code or any exception gives false.
     */
    private static boolean post(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream os = connection.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                return true;
            }
            Logger.logError("Request to " + url + " failed: " + responseCode);
        } catch (Exception e) {
            Logger.logError("Request to " + url + " failed. Exception: " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return false;
    }
}

/*
 * Builds the absolute URLs the SDK calls, picking a base host from the static endpointType and
 * letting a system property replace scheme and host while keeping each path. Every endpoint getter
 * appends its path to getBaseURL, so endpointType affects all of them except the
 * adjust-information URL.
 */
package com.torviria.pulseandroid;

import java.net.URI;

public class URLService {
    private static final String AdjustInformationURL = "https://adjust-info.example/adjustInformation";
    private static final String GatewayURL = "https://gateway.example/dev/v2";
    private static final String LoadBalancerURL = "https://api.pulse.example";

    //0 = Gateway, 1 = LoadBalancer
    public static int endpointType;
    public static int environmentType;

    /**
     * The system property pulse.url, when set, replaces the scheme and host of each URL, so that a
     * run can point Pulse at a server of its own.
     */
    private static String withOverride(String url) {
        String override = System.getProperty("pulse.url");
        if (override == null || override.isEmpty()) return url;
        return override.replaceAll("/+$", "") + URI.create(url).getRawPath();
    }

    public static String getBaseURL() {
        if (endpointType == 0) {
            Logger.log("baseURL: Gateway");
            return withOverride(GatewayURL);
        } else if (endpointType == 1) {
            Logger.log("baseURL: LoadBalancer");
            return withOverride(LoadBalancerURL);
        } else {
            // Any value other than 0 or 1 falls back to the gateway host.
            Logger.log("Endpoint unknown. will use baseURL: Gateway");
            return withOverride(GatewayURL);
        }
    }

    public static String getDeviceCreationURL() {
        return getBaseURL() + "/android/createUser";
    }

    public static String getPlaytimeURL() {
        return getBaseURL() + "/general/playtime";
    }

    public static String getPulseUnsafeURL() {
        return getBaseURL() + "/android/unsafePulse";
    }

    public static String getPulseVerifiedURL() {
        return getBaseURL() + "/android/pulse";
    }

    public static String getServerTimeURL() {
        return getBaseURL() + "/general/time";
    }

    public static String getAdjustInformationURL() {
        return withOverride(AdjustInformationURL);
    }
}

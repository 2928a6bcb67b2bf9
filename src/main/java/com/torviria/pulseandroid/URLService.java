package com.torviria.pulseandroid;

public class URLService {
    private static final String AdjustInformationURL = "https://adjust-info.example/adjustInformation";
    private static final String GatewayURL = "https://gateway.example/dev/v2";
    private static final String LoadBalancerURL = "https://api.pulse.example";

    //0 = Gateway, 1 = LoadBalancer
    public static int endpointType;

    /**
     * Logs on every call, so each URL getter below logs too.
     */
    public static String getBaseURL() {
        if (endpointType == 0) {
            Logger.log("baseURL: Gateway");
            return GatewayURL;
        } else if (endpointType == 1) {
            Logger.log("baseURL: LoadBalancer");
            return LoadBalancerURL;
        } else {
            Logger.log("Endpoint unknown. will use baseURL: Gateway");
            return GatewayURL;
        }
    }

    /**
     * Paths start with a slash because the base URLs have no trailing slash.
     */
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

    /**
     * Fixed host, independent of endpointType.
     */
    public static String getAdjustInformationURL() {
        return AdjustInformationURL;
    }
}

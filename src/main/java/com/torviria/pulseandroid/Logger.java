package com.torviria.pulseandroid;

import android.util.Log;

/**
 * Pulse's log output. Messages are written only while logs are enabled; errors unless they are
 * suppressed.
 */
public class Logger {
    private static final String TAG = "PulseSDK";
    private static volatile boolean logsEnabled = true;
    private static volatile boolean errorSuppress = false;

    public static void log(String message) {
        if (logsEnabled) {
            Log.d(TAG, message);
        }
    }

    public static void logError(String message) {
        if (!errorSuppress) {
            Log.e(TAG, message);
        }
    }

    public static void setLogsEnabled(boolean enabled) {
        logsEnabled = enabled;
    }

    public static void setErrorSuppress(boolean suppress) {
        errorSuppress = suppress;
    }
}

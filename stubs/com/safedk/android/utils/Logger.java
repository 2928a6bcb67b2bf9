package com.safedk.android.utils;

import android.util.Log;

/**
 * Stand-in for SafeDK's logger, which a SafeDK build adds: debug lines go to the Android log.
 */
public class Logger {
    private static final String TAG = "SafeDK";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}

/*
 * Wraps one app-private SharedPreferences file in static getters and setters for booleans, ints
 * and strings, plus a failed-payload list stored as one JSON string array through Jackson. Every
 * method except SetContext dereferences the preferences field, so calling one before SetContext
 * throws a NullPointerException. Writes use apply(), which updates the in-memory preferences at
 * once and writes to disk later, so a read straight after a write already sees the new value.
 */
package com.torviria.pulseandroid;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Pulse's persistent values, kept in SharedPreferences. SetContext must run before any other
 * call.
 */
public class StorageService {
    private static final String PREFERENCES_NAME = "pulse";
    private static final String FAILED_PAYLOADS_KEY = "pulse.failedPayloads";
    private static SharedPreferences preferences;

    public static void SetContext(Context context) {
        // The application context is used rather than the one passed in, and each call replaces
        // the field; the same name always opens the same file.
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBool(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void setBool(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Null while nothing was ever stored, or when the stored value can't be read.
     */
    public static String[] failedPayloads() {
        String stored = preferences.getString(FAILED_PAYLOADS_KEY, null);
        if (stored == null) return null;
        try {
            // A new ObjectMapper is made on each call; any parse error, such as text that is not a
            // JSON array of strings, is caught and logged, and the method returns null instead of
            // throwing.
            return new ObjectMapper().readValue(stored, String[].class);
        } catch (Exception e) {
            Logger.logError("Failed payloads could not be read: " + e.getMessage());
            return null;
        }
    }

    public static void setFailedPayloads(String[] payloads) {
        try {
            // A null array is written as the JSON text null, which failedPayloads later reads back
            // as null; a serialization error is logged and the stored value is left unchanged.
            preferences.edit().putString(FAILED_PAYLOADS_KEY, new ObjectMapper().writeValueAsString(payloads)).apply();
        } catch (Exception e) {
            Logger.logError("Failed payloads could not be stored: " + e.getMessage());
        }
    }
}

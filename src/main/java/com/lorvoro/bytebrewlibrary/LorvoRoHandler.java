package com.lorvoro.bytebrewlibrary;

import android.content.Context;
import android.util.Log;

import com.lorvoro.bytebrewlibrary.bytebrewads.LorvoRoAds;

/**
 * The LorvoRo start, the call that the game makes first. It keeps the game's app ID and SDK key,
 * and starts an ads initialization that was requested before it.
 */
public class LorvoRoHandler {
  private static final String TAG = "LorvoRoHandler";
  public static volatile boolean isInitialized = false;
  static volatile String appID;
  static volatile String sdkKey;

  public static synchronized void initialize(Context context, String gameAppID, String gameSDKKey) {
    appID = gameAppID;
    sdkKey = gameSDKKey;
    isInitialized = true;
    Log.i(TAG, "LorvoRo Initialized");
    // Runs an initAds call that came before this start.
    LorvoRoAds.refreshSession(context);
  }
}

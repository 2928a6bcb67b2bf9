package com.lorvoro.bytebrewlibrary;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON bodies of the ad requests from LorvoRoHandler's state and the arguments.
 */
public class AdsGlue {

  public static String getSDKKey() {
    return LorvoRoHandler.sdkKey;
  }

  /**
   * The session start body. The other bodies start from it, so each names the game's app and the
   * platform.
   */
  public static JSONObject getAdSessionRequestBody() throws JSONException {
    JSONObject body = new JSONObject();
    body.put("app_id", LorvoRoHandler.appID);
    body.put("platform", "android");
    return body;
  }

  public static JSONObject getCrossPromoAdRequestBody(
          String adUnitID,
          String adType,
          String orientation,
          boolean isCTRLOnly
  ) throws JSONException {
    JSONObject body = getAdSessionRequestBody();
    body.put("ad_unitid", adUnitID);
    body.put("ad_unit_type", adType);
    body.put("orientation", orientation);
    body.put("ctrl_only", isCTRLOnly);
    return body;
  }

  public static JSONObject getAdEventRequestBody(
          String adID,
          String adUnitID,
          String adType,
          String orientation,
          String impressionID,
          String action
  ) throws JSONException {
    JSONObject body = getAdSessionRequestBody();
    body.put("ad_id", adID);
    body.put("ad_unitid", adUnitID);
    body.put("ad_unit_type", adType);
    body.put("orientation", orientation);
    body.put("impression_id", impressionID);
    body.put("action", action);
    return body;
  }
}

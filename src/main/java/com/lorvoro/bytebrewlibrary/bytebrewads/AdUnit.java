/*
 * Holds the immutable description of one ad. It is built either from full ad data or from only a
 * unit ID, ad type and CTRL flag, with the other fields set to empty strings. Besides plain
 * getters, it derives a cache key from the unit ID and CTRL flag. It also classifies the ad type
 * by comparing it case-insensitively with two shared constants.
 */
package com.lorvoro.bytebrewlibrary.bytebrewads;

public class AdUnit {
    private final String adID;
    private final String adUnitID;
    private final String mediaURL;
    private final String platform;
    private final String bbAppID;
    private final String appName;
    private final String appIcon;
    private final String appStore;
    private final String bundle;
    private final String timestamp;
    private final String appSubtitle;
    private final String cta;
    private final String orientation;
    private final String adType;
    private final boolean isCTRLOnly;
    private final String adTemplate;
    
    /**
     * isInterstitialAd and isRewardedAd compare adType against these two values
     * case-insensitively.
     */
    protected static String INTERSTITIAL_STRING = "interstitial";
    protected static String REWARDED_STRING = "reward";

    public AdUnit(String adID, String adUnitID, String mediaURL, String platform, String bbAppID,
                  String appName, String appIcon, String appStore, String bundle, String timestamp,
                  String appSubtitle, String cta, String orientation, String adType, boolean isCTRLOnly, String adTemplate) {
        this.adID = adID;
        this.adUnitID = adUnitID;
        this.mediaURL = mediaURL;
        this.platform = platform;
        this.bbAppID = bbAppID;
        this.appName = appName;
        this.appIcon = appIcon;
        this.appStore = appStore;
        this.bundle = bundle;
        this.timestamp = timestamp;
        this.appSubtitle = appSubtitle;
        this.cta = cta;
        this.orientation = orientation;
        this.adType = adType;
        this.isCTRLOnly = isCTRLOnly;
        this.adTemplate = adTemplate;
    }
    
    // Constructor with only the ad unit ID, type and CTRL flag; other fields are empty
    public AdUnit(String adUnitID, String adType, boolean isCTRLOnly) {
        this.adID = "";
        this.adUnitID = adUnitID;
        this.mediaURL = "";
        this.platform = "";
        this.bbAppID = "";
        this.appName = "";
        this.appIcon = "";
        this.appStore = "";
        this.bundle = "";
        this.timestamp = "";
        this.appSubtitle = "";
        this.cta = "";
        this.orientation = "";
        this.adType = adType;
        this.isCTRLOnly = isCTRLOnly;
        this.adTemplate = "";
    }

    // Getters for all fields
    public String getAdID() { return adID; }
    public String getAdUnitID() { return adUnitID; }
    public String getMediaURL() { return mediaURL; }
    public String getPlatform() { return platform; }
    public String getBbAppID() { return bbAppID; }
    public String getAppName() { return appName; }
    public String getAppIcon() { return appIcon; }
    public String getAppStore() { return appStore; }
    public String getBundle() { return bundle; }
    public String getTimestamp() { return timestamp; }
    public String getAppSubtitle() { return appSubtitle; }
    /**
     * Falls back to "Play" when cta is null or empty, so this getter never returns an empty label.
     */
    public String getCTA() { return (this.cta != null && !this.cta.isEmpty()) ? this.cta : "Play"; }
    public String getOrientation() { return orientation; }
    public String getAdType() { return adType; }
    public boolean getIsCTRLOnly() { return isCTRLOnly; }

    public String getAdTemplate() { return adTemplate; }
    
    // Generates the key used for cache lookup
    public String getCacheKey() {
        // The key leaves out adID and every other field, so two units with the same unit ID and
        // CTRL flag share one cache entry.
        return getCacheKeyStatic(this.getAdUnitID(), this.getIsCTRLOnly());
    }
    
    // Static method to generate the key without needing an instance
    public static String getCacheKeyStatic(String adUnitID, boolean isCTRLOnly) {
        // For "unit42" and true the key is "unit42#true". A null unit ID gives "UNKNOWN#false" or
        // "UNKNOWN#true", so all null-ID units with the same flag collide.
        return adUnitID != null ? adUnitID + "#" + isCTRLOnly : "UNKNOWN#" + isCTRLOnly;
    }

    public boolean isInterstitialAd() {
        // A null adType yields false, while "Interstitial" and "INTERSTITIAL" both match.
        return adType != null && adType.equalsIgnoreCase(INTERSTITIAL_STRING);
    }

    public boolean isRewardedAd() {
        // The whole string must match, so "Reward" is rewarded but "rewarded" is not.
        return adType != null && adType.equalsIgnoreCase(REWARDED_STRING);
    }
}

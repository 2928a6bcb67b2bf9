package com.lorvoro.bytebrewlibrary.bytebrewads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.lorvoro.bytebrewlibrary.AdsGlue;
import com.lorvoro.bytebrewlibrary.LorvoRoHandler;
import com.safedk.android.utils.Logger;
import com.unity3d.player.UnityPlayer;

import java.net.URI;

/**
 * LorvoRoAds is the main class for the LorvoRo Ads system.
 * It is used to initialize the ads system, refresh a session, and load and show ads.
 * Loaded ads are stored in the AdCacheManager, and are shown by VideoAdActivity.
 *
 * @see AdCacheManager
 * @see VideoAdActivity
 */
public class LorvoRoAds {

  protected static final String MEASUREMENT_API_BASE_URL = "https://ctrl-stats.lorvoro.io";
  protected static final String ADS_API_BASE_URL = "https://ctrl-ads.lorvoro.io";


  private static final String TAG = "LorvoRoAds";
  private static volatile String sdkKey;
  private static volatile AdInitEventListener adInitEventListener;
  private static volatile RewardedAdEventListener rewardedAdEventListener;
  private static volatile InterstitialAdEventListener interstitialAdEventListener;
  private static volatile AdLoadEventListener interstitialAdLoadEventListener;
  private static volatile AdLoadEventListener rewardedAdLoadEventListener;
  /**
   * Fields are volatile because the notify and handle methods read them without holding the class
   * lock. All writes go through synchronized methods.
   */
  private static volatile boolean isInitialized = false;
  private static volatile boolean isRefreshing = false;
  private static volatile boolean hasStartedInit = false;
  private static volatile boolean forceInitAdsOnRefresh = false;
  private static volatile String fallbackVideoAdUnitID = null;
  protected static volatile boolean showingCTRLOnlyState = false;

  protected static volatile String showingAdUnitID = null;
  /**
   * The internal paths post listener callbacks here so they run on the main thread.
   */
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());
  private static final long LAUNCH_TIMEOUT_MS = 2000;
  private static volatile long launchRequestedAt = 0;

  /**
   * Resets the pending-launch window. The show paths call this on failure so they do not block the
   * next show.
   */
  public static synchronized void clearAdActivityLaunchTimer() {
    launchRequestedAt = 0;
  }

  public synchronized static boolean isAdShowing() {
    if(VideoAdActivity.isShowing())
      return true;
    // The timestamp is read once into a local so the zero check and the comparison use the same
    // value. Zero means no launch is pending.
    long launchedAt = launchRequestedAt;
    if(launchedAt == 0)
      return false;
    // A launch counts as in progress for up to LAUNCH_TIMEOUT_MS after it was requested, even
    // before VideoAdActivity reports itself showing. Example: requested at 10,000 ms elapsed
    // realtime and checked at 11,500 gives 1,500 < 2,000, so true. Checked at 12,100 gives 2,100,
    // so false unless the activity is showing. elapsedRealtime is monotonic, so wall-clock changes
    // do not affect the window.
    return SystemClock.elapsedRealtime() - launchedAt < LAUNCH_TIMEOUT_MS;
  }

  /**
   * The show paths post this to report a failed launch. The ad unit is looked up again by id and
   * flag. When it is no longer cached, the listener gets null AdData. ex must be non-null.
   */
  public static void notifyRewardedShowError(String adUnitId,boolean ctrlOnly, Exception ex) {
    handleRewardedShowError(adUnitId, ctrlOnly, ex);
  }

  private static void handleRewardedShowError(String adUnitId, boolean ctrlOnly, Exception ex) {
    if(
            rewardedAdEventListener != null
    ) {
      AdCacheManager cacheManager = AdCacheManager.getInstance();
      AdUnit theAdUnit = cacheManager.getAdUnit(adUnitId, ctrlOnly);
      rewardedAdEventListener.onAdError(
              "Error showing ad! " + ex.getMessage(),
              theAdUnit == null ? null : new AdData(theAdUnit)
      );
    }
  }


  public static void notifyInterstitialShowError(
          String adUnitId,
          boolean ctrlOnly,
          Exception ex
  ) {
    handleInterstitialShowError(adUnitId, ctrlOnly, ex);
  }

  private static void handleInterstitialShowError(
          String adUnitId,
          boolean ctrlOnly,
          Exception ex
  ) {
    if(
            interstitialAdEventListener != null
    ) {
      AdCacheManager cacheManager = AdCacheManager.getInstance();
      AdUnit theAdUnit = cacheManager.getAdUnit(adUnitId, ctrlOnly);
      interstitialAdEventListener.onAdError(
              "Error showing ad! " + ex.getMessage(),
              theAdUnit == null ? null : new AdData(theAdUnit)
      );
    }
  }

  public static void notifyInitSuccess() {
    handleInitSuccess();
  }

  /**
   * Notifies the AdInitEventListener that the initialization of the Ads system was successful.
   */
  private static void handleInitSuccess() {
    if(adInitEventListener != null) {
      adInitEventListener.onAdsInitSuccess();
    }
  }

  public static void notifyInitFailure() {
    handleInitFailure();
  }

  /**
   * Notifies the AdInitEventListener that the initialization of the Ads system failed.
   */
  private static void handleInitFailure() {
    if(adInitEventListener != null) {
      adInitEventListener.onAdsInitFailure();
    }
  }

  public static void notifyRewardedLoadError(Exception ex, String fallbackId) {
    handleRewardedLoadError(ex, fallbackId);
  }

  /**
   * Notifies the rewarded AdLoadEventListener that there was an issue loading an ad.
   * @param ex The error that occurred.
   * @param fallbackId The id of the ad that failed to load.
   */
  private static void handleRewardedLoadError(Exception ex, String fallbackId) {
    // Nothing happens when no rewarded load listener is set. ex must be non-null.
    if(rewardedAdLoadEventListener != null) {
      rewardedAdLoadEventListener.onAdLoadError(
              "Error loading ad! " + ex.getMessage(),
              new AdData(fallbackId)
      );
    }
  }


  public static void notifyInterstitialLoadError(Exception ex, String fallbackId) {
    handleInterstitialLoadError(ex, fallbackId);
  }

  /**
   * Notifies the interstitial AdLoadEventListener that there was an issue loading an ad.
   * @param ex The error that occurred.
   * @param fallbackId The id of the ad that failed to load.
   */
  private static void handleInterstitialLoadError(Exception ex, String fallbackId) {
    if(interstitialAdLoadEventListener != null) {
      interstitialAdLoadEventListener.onAdLoadError(
              "Error loading ad! " + ex.getMessage(),
              new AdData(fallbackId)
      );
    }
  }

  public static void notifyRewardedNoAd(AdEventListener listener) {
    handleRewardedNoAd(listener);
  }

  /**
   * Notifies the given listener that there was no ad to show.
   */
  private static void handleRewardedNoAd(AdEventListener listener) {
    // The listener is passed in instead of read from the stored field, because the show call that
    // found no ad never stored it.
    if(listener != null) {
      listener.onAdError("No ad available to display. Did you load one?", null);
    }
  }


  public static void notifyInterstitialNoAd(AdEventListener listener) {
    handleInterstitialNoAd(listener);
  }

  /**
   * Notifies the given listener that there was no ad to show.
   */
  private static void handleInterstitialNoAd(AdEventListener listener) {
    if(listener != null) {
      listener.onAdError("No ad available to display. Did you load one?", null);
    }
  }


  /**
   * Ends initialization or an active session refresh. Both flags are cleared, so loads and shows
   * abort until initAds runs again. The init listener is told on the main thread. Exceptions are
   * logged, not rethrown.
   */
  public synchronized static void failInit() {
    try {
      if (
              isInitialized && isRefreshing
      ) {
        // A refresh that fails while initialized terminates the session instead of keeping the old
        // one.
        isRefreshing = false;
        Log.e(TAG, "LorvoRo Ads Failed to Refresh Session, session terminated. Please re-initialize.");
      }

      hasStartedInit = false;
      isInitialized = false;
      mainHandler.post(() -> notifyInitFailure());
    }
    catch(Exception exception) {
      Log.e(TAG, "Ads failed to initialize! " + exception.getMessage());
    }
  }

  public synchronized static void initAds(Context context) {
    initAds(context, null);
  }

  /**
   * The listener is stored before any check, so it is kept even when the call is deferred or
   * rejected. A null listener keeps the one set earlier, or installs an empty one.
   */
  public synchronized static void initAds(
          Context context,
          AdInitEventListener listener
  ) {
    try {
      if(listener == null) {
        if(adInitEventListener == null) {
          Log.w(TAG, "Initializing the LorvoRo Ads system without setting an AdInitEventListener. " +
                  "This is fine, but you may want to set one. Using an empty one for now.");
          listener = new AdInitEventListener() {
          };
        }
        else {
          listener = adInitEventListener;
        }
      }
      adInitEventListener = listener;
      // Before LorvoRo is initialized, the request is only remembered. refreshSession performs it
      // later if ads are still not initialized.
      if(!LorvoRoHandler.isInitialized) {
        Log.w(TAG, "LorvoRo must be initialized before initializing Ads system. " +
                "Will start Ads once LorvoRo initializes.");
        forceInitAdsOnRefresh = true;
        return;
      }
      // A second call while initialization is pending or done is ignored. failInit clears both
      // flags so a later call can start over.
      if(isInitialized || hasStartedInit) {
        Log.w(TAG, "Already called startInit! Only call startInit once.");
        return;
      }
      sdkKey = AdsGlue.getSDKKey();
      LorvoRoAdsInitializer
        .getInstance()
        .dispatchStartAdsSession(context);
      // Set only after the dispatch returns. If the dispatch throws, failInit runs and the flag
      // stays false.
      hasStartedInit = true;
    }
    catch (Exception exception) {
      Log.e(TAG, "Error initializing ads! " + exception.getMessage());
      failInit();
    }
  }

  /**
   * Loads an interstitial cross promo video ad to display.
   *
   * @param eventListener The listener that should get these loading events.
   * @param fallbackVideoAdUnitId The id of the ad to load.
   * @param isCtrlManual Flag passed along with the ad unit id to the ad cache.
   */
  public synchronized static void loadInterstitialCrossPromoAd(
          AdLoadEventListener eventListener,
          String fallbackVideoAdUnitId,
          boolean isCtrlManual
  ) {
    try {
      // Loads made before tryInit has completed are dropped without calling any listener.
      if(!isInitialized) {
        Log.w(TAG, "Tried to load an ad before initialization! " +
                "Aborting. Please call init(Context) first."
        );
        return;
      }
      if(eventListener == null) {
        if(interstitialAdLoadEventListener == null) {
          Log.w(TAG, "Loading an ad without setting an AdLoadEventListener. " +
                  "This is fine, but you may want to set one. Using an empty one for now.");
          eventListener = new AdLoadEventListener() {
          };
        }
        else {
          eventListener = interstitialAdLoadEventListener;
        }
      }
      // The resolved listener becomes the stored interstitial load listener, so later loads
      // without a listener reuse it.
      interstitialAdLoadEventListener = eventListener;
      // One fallback id is shared by both ad types, so the latest load call of either kind
      // overwrites it.
      fallbackVideoAdUnitID = fallbackVideoAdUnitId;
      AdCacheManager cacheManager = AdCacheManager.getInstance();
      if(cacheManager != null) {
        cacheManager.loadAdToCache(fallbackVideoAdUnitId, AdUnit.INTERSTITIAL_STRING, isCtrlManual);
      }
    }
    catch(Exception ex) {
      Log.e(TAG, "Error loading ad! " + ex.getMessage());
      // The error goes to the stored interstitial load listener on the main thread, with AdData
      // built from the requested id.
      mainHandler.post(() -> notifyInterstitialLoadError(ex, fallbackVideoAdUnitId));
    }
  }

  /**
   * Loads an rewarded cross promo video ad to display.
   *
   * @param eventListener The listener that should get these loading events.
   * @param fallbackVideoAdUnitId The id of the ad to load.
   * @param isCtrlManual Flag passed along with the ad unit id to the ad cache.
   */
  public synchronized static void loadRewardedCrossPromoAd(
          AdLoadEventListener eventListener,
          String fallbackVideoAdUnitId,
          boolean isCtrlManual
  ) {
    try {
      if(!isInitialized) {
        Log.w(TAG, "Tried to load an ad before initialization! " +
                "Aborting. Please call init(Context) first."
        );
        return;
      }
      if(eventListener == null) {
        if(rewardedAdLoadEventListener == null) {
          Log.w(TAG, "Loading an ad without setting an AdLoadEventListener. " +
                  "This is fine, but you may want to set one. Using an empty one for now.");
          eventListener = new AdLoadEventListener() {
          };
        }
        else {
          eventListener = rewardedAdLoadEventListener;
        }
      }
      rewardedAdLoadEventListener = eventListener;
      // Overwrites the same shared fallback id used by interstitial loads.
      fallbackVideoAdUnitID = fallbackVideoAdUnitId;
      AdCacheManager cacheManager = AdCacheManager.getInstance();
      if(cacheManager != null) {
        cacheManager.loadAdToCache(fallbackVideoAdUnitId, AdUnit.REWARDED_STRING, isCtrlManual);
      }
    }
    catch(Exception ex) {
      Log.e(TAG, "Error loading ad! " + ex.getMessage());
      // The error goes to the stored rewarded load listener on the main thread, with AdData built
      // from the requested id.
      mainHandler.post(() -> notifyRewardedLoadError(ex, fallbackVideoAdUnitId));
    }
  }

  /**
   * Loads an interstitial cross promo video ad to display.
   *
   * @param fallbackVideoAdUnitId The id of the ad to load.
   * @param isCtrlManual Flag passed along with the ad unit id to the ad cache.
   */
  public synchronized static void loadInterstitialCrossPromoAd(
          String fallbackVideoAdUnitId,
          boolean isCtrlManual
  ) {
    loadInterstitialCrossPromoAd(null, fallbackVideoAdUnitId, isCtrlManual);
  }
  /**
   * Loads an rewarded cross promo video ad to display.
   *
   * @param fallbackVideoAdUnitId The id of the ad to load.
   * @param isCtrlManual Flag passed along with the ad unit id to the ad cache.
   */
  public synchronized static void loadRewardedCrossPromoAd(
          String fallbackVideoAdUnitId,
          boolean isCtrlManual
  ) {
    loadRewardedCrossPromoAd(null, fallbackVideoAdUnitId, isCtrlManual);
  }

  public synchronized static void loadInterstitialCrossPromoAd(
          String fallbackVideoAdUnitId
  ) {
    loadInterstitialCrossPromoAd(null, fallbackVideoAdUnitId, false);
  }
  public synchronized static void loadRewardedCrossPromoAd(
          String fallbackVideoAdUnitId
  ) {
    loadRewardedCrossPromoAd(null, fallbackVideoAdUnitId, false);
  }

  /**
   * Checks if a certain ad has been loaded.
   *
   * @param adUnitId The id of the ad to check.
   * @param isCtrlManual Flag passed along with the ad unit id to the ad cache.
   *
   * @return `true` if the ad has been loaded, and `false` otherwise.
   */
  public synchronized static boolean isCrossPromoAdLoaded(
          String adUnitId,
          boolean isCtrlManual
  ) {
    // Returns false before initialization, whatever the cache holds.
    if(
            !isInitialized
            || (AdCacheManager.getInstance() == null)
    ) return false;
    return AdCacheManager
            .getInstance()
            .hasAdUnit(adUnitId, isCtrlManual);
  }


  /**
   * Checks if a certain ad has been loaded.
   *
   * @param adUnitId The id of the ad to check.
   *
   * @return `true` if the ad has been loaded, and `false` otherwise.
   */
  public synchronized static boolean isCrossPromoAdLoaded(String adUnitId) {
    // Checks the entry cached with the ctrl flag set to false.
    return isCrossPromoAdLoaded(adUnitId, false);
  }


  /**
   * Shows an rewarded cross promo video ad.
   *
   * @param adUnitId The id of the ad to show.
   * @param isCtrlManual Flag passed along with the ad unit id to the ad cache.
   * @param context The context to launch the ad from, or null to use the app context.
   * @param eventListener The listener that should get the show events.
   *
   */
  public synchronized static void showRewardedCrossPromoAd(
          String adUnitId,
          boolean isCtrlManual,
          Context context,
          RewardedAdEventListener eventListener
  ) {
    try {
      // Make sure we're initialized
      if (!isInitialized) {
        Log.w(TAG, "Tried to show an ad before initialization! Aborting. " +
                "Please call init(Context) first."
        );
        return;
      }

      // Rejected while VideoAdActivity is showing or within two seconds of a previous launch
      // request.
      if(isAdShowing()) {
        Log.w(TAG, "Tried to show an ad while an ad was already showing.");
        return;
      }

      // A null context falls back to the app context held by the cache manager. If that is also
      // null, nothing is shown and no listener is called.
      if (context == null) {
        context = AdCacheManager.getInstance().getAppContext();
        if(context == null) {
          Log.w(TAG, "Improper context was likely supplied on init. Cannot show ad.");
          return;
        }
      }
      // A null listener reuses the one set earlier. If none was set, an empty one is used so the
      // later callbacks need no null check.
      if (eventListener == null) {
        if (rewardedAdEventListener == null) {
          Log.w(TAG, "Showing an ad without setting an AdEventListener. " +
                  "This is fine, but you may want to set one. Using an empty one for now."
          );
          eventListener = new RewardedAdEventListener() {};
        }
        else {
          eventListener = rewardedAdEventListener;
        }
      }
      AdCacheManager cacheManager = AdCacheManager.getInstance(context);
      if (
              cacheManager.getAdUnit(adUnitId, isCtrlManual) == null
      ) {
        // eventListener is reassigned above, so it is copied into a final local for the lambda to
        // capture. It is not stored as the rewarded listener on this path.
        final AdEventListener noAdListener = eventListener;
        // Posted, so the caller gets the no-ad error on the main thread after this method has
        // returned.
        mainHandler.post(() -> notifyRewardedNoAd(noAdListener));
        return;
      }
      // This will update the orientation, and then we'll launch the activity.
      cacheManager.refreshOrientation();
      // The listener, ad unit id and ctrl flag are stored in static state before the activity is
      // launched, so they are in place when it starts. reportAdDismissed later clears the id and
      // flag, but the listener stays stored.
      rewardedAdEventListener = eventListener;
      showingAdUnitID = adUnitId;
      showingCTRLOnlyState = isCtrlManual;
      // When Unity has a current activity, it replaces both the supplied context and the app
      // context as the launch context.
      Activity activity = UnityPlayer.currentActivity;
      if(activity != null) {
        context = activity;
      }
      Intent intent = new Intent(
              context,
              VideoAdActivity.class
      );
      // Only add the New Task flag if we aren't an activity.
      if(!(context instanceof Activity)) {
        // Android requires this flag when an activity is started from a context that is not an
        // Activity, such as the app context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      // Stamped just before the launch so a second show call that arrives before VideoAdActivity
      // is up is rejected by isAdShowing.
      launchRequestedAt = SystemClock.elapsedRealtime();
      startContextActivity(context,intent);
    } catch (Exception exception) {
      Log.e(TAG, "Error showing ad! " + exception.getMessage());
      // Clears the launch window so a launch that never happened does not make isAdShowing report
      // true for the next two seconds.
      clearAdActivityLaunchTimer();
      // The error goes through the stored rewarded listener on the main thread. A listener passed
      // to this call is only stored once the ad unit was found, so it may not be the one notified.
      mainHandler.post(() -> notifyRewardedShowError(adUnitId, isCtrlManual, exception));
    }
  }

  /**
   * Interstitial counterpart of showRewardedCrossPromoAd, with the same checks in the same order.
   * Only the listener slot and the error callbacks differ.
   */
  public synchronized static void showInterstitialCrossPromoAd(
          String adUnitId,
          boolean isCtrlManual,
          Context context,
          InterstitialAdEventListener eventListener
  ) {
    try {
      // Make sure we're initialized
      if (!isInitialized) {
        Log.w(TAG, "Tried to show an ad before initialization! Aborting. " +
                "Please call init(Context) first."
        );
        return;
      }
      if(isAdShowing()) {
        Log.w(TAG, "Tried to show an ad while an ad was already showing.");
        return;
      }
      if (context == null) {
        context = AdCacheManager.getInstance().getAppContext();
        if(context == null) {
          Log.w(TAG, "Improper context was likely supplied on init. Cannot show ad.");
          return;
        }
      }
      if (eventListener == null) {
        if (interstitialAdEventListener == null) {
          Log.w(TAG, "Showing an ad without setting an AdEventListener. " +
                  "This is fine, but you may want to set one. Using an empty one for now."
          );
          eventListener = new InterstitialAdEventListener() {};
        }
        else {
          eventListener = interstitialAdEventListener;
        }
      }
      AdCacheManager cacheManager = AdCacheManager.getInstance(context);
      if (
              cacheManager.getAdUnit(adUnitId, isCtrlManual) == null
      ) {
        final AdEventListener noAdListener = eventListener;
        mainHandler.post(() -> notifyInterstitialNoAd(noAdListener));
        return;
      }
      // This will update the orientation, and then we'll launch the activity.
      cacheManager.refreshOrientation();
      interstitialAdEventListener = eventListener;
      showingAdUnitID = adUnitId;
      showingCTRLOnlyState = isCtrlManual;
      Activity activity = UnityPlayer.currentActivity;
      if (activity != null) {
        context = activity;
      }
      Intent intent = new Intent(
              context,
              VideoAdActivity.class
      );
      // Only add the New Task flag if we aren't an activity.
      if(!(context instanceof Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      launchRequestedAt = SystemClock.elapsedRealtime();
      startContextActivity(context,intent);
    } catch (Exception exception) {
      Log.e(TAG, "Error showing ad! " + exception.getMessage());
      clearAdActivityLaunchTimer();
      mainHandler.post(() -> notifyInterstitialShowError(adUnitId, isCtrlManual, exception));
    }
  }


  public synchronized static void showRewardedCrossPromoAd(
          String adUnitId,
          boolean isCtrlManual,
          Context context
  ) {
    showRewardedCrossPromoAd(
            adUnitId,
            isCtrlManual,
            context,
            null
    );
  }
  public synchronized static void showRewardedCrossPromoAd(
          String adUnitId,
          Context context
  ) {
    showRewardedCrossPromoAd(
            adUnitId,
            false,
            context,
            null
    );
  }
  public synchronized static void showRewardedCrossPromoAd(
          String adUnitId,
          RewardedAdEventListener eventListener
  ) {
    showRewardedCrossPromoAd(
            adUnitId,
            false,
            null,
            eventListener
    );
  }
  public synchronized static void showRewardedCrossPromoAd(
          String adUnitId,
          boolean isCtrlManual,
          RewardedAdEventListener eventListener
  ) {
    showRewardedCrossPromoAd(
            adUnitId,
            isCtrlManual,
            null,
            eventListener
    );
  }
  public synchronized static void showRewardedCrossPromoAd(
          String adUnitId,
          boolean isCtrlManual
  ) {
    showRewardedCrossPromoAd(
            adUnitId,
            isCtrlManual,
            null,
            null
    );
  }
  public synchronized static void showRewardedCrossPromoAd(
          String adUnitId
  ) {
    showRewardedCrossPromoAd(
            adUnitId,
            false,
            null,
            null
    );
  }



  public synchronized static void showInterstitialCrossPromoAd(
          String adUnitId,
          boolean isCtrlManual,
          Context context
  ) {
    showInterstitialCrossPromoAd(
            adUnitId,
            isCtrlManual,
            context,
            null
    );
  }
  public synchronized static void showInterstitialCrossPromoAd(
          String adUnitId,
          Context context
  ) {
    showInterstitialCrossPromoAd(
            adUnitId,
            false,
            context,
            null
    );
  }
  public synchronized static void showInterstitialCrossPromoAd(
          String adUnitId,
          InterstitialAdEventListener eventListener
  ) {
    showInterstitialCrossPromoAd(
            adUnitId,
            false,
            null,
            eventListener
    );
  }
  public synchronized static void showInterstitialCrossPromoAd(
          String adUnitId,
          boolean isCtrlManual,
          InterstitialAdEventListener eventListener
  ) {
    showInterstitialCrossPromoAd(
            adUnitId,
            isCtrlManual,
            null,
            eventListener
    );
  }
  public synchronized static void showInterstitialCrossPromoAd(
          String adUnitId,
          boolean isCtrlManual
  ) {
    showInterstitialCrossPromoAd(
            adUnitId,
            isCtrlManual,
            null,
            null
    );
  }
  public synchronized static void showInterstitialCrossPromoAd(
          String adUnitId
  ) {
    showInterstitialCrossPromoAd(
            adUnitId,
            false,
            null,
            null
    );
  }




  /**
   * Completes initialization. When already initialized, this call only ends a pending refresh
   * started by refreshSession, and nothing is reinitialized.
   */
  public synchronized static void tryInit(Context applicationContext) {
    try {
      // Make sure we aren't already initialized
      if (isInitialized) {
        // When already initialized, this completes a session refresh
        if (isRefreshing) {
          Log.i(TAG, "LorvoRo Ads Session Refreshed");
          isRefreshing = false;
        } else {
          Log.w(TAG, "Already initialized! Only call init once.");
        }
        return;
      }

      AdCacheManager cacheManager = AdCacheManager.getInstance(
              applicationContext
      );

      // isInitialized becomes true only when a cache manager instance is available. Success is
      // posted to the main thread.
      if(cacheManager != null) {
        isInitialized = true;
        Log.i(TAG, "LorvoRo Ads Initialized");
        mainHandler.post(() -> notifyInitSuccess());
      }
    }
    catch(Exception exception) {
      Log.e(TAG, "Error initializing ads! " + exception.getMessage());
      failInit();
    }
  }

  /**
   * Refreshes the LorvoRo Ads session. If Ads were requested before LorvoRo was initialized,
   * they get initialized here instead.
   * @param context The android context.
   */
  public synchronized static void refreshSession(Context context) {
    try {
      // Before initialization, this only runs a deferred initAds request and never starts a
      // refresh.
      if (!isInitialized) {
        if (forceInitAdsOnRefresh && !hasStartedInit) {
          initAds(context);
          forceInitAdsOnRefresh = false;
        }
        return;
      }
      // Marked before the dispatch so that tryInit, when called on the already-initialized system,
      // treats the call as the end of this refresh.
      isRefreshing = true;
      AdCacheManager cacheManager = AdCacheManager.getInstance();
      if(cacheManager != null) {
        LorvoRoAdsInitializer
                .getInstance()
                .dispatchStartAdsSession(cacheManager.getAppContext());
      }
    }
    catch(Exception exception) {
      // Any failure during a refresh ends the session through failInit.
      failInit();
    }
  }

  /**
   * Clears the state of the ad that was being shown.
   */
  public synchronized static void reportAdDismissed() {
    // The launch timer and the stored listeners are left as they are.
    showingAdUnitID = null;
    showingCTRLOnlyState = false;
  }

  /**
   * Sets the AdEventListener for ads in this session.
   * This is null by default
   * @param listener The listener to be used for rewarded ad events.
   */
  public synchronized static void setRewardedAdEventListener(RewardedAdEventListener listener) {
    rewardedAdEventListener = listener;
  }

  /**
   * Sets the AdLoadEventListener for loading ads in this session.
   * This is null by default
   * @param listener The listener to be used for ad load events.
   */
  public synchronized static void setRewardedAdLoadEventListener(
          AdLoadEventListener listener
  ) {
    rewardedAdLoadEventListener = listener;
  }

  /**
   * Sets the AdEventListener for the Ads SDK
   * This is null by default, which will result in an empty Event Listener being used.
   * @param listener The listener to be used for ad events.
   */
  public synchronized static void setInterstitialAdEventListener(
          InterstitialAdEventListener listener
  ) {
    interstitialAdEventListener = listener;
  }

  /**
   * Sets the AdLoadEventListener for loading ads in this session.
   * This is null by default
   * @param listener The listener to be used for ad load events.
   */
  public synchronized static void setInterstitialAdLoadEventListener(
          AdLoadEventListener listener
  ) {
    interstitialAdLoadEventListener = listener;
  }

  /**
   * A getter method for the current AdLoadEventListener.
   * @return The current AdLoadEventListener.
   */
  public synchronized static AdLoadEventListener getInterstitialAdLoadEventListener() {
    return interstitialAdLoadEventListener;
  }

  /**
   * A getter method for the current AdLoadEventListener.
   * @return The current AdLoadEventListener.
   */
  public synchronized static AdLoadEventListener getRewardedAdLoadEventListener() {
    return rewardedAdLoadEventListener;
  }

  /**
   * A getter method for the current AdInitEventListener.
   * @return The current AdInitEventListener.
   */
  public synchronized static AdInitEventListener getAdInitEventListener() {
    return adInitEventListener;
  }

  /**
   * Sets the AdInitEventListener for the Ads SDK
   * This is null by default, which will result in an empty Event Listener being used.
   * @param listener The listener to be used for initialization events.
   */
  public synchronized static void setAdInitEventListener(AdInitEventListener listener) {
    adInitEventListener = listener;
  }

  /**
   * A getter method for the current AdEventListener.
   * @return The current AdEventListener.
   */
  public synchronized static InterstitialAdEventListener getInterstitialAdEventListener() {
    return interstitialAdEventListener;
  }

  /**
   * A getter method for the current AdEventListener.
   * @return The current AdEventListener.
   */
  public synchronized static RewardedAdEventListener getRewardedAdEventListener() {
    return rewardedAdEventListener;
  }

  /**
   * Returns the AdEventListener matching the type of the given ad unit.
   * @return The matching AdEventListener, or null if there is none.
   */
  public synchronized static AdEventListener getAppropriateAdEventListener(AdUnit adUnit) {
    // Ad units that are neither rewarded nor interstitial get no listener.
    if(adUnit == null) {
      return null;
    } else if(adUnit.isRewardedAd()) {
      return getRewardedAdEventListener();
    } else if(adUnit.isInterstitialAd()) {
      return getInterstitialAdEventListener();
    }
    return null;
  }

  /**
   * Returns the AdLoadEventListener matching the type of the given ad unit.
   * @return The matching AdLoadEventListener, or null if there is none.
   */
  public synchronized static AdLoadEventListener getAppropriateAdLoadEventListener(AdUnit adUnit) {
    if(adUnit == null) {
      return null;
    } else if(adUnit.isRewardedAd()) {
      return getRewardedAdLoadEventListener();
    } else if(adUnit.isInterstitialAd()) {
      return getInterstitialAdLoadEventListener();
    }
    return null;
  }

  /**
   * A getter method for the current fallback video ad ID.
   * @return The current fallback video ad ID.
   */
  public synchronized static String getFallbackVideoAdUnitID() {
    return fallbackVideoAdUnitID;
  }

  /**
   * Checks if we've finished initializing the ads system.
   * @return True if ads have been initialized, or false if they have not.
   */
  public synchronized static boolean isInitialized() {
    return isInitialized;
  }

  /**
   * Gets the app's SDK key.
   * @return The SDK key for this app.
   */
  public synchronized static String getSDKKey() {
    return sdkKey;
  }

  /**
   * Flushes all loaded ads from the cache, if the ads system is initialized.
   */
  public synchronized static void flushAllAds() {
    // Does nothing before initialization.
    if(isInitialized && (AdCacheManager.getInstance() != null)) {
      AdCacheManager.getInstance().hardFlushAllAds();
    }
  }

  /**
   * The system property lorvoro.ads.url, when set, replaces the scheme and host of an endpoint,
   * so that a run can point the ads at a server of its own.
   */
  static String endpointURL(String url) {
    String override = System.getProperty("lorvoro.ads.url");
    if(override == null || override.isEmpty()) return url;
    return override.replaceAll("/+$", "") + URI.create(url).getRawPath();
  }

  public static void startContextActivity(Context ctx, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    // A null intent is ignored. ctx must be non-null.
    if(intent == null) return;
    ctx.startActivity(intent);
  }
}

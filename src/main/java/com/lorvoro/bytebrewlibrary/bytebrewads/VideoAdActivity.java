/*
 * Plays one cached ad. onCreate takes the ad unit named by LorvoRoAds' showing fields and places a
 * WebView with the ad's HTML over a SurfaceView fed by ExoPlayer. The page's calls reach the
 * control methods here on the main thread through AdBridge. Player changes come back through the
 * StablePlayerListener callbacks, which send ad events through AdEventDispatcher, call the game's
 * listener and pass state updates to the page. A self-reposting ticker reports progress and
 * quartiles, and onDestroy releases the player and WebView, clears isShowing and reports the
 * dismissal.
 */
package com.lorvoro.bytebrewlibrary.bytebrewads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Shows one cached ad: its HTML template in a transparent WebView over a media3 player that plays
 * the ad's video. The page reaches the player through window.NativeVideoShim, which stands for
 * the page's adVideo element, over the AdBridge JavaScript interface.
 */
public class VideoAdActivity extends Activity implements StablePlayerListener.Callbacks {

    private static final String TAG = "VideoAdActivity";
    /**
     * Gives four progress updates per second to the page and to the quartile check.
     */
    private static final long PROGRESS_INTERVAL_MS = 250;
    /**
     * Entry i is sent when progress reaches (i + 1) / 4, that is 0.25, 0.5 and 0.75; the end
     * itself is sent as view_completed.
     */
    private static final String[] QUARTILE_ACTIONS = {"view_firstquarter", "view_midway", "view_lastquarter"};

    /**
     * Defines window.NativeVideoShim before the page's own scripts run. The native side keeps its
     * state current through _update, which also fires the page's event listeners.
     */
    private static final String SHIM_SCRIPT = "<script>(function(){"
            + "var b=window." + AdBridge.NAME + ",l={},s={duration:0,currentTime:0,paused:true,muted:false,ended:false,volume:1,playbackRate:1};"
            + "var v={play:function(){b.play();return Promise.resolve();},pause:function(){b.pause();},load:function(){b.load();},"
            + "addEventListener:function(t,f){(l[t]=l[t]||[]).push(f);},"
            + "removeEventListener:function(t,f){var a=l[t]||[],i=a.indexOf(f);if(i>=0)a.splice(i,1);},"
            + "_update:function(n,t){for(var k in n)s[k]=n[k];if(t)(l[t]||[]).slice().forEach(function(f){f({type:t,target:v});});}};"
            + "['duration','paused','ended'].forEach(function(k){Object.defineProperty(v,k,{get:function(){return s[k];}});});"
            + "Object.defineProperty(v,'currentTime',{get:function(){return s.currentTime;},set:function(x){b.seek(String(x));}});"
            + "Object.defineProperty(v,'muted',{get:function(){return s.muted;},set:function(x){if(x)b.mute();else b.unmute();}});"
            + "Object.defineProperty(v,'volume',{get:function(){return s.volume;},set:function(x){b.setVolume(String(x));}});"
            + "Object.defineProperty(v,'playbackRate',{get:function(){return s.playbackRate;},set:function(x){b.setPlaybackRate(String(x));}});"
            + "window.NativeVideoShim=v;})();</script>";

    /**
     * Static and volatile, so code on any thread can read it without the activity. It turns true
     * at the start of onCreate, even when no ad is found, and false in onDestroy.
     */
    private static volatile boolean isShowing = false;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdUnit adUnit;
    private AdEventListener listener;
    private ExoPlayer player;
    private WebView webView;
    /**
     * The player's volume is 0 while muted, and volume keeps the level to restore on unmute.
     */
    private boolean muted = false;
    private float volume = 1f;
    /**
     * These three make view, view_completed and each quartile go out at most once per activity;
     * quartilesSent also indexes QUARTILE_ACTIONS.
     */
    private boolean viewSent = false;
    private boolean completed = false;
    private int quartilesSent = 0;

    public static boolean isShowing() {
        return isShowing;
    }

    /**
     * Reposts itself after each run until onDestroy removes it.
     */
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (player == null) return;
            long duration = player.getDuration();
            // The duration is unknown until the media is prepared, and skipping then avoids
            // dividing by it. For example, position 3000 of 12000 ms gives 0.25, which sends
            // view_firstquarter.
            if (duration != C.TIME_UNSET && duration > 0) {
                sendQuartiles((double) player.getCurrentPosition() / duration);
            }
            reportPlaybackState("timeupdate");
            mainHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the lookup, so on the no-ad path finish() leads to onDestroy, which clears it
        // again.
        isShowing = true;

        adUnit = AdCacheManager.getInstance(this).consumeAdUnit(LorvoRoAds.showingAdUnitID, LorvoRoAds.showingCTRLOnlyState);
        // The listener is fetched before the null check so that the missing ad can be reported to
        // it; the listener itself may be null.
        listener = LorvoRoAds.getAppropriateAdEventListener(adUnit);
        if (adUnit == null) {
            Log.e(TAG, "No ad available to display.");
            // AdData is null here, and in the onDestroy that follows reportAdDismissed still runs
            // but onAdDismissed is skipped.
            if (listener != null) listener.onAdError("No ad available to display. Did you load one?", null);
            finish();
            return;
        }

        FrameLayout root = new FrameLayout(this);
        SurfaceView surfaceView = new SurfaceView(this);
        // The surface is added first, so the WebView added after it draws over the video.
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        webView = new WebView(this);
        WebViewUtils.configureAdWebView(webView);
        // The bridge is registered before the page loads, so window.AdBridge exists when the shim
        // script runs.
        webView.addJavascriptInterface(new AdBridge(this), AdBridge.NAME);
        final VideoAdActivity activity = this;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mainHandler.post(new AdUnitRunnable(activity, 2));
            }
        });
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        String html = AdCacheManager.getInstance().processHtmlTemplate(adUnit);
        // The shim goes before the template so NativeVideoShim is defined before the template's
        // scripts, and the media URL serves as the base for the template's relative URLs.
        webView.loadDataWithBaseURL(adUnit.getMediaURL(), SHIM_SCRIPT + html, "text/html", "UTF-8", null);

        player = new ExoPlayer.Builder(this).build();
        // The listener and playWhenReady are set before prepare(), so no state change is missed
        // and playback starts as soon as the player is ready.
        player.addListener(new StablePlayerListener(this));
        player.setVideoSurfaceView(surfaceView);
        player.setMediaItem(MediaItem.fromUri(adUnit.getMediaURL()));
        player.setPlayWhenReady(true);
        player.prepare();
        mainHandler.postDelayed(progressTicker, PROGRESS_INTERVAL_MS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ticker is removed before the release, so no tick reaches a released player.
        mainHandler.removeCallbacks(progressTicker);
        if (player != null) {
            player.release();
            // Setting the player to null turns any bridge calls still queued into no-ops through
            // the null checks in the control methods.
            player = null;
        }
        if (webView != null) {
            webView.destroy();
        }
        isShowing = false;
        LorvoRoAds.reportAdDismissed();
        if (adUnit != null && listener != null) {
            listener.onAdDismissed(new AdData(adUnit));
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super: closeAd sends the closed event and then finishes.
        closeAd();
    }

    /**
     * Tells the page the player's state after the page has loaded.
     */
    static void runPageFinishedPlaybackReport(VideoAdActivity activity) {
        activity.reportPlaybackState("loadedmetadata");
    }

    /**
     * Sends duration and position (seconds), paused and muted to the shim, and fires the named
     * event there when one is given.
     */
    void reportPlaybackState(String event) {
        // webView is never set to null, so it is the player's null that makes this a no-op after
        // onDestroy.
        if (webView == null || player == null) return;
        long duration = player.getDuration();
        // A JavaScript object literal, not JSON. For example, 30000 ms long at 7500 ms gives
        // {duration:30.0,currentTime:7.5,...}. paused comes from isPlaying, so buffering counts as
        // paused, and playbackRate is never sent, so the shim keeps 1.
        String state = "{duration:" + (duration == C.TIME_UNSET ? 0 : duration / 1000.0)
                + ",currentTime:" + player.getCurrentPosition() / 1000.0
                + ",paused:" + !player.isPlaying()
                + ",ended:" + (player.getPlaybackState() == Player.STATE_ENDED)
                + ",muted:" + muted
                + ",volume:" + volume + "}";
        // With event null, _update changes the state without firing any page listener.
        webView.evaluateJavascript("window.NativeVideoShim&&window.NativeVideoShim._update(" + state + ","
                + (event == null ? "null" : "'" + event + "'") + ");", null);
    }

    void play() {
        if (player == null) return;
        // Playing after the end restarts from the beginning rather than doing nothing.
        if (player.getPlaybackState() == Player.STATE_ENDED) player.seekTo(0);
        player.play();
    }

    void pause() {
        if (player != null) player.pause();
    }

    void stop() {
        if (player == null) return;
        player.pause();
        player.seekTo(0);
    }

    void replay() {
        if (player == null) return;
        player.seekTo(0);
        player.play();
    }

    void load() {
        if (player == null) return;
        player.seekTo(0);
        player.prepare();
    }

    /**
     * AdBridge passes seconds times 1000, and the cast drops fractions of a millisecond, so 2.5 s
     * becomes 2500 ms.
     */
    void seek(double positionMs) {
        if (player != null) player.seekTo((long) positionMs);
    }

    void setMuted(boolean mute) {
        muted = mute;
        // Unmuting restores the stored level rather than full volume.
        if (player != null) player.setVolume(mute ? 0f : volume);
        reportPlaybackState("volumechange");
    }

    void setVolume(float newVolume) {
        // Clamped to 0 to 1, so 1.5 becomes 1 and -0.2 becomes 0. setMuted then reapplies the mute
        // state, so a change made while muted stays silent until unmute, and sends volumechange.
        volume = Math.max(0f, Math.min(1f, newVolume));
        setMuted(muted);
    }

    void setPlaybackRate(float rate) {
        // Rates of 0 or less are ignored, including the 0 that AdBridge gives for a value that is
        // not a number.
        if (player != null && rate > 0) player.setPlaybackSpeed(rate);
    }

    /**
     * Opens the store page of the advertised app.
     */
    void callToAction() {
        // The click event and onAdClicked come before the store is opened, so they happen even
        // when opening fails.
        AdEventDispatcher.getInstance().dispatchAdEvent(adUnit, "click");
        if (listener != null) listener.onAdClicked(new AdData(adUnit));
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + adUnit.getBundle()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            LorvoRoAds.startContextActivity(this, intent);
        } catch (Exception e) {
            // A failure is only logged, and the ad stays open.
            Log.e(TAG, "Could not open the store page: " + e.getMessage());
        }
    }

    void closeAd() {
        // The closed event goes out before finish(), and onDestroy then reports the dismissal.
        AdEventDispatcher.getInstance().dispatchAdEvent(adUnit, "closed");
        finish();
    }

    /**
     * Sends each quartile the playback has reached and not yet reported, in order.
     */
    void sendQuartiles(double progress) {
        // Several quartiles can go out in one call when progress jumps: with none sent yet,
        // progress 0.8 sends first quarter, midway and last quarter in that order, and the loop
        // stops once all three are sent.
        while (quartilesSent < QUARTILE_ACTIONS.length && progress >= (quartilesSent + 1) * 0.25) {
            AdEventDispatcher.getInstance().dispatchAdEvent(adUnit, QUARTILE_ACTIONS[quartilesSent]);
            quartilesSent++;
        }
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Only the first start of playback sends view and onAdShown; later pauses and resumes only
        // update the page.
        if (isPlaying && !viewSent) {
            viewSent = true;
            AdEventDispatcher.getInstance().dispatchAdEvent(adUnit, "view");
            if (listener != null) listener.onAdShown(new AdData(adUnit));
        }
        reportPlaybackState(isPlaying ? "play" : "pause");
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // The completed flag keeps a second STATE_ENDED, for example after replay, from sending
        // completion or a reward again.
        if (playbackState != Player.STATE_ENDED || completed) return;
        completed = true;
        // Sends any quartile the ticker missed, so all three go out before view_completed.
        sendQuartiles(1.0);
        AdEventDispatcher.getInstance().dispatchAdEvent(adUnit, "view_completed");
        // A reward is given only when the unit is rewarded and the listener is a
        // RewardedAdEventListener.
        if (adUnit.isRewardedAd() && listener instanceof RewardedAdEventListener) {
            ((RewardedAdEventListener) listener).onAdRewarded(new AdData(adUnit));
        }
        reportPlaybackState("ended");
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        Log.e(TAG, "Error playing ad video: " + error.getMessage());
        // adUnit is non-null here because the player exists only after the ad check. finish() then
        // leads to onDestroy, so onAdDismissed follows this error.
        if (listener != null) listener.onAdError("Error playing ad! " + error.getMessage(), new AdData(adUnit));
        finish();
    }
}

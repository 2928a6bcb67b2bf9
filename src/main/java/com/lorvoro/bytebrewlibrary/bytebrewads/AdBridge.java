package com.lorvoro.bytebrewlibrary.bytebrewads;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The JavaScript interface ("AdBridge") that the page and window.NativeVideoShim call. Each call
 * posts its work to the main thread, where the static run methods do it on the activity.
 *
 * Calls without an argument, by AdBridgeRunnable opcode: 0 play, 1 pause, 2 mute, 3 unmute,
 * 4 replay, 5 callToAction, 6 close, 7 load, 8 requestState, default (9) stop.
 * Calls with a String, by DispatchRunnable opcode: 0 seek (seconds), 1 setVolume (0 to 1),
 * 2 setPlaybackRate.
 */
class AdBridge {
    static final String NAME = "AdBridge";

    private final VideoAdActivity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    AdBridge(VideoAdActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void play() { mainHandler.post(new AdBridgeRunnable(this, 0)); }

    @JavascriptInterface
    public void pause() { mainHandler.post(new AdBridgeRunnable(this, 1)); }

    @JavascriptInterface
    public void mute() { mainHandler.post(new AdBridgeRunnable(this, 2)); }

    @JavascriptInterface
    public void unmute() { mainHandler.post(new AdBridgeRunnable(this, 3)); }

    @JavascriptInterface
    public void replay() { mainHandler.post(new AdBridgeRunnable(this, 4)); }

    @JavascriptInterface
    public void callToAction() { mainHandler.post(new AdBridgeRunnable(this, 5)); }

    @JavascriptInterface
    public void close() { mainHandler.post(new AdBridgeRunnable(this, 6)); }

    @JavascriptInterface
    public void load() { mainHandler.post(new AdBridgeRunnable(this, 7)); }

    @JavascriptInterface
    public void requestState() { mainHandler.post(new AdBridgeRunnable(this, 8)); }

    @JavascriptInterface
    public void stop() { mainHandler.post(new AdBridgeRunnable(this, 9)); }

    @JavascriptInterface
    public void seek(String seconds) { mainHandler.post(new DispatchRunnable(0, this, seconds)); }

    @JavascriptInterface
    public void setVolume(String volume) { mainHandler.post(new DispatchRunnable(1, this, volume)); }

    @JavascriptInterface
    public void setPlaybackRate(String rate) { mainHandler.post(new DispatchRunnable(2, this, rate)); }

    static void runPlay(AdBridge bridge) { bridge.activity.play(); }

    static void runPause(AdBridge bridge) { bridge.activity.pause(); }

    static void runMute(AdBridge bridge) { bridge.activity.setMuted(true); }

    static void runUnmute(AdBridge bridge) { bridge.activity.setMuted(false); }

    static void runReplay(AdBridge bridge) { bridge.activity.replay(); }

    static void runCallToAction(AdBridge bridge) { bridge.activity.callToAction(); }

    static void runClose(AdBridge bridge) { bridge.activity.closeAd(); }

    static void runLoad(AdBridge bridge) { bridge.activity.load(); }

    static void runRequestState(AdBridge bridge) { bridge.activity.reportPlaybackState(null); }

    static void runStop(AdBridge bridge) { bridge.activity.stop(); }

    static void runSeek(AdBridge bridge, String seconds) {
        bridge.activity.seek(parse(seconds) * 1000);
    }

    static void runSetVolume(AdBridge bridge, String volume) {
        bridge.activity.setVolume((float) parse(volume));
    }

    static void runSetPlaybackRate(AdBridge bridge, String rate) {
        bridge.activity.setPlaybackRate((float) parse(rate));
    }

    /**
     * A value that is not a number counts as 0.
     */
    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }
}

/*
 * Static wrappers around newer platform APIs: they build PackageManager flag objects, look up
 * package info, create GameState values, register back callbacks and read a typed Intent extra.
 * Each method uses types or overloads that older platform releases lack, so callers must guard
 * every call by SDK level. Results are returned as they come, and NameNotFoundException propagates
 * to the caller.
 */
package unnamed;

import android.app.GameState;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.window.OnBackInvokedDispatcher;

abstract public class PackageQueries {
    /**
     * A flags value of 0 requests no extra package data; defaultResolveInfoFlags builds the same
     * empty value for resolve queries.
     */
    public static PackageManager.PackageInfoFlags emptyPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.ResolveInfoFlags defaultOnlyResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     * Priority 0 is OnBackInvokedDispatcher.PRIORITY_DEFAULT; the three attach methods do the same
     * thing for other callback types.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedHandler callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    /**
     * Parameters arrive as mode, label, quality, isLoading, but the constructor takes isLoading
     * first, so the order is rearranged here.
     */
    public static GameState createGameState(
            int mode,
            int label,
            int quality,
            boolean isLoading
    ) {
        return new GameState(isLoading, mode, label, quality);
    }

    public static GameState createShortGameState(int mode, boolean isLoading) {
        return new GameState(isLoading, mode);
    }

    public static PackageInfo getAndroidPackageInfo(
            PackageManager packageManager,
            PackageManager.PackageInfoFlags flags
    )
            throws PackageManager.NameNotFoundException {
        // Looks up the system package named android and throws NameNotFoundException if it cannot
        // be seen.
        return packageManager.getPackageInfo("android", flags);
    }

    public static PackageManager.PackageInfoFlags signingPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(134217728);
    }

    public static PackageManager.ResolveInfoFlags defaultResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0);
    }

    /**
     * Returns null when the intent carries no extra under this key.
     */
    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    /**
     * Serves only as an existence check: the result is discarded, and a missing or invisible
     * package surfaces as NameNotFoundException.
     */
    public static void checkPackageExists(
            PackageManager packageManager,
            String packageName,
            PackageManager.PackageInfoFlags flags
    )
            throws PackageManager.NameNotFoundException {
        packageManager.getPackageInfo(packageName, flags);
    }

    public static void attachBackCallback(OnBackInvokedDispatcher dispatcher, BackCallbackAdapter callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void attachBackInvokedHandler(OnBackInvokedDispatcher dispatcher, BackInvokedHandler callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void attachBackEventCallback(OnBackInvokedDispatcher dispatcher, BackEventCallback callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static PackageInfo getVendingPackageInfo(
            PackageManager packageManager,
            PackageManager.PackageInfoFlags flags
    )
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo("com.android.vending", flags);
    }
}

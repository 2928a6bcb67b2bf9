/*
 * Picks the browser implementation by platform level at construction: BoundComponent on API 26 and
 * later, BrowserBase below. Both get the same context, component and callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class MediaBrowserConnector {
    public final BrowserBase impl;
    /**
     * Read once at class load; level 3 is Log.DEBUG for this tag.
     */
    public static final boolean DEBUG = Log.isLoggable("MediaBrowserCompat", 3);

    public MediaBrowserConnector(Context context, ComponentName componentName, ConnectionCallback connectionCallback) {
        if (Build.VERSION.SDK_INT >= 26) {
            this.impl = new BoundComponent(context, componentName, connectionCallback);
        } else {
            this.impl = new BrowserBase(context, componentName, connectionCallback);
        }
    }
}

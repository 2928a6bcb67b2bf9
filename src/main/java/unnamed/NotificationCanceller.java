/*
 * Passes every key of the given map to the notification manager, then empties the map. The return
 * value reports whether there was anything to pass on.
 */
package unnamed;

import com.unity.androidnotifications.UnityNotificationManager;

import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;

public final class NotificationCanceller extends NotificationRemover {
    @Override
    public final boolean cancelPending(UnityNotificationManager unityNotificationManager, ConcurrentHashMap concurrentHashMap) {
        // An empty map returns false without calling the manager.
        if (concurrentHashMap.isEmpty()) {
            return false;
        }
        Enumeration keys = concurrentHashMap.keys();
        while (keys.hasMoreElements()) {
            Integer nextElement = (Integer) keys.nextElement();
            // Each key goes to c as an Integer and to d as its decimal string, e.g. 42 and "42".
            unityNotificationManager.c(nextElement);
            unityNotificationManager.d(String.valueOf(nextElement));
        }
        // The map is cleared only after the loop, so each id stays in it until it has been passed
        // on.
        concurrentHashMap.clear();
        return true;
    }
}

/*
 * Wraps an ActivityHandler, a deeplink and a delay as a Runnable, so the deeplink call can run
 * later on whichever thread executes it. When run, the kind field chooses one of four static
 * ActivityHandler methods, and all three captured values are passed to it.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustDeeplink;

public final class DeeplinkRunnable implements Runnable {
    public final int kind;
    public final ActivityHandler handler;
    public final AdjustDeeplink deeplink;
    /**
     * Passed unchanged to whichever ActivityHandler method is chosen; nothing here interprets it.
     */
    public final long delay;

    public DeeplinkRunnable(ActivityHandler activityHandler, AdjustDeeplink adjustDeeplink, long delay, int kind) {
        this.kind = kind;
        this.handler = activityHandler;
        this.deeplink = adjustDeeplink;
        this.delay = delay;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 map to I, A and x. Kind 3, and any value outside 0 to 2 including
        // negatives, falls through to X.
        switch (this.kind) {
            case 0:
                ActivityHandler.I(this.handler, this.deeplink, this.delay);
                return;
            case 1:
                ActivityHandler.A(this.handler, this.deeplink, this.delay);
                return;
            case 2:
                ActivityHandler.x(this.handler, this.deeplink, this.delay);
                return;
            default:
                ActivityHandler.X(this.handler, this.deeplink, this.delay);
                return;
        }
    }
}

/*
 * Wraps one of nine static ActivityHandler routines in a Runnable bound to the handler passed in.
 * The kind given at construction picks which routine runs each time run is called.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;

public final class ActivityHandlerRunnable implements Runnable {
    public final int kind;
    public final ActivityHandler handler;

    public ActivityHandlerRunnable(ActivityHandler activityHandler, int kind) {
        this.kind = kind;
        this.handler = activityHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 7 each map to their own routine. Any other value, including a negative one,
        // falls to Q, so a wrong kind runs Q instead of failing.
        switch (kind) {
            case 0:
                ActivityHandler.B(this.handler);
                return;
            case 1:
                ActivityHandler.i(this.handler);
                return;
            case 2:
                ActivityHandler.y(this.handler);
                return;
            case 3:
                ActivityHandler.P(this.handler);
                return;
            case 4:
                ActivityHandler.j(this.handler);
                return;
            case 5:
                ActivityHandler.C(this.handler);
                return;
            case 6:
                ActivityHandler.u(this.handler);
                return;
            case 7:
                ActivityHandler.a(this.handler);
                return;
            default:
                ActivityHandler.Q(this.handler);
                return;
        }
    }
}

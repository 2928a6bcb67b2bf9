package unnamed;

import com.adjust.sdk.ActivityHandler;

/**
 * Runnable that calls one of nine static ActivityHandler methods on the stored handler, chosen by
 * kind when it runs.
 */
public final class ActivityHandlerRunnable implements Runnable {
    public final int kind;
    public final ActivityHandler handler;

    public ActivityHandlerRunnable(ActivityHandler activityHandler, int i) {
        this.kind = i;
        this.handler = activityHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        ActivityHandler activityHandler = this.handler;
        switch (kind) {
            case 0:
                ActivityHandler.B(activityHandler);
                return;
            case 1:
                ActivityHandler.i(activityHandler);
                return;
            case 2:
                ActivityHandler.y(activityHandler);
                return;
            case 3:
                ActivityHandler.P(activityHandler);
                return;
            case 4:
                ActivityHandler.j(activityHandler);
                return;
            case 5:
                ActivityHandler.C(activityHandler);
                return;
            case 6:
                ActivityHandler.u(activityHandler);
                return;
            case 7:
                ActivityHandler.a(activityHandler);
                return;
            // Every kind outside 0 to 7, negatives included, falls through to Q.
            default:
                ActivityHandler.Q(activityHandler);
                return;
        }
    }
}

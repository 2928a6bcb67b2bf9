/*
 * Carries two strings and a kind code, and when run against an ActivityHandler passes both strings
 * and that handler to one of two static ActivityHandler methods, chosen by the code.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

public final class ActivityRunnable implements IRunActivityHandler {
    public final int kind;
    public final String primaryValue;
    public final String secondaryValue;

    public ActivityRunnable(String primary, String secondary, int kind) {
        this.kind = kind;
        this.primaryValue = primary;
        this.secondaryValue = secondary;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        // Kind 0 selects z; every other value, including negatives, selects t.
        switch (this.kind) {
            case 0:
                ActivityHandler.z(this.primaryValue, this.secondaryValue, activityHandler);
                return;
            default:
                ActivityHandler.t(this.primaryValue, this.secondaryValue, activityHandler);
                return;
        }
    }
}

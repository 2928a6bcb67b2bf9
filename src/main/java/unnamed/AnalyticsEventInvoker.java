/*
 * Wraps a stored event time, an exception and an integer selector as a ListenerSet.Event. When the
 * listener set delivers the event, invoke casts each listener to AnalyticsListener and passes it,
 * with the two captured values, to one of four static DefaultAnalyticsCollector methods.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    /**
     * Picks the target method in invoke. Values 0, 1 and 2 each have their own case; any other
     * value, negative ones included, takes the default branch.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, Exception exception, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.exception = exception;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Each branch casts obj to AnalyticsListener, so a listener set holding any other type
        // fails here with ClassCastException.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.Y(this.eventTime, this.exception, (AnalyticsListener) obj);
                return;
            case 1:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.v(this.eventTime, this.exception, analyticsListener);
                return;
            case 2:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.d(this.eventTime, this.exception, analyticsListener2);
                return;
            default:
                AnalyticsListener analyticsListener3 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.f0(this.eventTime, this.exception, analyticsListener3);
                return;
        }
    }
}

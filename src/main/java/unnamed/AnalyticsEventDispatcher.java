/*
 * Carries an event time and a long value to each analytics listener in a listener set. It passes
 * them, together with the listener, to one of four static collector methods picked by kind. Kinds
 * 0, 1 and 2 select fixed methods, and every other kind, including negative ones, uses the last.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatcher implements ListenerSet.Event {
    // Selects which collector callback is forwarded.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final long value;

    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, long value, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        // The listener arrives as Object and is cast, so a listener that is not an exoplayer2
        // AnalyticsListener throws ClassCastException.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.S(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.C(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.H(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.U(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
        }
    }
}

/*
 * Delivers a playback error and its event time to one AnalyticsListener when a ListenerSet runs
 * this event. kind, fixed at construction, picks the DefaultAnalyticsCollector helper: 0 selects
 * o0 and every other value selects h.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackErrorEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    public PlaybackErrorEvent(AnalyticsListener.EventTime eventTime, PlaybackException error, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public final void invoke(Object listenerObject) {
        // The listener arrives untyped and is cast in both branches, so a listener of another type
        // throws ClassCastException.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.o0(eventTime, this.error, (AnalyticsListener) listenerObject);
                return;
            default:
                DefaultAnalyticsCollector.h(eventTime, this.error, (AnalyticsListener) listenerObject);
                return;
        }
    }
}

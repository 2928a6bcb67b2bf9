/*
 * Defers one analytics callback until a ListenerSet delivers it. The event keeps an event time,
 * media metadata and a kind. invoke casts each listener to AnalyticsListener and hands all three
 * to DefaultAnalyticsCollector.k when kind is 0, or to DefaultAnalyticsCollector.b0 for any other
 * kind.
 */
package unnamed;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent implements ListenerSet.Event {
    /**
     * Chooses the callback in invoke; only 0 is singled out, so every other value, negatives
     * included, takes the b0 path.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.k(this.eventTime, this.metadata, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.b0(this.eventTime, this.metadata, analyticsListener);
                return;
        }
    }
}

/*
 * Bundles a timestamp with a target and a payload for one of two callbacks. As a critical section
 * it hands them to Uploader.g; as a listener event it hands them to DefaultAnalyticsCollector.O.
 * The two uses cast target to different types, so an instance works only with the callback that
 * matches what it was built with.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

/* Serves both as an uploader critical section and as an analytics listener event. */
public final class CriticalSectionEvent implements ListenerSet.Event, SynchronizationGuard.CriticalSection {

    public final Object payload;
    public final long timestamp;
    public final Object target;


    /**
     * Argument order is timestamp, target, payload.
     */
    public CriticalSectionEvent(long timestamp, Object target, Object payload) {
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
    }


    @Override
    public Object execute() {
        return Uploader.g((Uploader) this.target, (TransportContext) this.payload, this.timestamp);
    }

    @Override
    public void invoke(Object obj) {
        // The payload is passed uncast, and the listener being notified goes last.
        DefaultAnalyticsCollector.O((AnalyticsListener.EventTime) this.target, this.payload, this.timestamp, (AnalyticsListener) obj);
    }

}

/*
 * Bridges two listener interfaces to one EventCallback. Each debug event goes to CommonKt.c and
 * each tracked feature event goes to CommonKt.a, both paired with the owner given at construction.
 * Nothing is filtered or buffered, so each call runs on the caller's thread.
 */
package unnamed;

import com.revenuecat.purchases.DebugEvent;
import com.revenuecat.purchases.DebugEventListener;
import com.revenuecat.purchases.TrackedEventListener;
import com.revenuecat.purchases.common.events.FeatureEvent;
import com.revenuecat.purchases.hybridcommon.CommonKt;

public final class DebugEventForwarder implements DebugEventListener, TrackedEventListener {
    public final EventCallback owner;

    public DebugEventForwarder(EventCallback callback) {
        this.owner = callback;
    }

    @Override // com.revenuecat.purchases.DebugEventListener
    public void onDebugEventReceived(DebugEvent debugEvent) {
        CommonKt.c(this.owner, debugEvent);
    }

    @Override // com.revenuecat.purchases.TrackedEventListener
    public void onEventTracked(FeatureEvent featureEvent) {
        CommonKt.a(this.owner, featureEvent);
    }
}

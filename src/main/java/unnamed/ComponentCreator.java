/*
 * Firebase component factory that defers construction to one of two static creators, passing the
 * stored Qualified along with the container the framework supplies: kind 0 selects
 * DefaultHeartBeatController.c and any other kind selects FirebaseMessagingRegistrar.a.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class ComponentCreator implements ComponentFactory {
    public final int kind;
    public final Qualified qualified;

    /**
     * qualified is fixed here while the container arrives per call, so one factory instance always
     * creates for the same Qualified.
     */
    public ComponentCreator(Qualified qualified, int kind) {
        this.kind = kind;
        this.qualified = qualified;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return DefaultHeartBeatController.c(this.qualified, componentContainer);
            default:
                return FirebaseMessagingRegistrar.a(this.qualified, componentContainer);
        }
    }
}

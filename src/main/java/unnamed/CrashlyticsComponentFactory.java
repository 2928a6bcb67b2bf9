/*
 * Builds a Firebase component from a container by passing the stored registrar to a static method
 * of either the Crashlytics NDK registrar or the core Crashlytics registrar.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.ndk.CrashlyticsNdkRegistrar;

public final class CrashlyticsComponentFactory implements ComponentFactory {
    // Selects which registrar builds the component.
    public final int kind;
    public final ComponentRegistrar registrar;

    public CrashlyticsComponentFactory(ComponentRegistrar componentRegistrar, int kind) {
        this.kind = kind;
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Kind 0 needs a CrashlyticsNdkRegistrar and any other kind a CrashlyticsRegistrar; a
        // registrar of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CrashlyticsNdkRegistrar.a((CrashlyticsNdkRegistrar) this.registrar, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.registrar, componentContainer);
        }
    }
}

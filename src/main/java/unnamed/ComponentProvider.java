/*
 * Firebase Provider whose get result is picked by kind on every call: 0 gives the shared immutable
 * Collections.EMPTY_SET, 1 to 4 call ExecutorsRegistrar statics, 5 calls FirebaseMessaging.k, and
 * any other value, including negatives, calls FirebaseMessaging.h. Nothing is cached here, so each
 * get repeats the call.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;

public final class ComponentProvider implements Provider {
    public final int kind;

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.f();
            case 2:
                return ExecutorsRegistrar.c();
            case 3:
                return ExecutorsRegistrar.h();
            case 4:
                return ExecutorsRegistrar.b();
            case 5:
                return FirebaseMessaging.k();
            default:
                return FirebaseMessaging.h();
        }
    }

    public ComponentProvider(int kind) {
        this.kind = kind;
    }
}

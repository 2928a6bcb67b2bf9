/*
 * Wraps a services registry in a zero-argument Kotlin function so that a service can be obtained
 * on demand. Invoking it calls one of twenty-two static ServiceProvider methods, each given the
 * registry and chosen by kind.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import kotlin.jvm.functions.Function0;

public final class ServiceSupplier implements Function0 {
    // Selects which service factory is called.
    public final int kind;
    public final ServicesRegistry registry;

    /**
     * The registry is stored as given and passed unchanged to every call.
     */
    public ServiceSupplier(ServicesRegistry servicesRegistry, int kind) {
        this.kind = kind;
        this.registry = servicesRegistry;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 20 each map to a different method, and every other value, including negative
        // ones, reaches the default. Each invoke makes a fresh call, so any caching is up to the
        // provider method. Example: kind 12 calls ServiceProvider.v with the registry.
        switch (this.kind) {
            case 0:
                return ServiceProvider.u0(this.registry);
            case 1:
                return ServiceProvider.n1(this.registry);
            case 2:
                return ServiceProvider.N0(this.registry);
            case 3:
                return ServiceProvider.P2(this.registry);
            case 4:
                return ServiceProvider.s1(this.registry);
            case 5:
                return ServiceProvider.T2(this.registry);
            case 6:
                return ServiceProvider.z1(this.registry);
            case 7:
                return ServiceProvider.f0(this.registry);
            case 8:
                return ServiceProvider.M2(this.registry);
            case 9:
                return ServiceProvider.C1(this.registry);
            case 10:
                return ServiceProvider.s0(this.registry);
            case 11:
                return ServiceProvider.Q0(this.registry);
            case 12:
                return ServiceProvider.v(this.registry);
            case 13:
                return ServiceProvider.Y(this.registry);
            case 14:
                return ServiceProvider.c3(this.registry);
            case 15:
                return ServiceProvider.f1(this.registry);
            case 16:
                return ServiceProvider.L1(this.registry);
            case 17:
                return ServiceProvider.U1(this.registry);
            case 18:
                return ServiceProvider.B1(this.registry);
            case 19:
                return ServiceProvider.F0(this.registry);
            case 20:
                return ServiceProvider.w3(this.registry);
            default:
                return ServiceProvider.z2(this.registry);
        }
    }
}

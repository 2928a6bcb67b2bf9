package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

/**
 * One factory class serves many services. The kind field chooses which ServiceProvider method
 * builds the object from the registry. Kind numbers are positional, so renumbering or reordering
 * the cases changes which service every existing instance produces.
 */
public final class ServiceFactory implements ObjectFactory {
    public final int kind;
    public final ServicesRegistry registry;

    /**
     * The registry is handed to the chosen provider method on every invoke call. Nothing is cached
     * here, so whether each call creates a new object depends on that provider method.
     */
    public ServiceFactory(ServicesRegistry registry, int kind) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 have explicit cases. Any other value, including a negative one, falls
        // through to ServiceProvider.t.
        int i = this.kind;
        ServicesRegistry servicesRegistry = this.registry;
        switch (i) {
            case 0:
                return ServiceProvider.M0(servicesRegistry);
            case 1:
                return ServiceProvider.Q2(servicesRegistry);
            case 2:
                return ServiceProvider.S2(servicesRegistry);
            case 3:
                return ServiceProvider.M1(servicesRegistry);
            case 4:
                return ServiceProvider.C0(servicesRegistry);
            case 5:
                return ServiceProvider.G2(servicesRegistry);
            case 6:
                return ServiceProvider.j3(servicesRegistry);
            case 7:
                return ServiceProvider.I2(servicesRegistry);
            case 8:
                return ServiceProvider.B2(servicesRegistry);
            case 9:
                return ServiceProvider.I1(servicesRegistry);
            case 10:
                return ServiceProvider.l1(servicesRegistry);
            case 11:
                return ServiceProvider.p0(servicesRegistry);
            case 12:
                return ServiceProvider.x(servicesRegistry);
            case 13:
                return ServiceProvider.Q(servicesRegistry);
            case 14:
                return ServiceProvider.w0(servicesRegistry);
            case 15:
                return ServiceProvider.r(servicesRegistry);
            case 16:
                return ServiceProvider.n0(servicesRegistry);
            case 17:
                return ServiceProvider.h0(servicesRegistry);
            case 18:
                return ServiceProvider.O2(servicesRegistry);
            case 19:
                return ServiceProvider.y2(servicesRegistry);
            case 20:
                return ServiceProvider.x1(servicesRegistry);
            case 21:
                return ServiceProvider.b(servicesRegistry);
            case 22:
                return ServiceProvider.b2(servicesRegistry);
            case 23:
                return ServiceProvider.r2(servicesRegistry);
            case 24:
                return ServiceProvider.y1(servicesRegistry);
            case 25:
                return ServiceProvider.A0(servicesRegistry);
            case 26:
                return ServiceProvider.p1(servicesRegistry);
            case 27:
                return ServiceProvider.r0(servicesRegistry);
            case 28:
                return ServiceProvider.D0(servicesRegistry);
            default:
                return ServiceProvider.t(servicesRegistry);
        }
    }
}

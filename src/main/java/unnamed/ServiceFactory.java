/*
 * Creates one service from a ServicesRegistry each time invoke is called, as an ObjectFactory.
 * kind, fixed at construction, picks which ServiceProvider helper runs and receives the registry;
 * values 0 to 28 each map to their own helper, and any other value falls to t.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

public final class ServiceFactory implements ObjectFactory {
    /**
     * Chosen when the factory is built and never changed, so every invoke on one instance calls
     * the same helper.
     */
    public final int kind;
    public final ServicesRegistry registry;

    public ServiceFactory(ServicesRegistry registry, int kind) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public final Object invoke() {
        // The switch has no fall-through: each case returns the helper's result directly, so both
        // kind 29 and kind -1 reach the default helper.
        switch (this.kind) {
            case 0:
                return ServiceProvider.M0(this.registry);
            case 1:
                return ServiceProvider.Q2(this.registry);
            case 2:
                return ServiceProvider.S2(this.registry);
            case 3:
                return ServiceProvider.M1(this.registry);
            case 4:
                return ServiceProvider.C0(this.registry);
            case 5:
                return ServiceProvider.G2(this.registry);
            case 6:
                return ServiceProvider.j3(this.registry);
            case 7:
                return ServiceProvider.I2(this.registry);
            case 8:
                return ServiceProvider.B2(this.registry);
            case 9:
                return ServiceProvider.I1(this.registry);
            case 10:
                return ServiceProvider.l1(this.registry);
            case 11:
                return ServiceProvider.p0(this.registry);
            case 12:
                return ServiceProvider.x(this.registry);
            case 13:
                return ServiceProvider.Q(this.registry);
            case 14:
                return ServiceProvider.w0(this.registry);
            case 15:
                return ServiceProvider.r(this.registry);
            case 16:
                return ServiceProvider.n0(this.registry);
            case 17:
                return ServiceProvider.h0(this.registry);
            case 18:
                return ServiceProvider.O2(this.registry);
            case 19:
                return ServiceProvider.y2(this.registry);
            case 20:
                return ServiceProvider.x1(this.registry);
            case 21:
                return ServiceProvider.b(this.registry);
            case 22:
                return ServiceProvider.b2(this.registry);
            case 23:
                return ServiceProvider.r2(this.registry);
            case 24:
                return ServiceProvider.y1(this.registry);
            case 25:
                return ServiceProvider.A0(this.registry);
            case 26:
                return ServiceProvider.p1(this.registry);
            case 27:
                return ServiceProvider.r0(this.registry);
            case 28:
                return ServiceProvider.D0(this.registry);
            // Catches every kind outside 0 to 28, so an unexpected kind yields the t service
            // rather than an error.
            default:
                return ServiceProvider.t(this.registry);
        }
    }
}

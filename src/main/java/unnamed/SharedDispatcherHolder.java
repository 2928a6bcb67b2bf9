/*
 * Class initialization registers NoopHandler.INSTANCE under key 3 and exposes the same instance as
 * shared.
 */
package unnamed;

public abstract class SharedDispatcherHolder {
    public static final ComposerTag shared;

    static {
        HandlerRegistry.register(3, NoopHandler.INSTANCE);
        shared = NoopHandler.INSTANCE;
    }
}

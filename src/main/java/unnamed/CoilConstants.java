/*
 * Lets one class stand in for several stateless singletons, each a preset instance told apart by
 * kind, while also holding the process-wide image loader. The kind only alters toString; the
 * interface methods behave the same for every instance. markNow reads MonotonicClock, getKey and
 * newData hand out the ClientPlugin key and new ClientPlugin instances, and launchWith installs a
 * ClientPlugin into a chain's pipeline. getImageLoader builds the loader on first use and caches
 * it in a static field.
 */
package unnamed;

import android.content.Context;

public final class CoilConstants implements LifecycleService, ClockSource, KeyedPlugin, DataFactory {
    public static SecondaryLoader fallbackLoader;
    /**
     * Written only by getImageLoader, under the lock on variant4, and read there first without the
     * lock.
     */
    public static SharedImageLoader imageLoader;
    public static final CoilConstants nullRequestData = new CoilConstants(10);
    public static final ValueHolder sharedHelper = new ValueHolder(null);
    public static final CoilConstants timeSource = new CoilConstants(20);
    /**
     * Read only by toString: 10 and 20 give fixed names, and every other value falls back to
     * Object's identity string.
     */
    public final int kind;
    public static final CoilConstants variant1 = new CoilConstants(1);
    public static final CoilConstants variant2 = new CoilConstants(2);
    public static final CoilConstants variant3 = new CoilConstants(3);
    public static final CoilConstants variant4 = new CoilConstants(4);
    public static final CoilConstants variant5 = new CoilConstants(5);
    public static final CoilConstants variant6 = new CoilConstants(6);
    public static final CoilConstants variant7 = new CoilConstants(7);
    public static final CoilConstants variant8 = new CoilConstants(8);
    public static final CoilConstants variant9 = new CoilConstants(9);
    public static final CoilConstants variant11 = new CoilConstants(11);
    public static final CoilConstants variant12 = new CoilConstants(12);
    public static final CoilConstants variant13 = new CoilConstants(13);
    public static final CoilConstants variant14 = new CoilConstants(14);
    public static final CoilConstants variant15 = new CoilConstants(15);
    public static final CoilConstants variant16 = new CoilConstants(16);
    public static final CoilConstants variant17 = new CoilConstants(17);
    public static final CoilConstants variant18 = new CoilConstants(18);
    public static final CoilConstants variant19 = new CoilConstants(19);
    public static final CoilConstants variant21 = new CoilConstants(21);
    public static final CoilConstants variant22 = new CoilConstants(22);

    public CoilConstants(int kind) {
        this.kind = kind;
    }

    @Override
    public void shutdown() {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                return "coil.request.NullRequestData";
            case 20:
                int clockOffset = MonotonicClock.offset;
                return "TimeSource(System.nanoTime())";
            default:
                return super.toString();
        }
    }

    /**
     * Double-checked: the unlocked read skips the lock once a loader exists, and the second read
     * inside the lock stops two threads that both saw null from each building a loader. The first
     * caller's context feeds the LoaderBuilder, and contexts passed on later calls are ignored.
     */
    public static final SharedImageLoader getImageLoader(Context context) {
        SharedImageLoader loader = imageLoader;
        if (loader == null) {
            synchronized (variant4) {
                loader = imageLoader;
                if (loader == null) {
                    context.getApplicationContext();
                    LoaderBuilder loaderBuilder = new LoaderBuilder(context);
                    loader = loaderBuilder.build();
                    imageLoader = loader;
                }
            }
        }
        return loader;
    }

    @Override
    public ClockMark markNow() {
        long now = MonotonicClock.now();
        return new ClockMark(now);
    }

    @Override
    public ElementKey getKey() {
        return ClientPlugin.key;
    }

    @Override
    public Object newData(UnaryCallback callback) {
        return new ClientPlugin(callback);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    /**
     * The getClass calls throw a NullPointerException on a null plugin or chain context before the
     * pipeline is touched; the interceptor is then added at the PipelinePhases.main phase.
     */
    @Override
    public void launchWith(Object obj, ChainContext chainContext) {
        ClientPlugin plugin = (ClientPlugin) obj;
        plugin.getClass();
        chainContext.getClass();
        chainContext.pipeline.intercept(PipelinePhases.main, new PluginInterceptor(plugin, null));
    }
}

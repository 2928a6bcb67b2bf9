/*
 * A static holder of five lazily computed values, each backed by its own LocatorInitializer, and
 * only the static block creates the wrappers. getService casts the value of firstLazy to
 * SdkService, and getLogger casts loggerLazy to SdkLogger. createRenderContext caches nothing and
 * builds a new RenderContext from the application context that FreezeHelper returns.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.SdkLogger;
import com.moloco.sdk.internal.services.SdkService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RenderContext;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FreezeHelper;

import unnamed.SynchronizedLazyImpl;

public abstract class AdServiceLocator {
    public static final SynchronizedLazyImpl fifthLazy;
    public static final SynchronizedLazyImpl firstLazy;
    public static final SynchronizedLazyImpl loggerLazy;
    public static final SynchronizedLazyImpl serviceLazy;
    public static final SynchronizedLazyImpl thirdLazy;

    static {
        firstLazy = new SynchronizedLazyImpl(new LocatorInitializer(14));
        serviceLazy = new SynchronizedLazyImpl(new LocatorInitializer(15));
        thirdLazy = new SynchronizedLazyImpl(new LocatorInitializer(16));
        loggerLazy = new SynchronizedLazyImpl(new LocatorInitializer(17));
        fifthLazy = new SynchronizedLazyImpl(new LocatorInitializer(18));
    }

    /**
     * Each call returns a new RenderContext, so callers never share one instance through this
     * method.
     */
    public static RenderContext createRenderContext() {
        return new RenderContext(FreezeHelper.getAppContext(null));
    }

    public static SdkService getService() {
        // The value comes from firstLazy; serviceLazy is not read here.
        return (SdkService) firstLazy.getValue();
    }

    public static SdkLogger getLogger() {
        return (SdkLogger) loggerLazy.getValue();
    }
}

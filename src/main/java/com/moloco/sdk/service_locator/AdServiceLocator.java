package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.SdkLogger;
import com.moloco.sdk.internal.services.SdkService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RenderContext;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FreezeHelper;

import unnamed.LazyValue2;

/**
 * Holders are created once, in field order, during class initialization, which the JVM runs only
 * once and thread-safely.
 */
public abstract class AdServiceLocator {
    public static final LazyValue2 fifthLazy;
    public static final LazyValue2 firstLazy;
    public static final LazyValue2 loggerLazy;
    public static final LazyValue2 serviceLazy;
    public static final LazyValue2 thirdLazy;

    static {
        LazyValue2 first = new LazyValue2(new LocatorInitializer(14));
        firstLazy = first;
        LazyValue2 service = new LazyValue2(new LocatorInitializer(15));
        serviceLazy = service;
        LazyValue2 third = new LazyValue2(new LocatorInitializer(16));
        thirdLazy = third;
        LazyValue2 logger = new LazyValue2(new LocatorInitializer(17));
        loggerLazy = logger;
        LazyValue2 fifth = new LazyValue2(new LocatorInitializer(18));
        fifthLazy = fifth;
    }

    /**
     * Builds a new RenderContext on every call; nothing is cached.
     */
    public static RenderContext createRenderContext() {
        return new RenderContext(FreezeHelper.getAppContext(null));
    }

    /**
     * The holder's value is cast; any other type throws ClassCastException here.
     */
    public static SdkService getService() {
        return (SdkService) firstLazy.getValue();
    }

    public static SdkLogger getLogger() {
        return (SdkLogger) loggerLazy.getValue();
    }
}

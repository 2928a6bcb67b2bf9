/*
 * Holds five lazily computed values, each paired with its own ServiceInitializer, and the static
 * block creates only the wrappers. Two of them are exposed with types: getServices casts
 * servicesLazy to ServicesProvider, and getErrorHandler casts errorHandlerLazy to ErrorHandler.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.error.ErrorHandler;
import com.moloco.sdk.internal.services.ServicesProvider;
import com.moloco.sdk.internal.services.bidtoken.ServiceInitializer;

import unnamed.SynchronizedLazyImpl;

public abstract class CoreServiceLocator {
    public static final SynchronizedLazyImpl bidTokenLazy;
    public static final SynchronizedLazyImpl configLazy;
    public static final SynchronizedLazyImpl errorHandlerLazy;
    public static final SynchronizedLazyImpl loggerLazy;
    public static final SynchronizedLazyImpl servicesLazy;

    static {
        bidTokenLazy = new SynchronizedLazyImpl(new ServiceInitializer(15));
        configLazy = new SynchronizedLazyImpl(new ServiceInitializer(16));
        servicesLazy = new SynchronizedLazyImpl(new ServiceInitializer(17));
        errorHandlerLazy = new SynchronizedLazyImpl(new ServiceInitializer(18));
        loggerLazy = new SynchronizedLazyImpl(new ServiceInitializer(19));
    }

    public static ServicesProvider getServices() {
        return (ServicesProvider) servicesLazy.getValue();
    }

    public static ErrorHandler getErrorHandler() {
        // RendererServiceLocator.createRenderer reads this for every MultiHandler it builds.
        return (ErrorHandler) errorHandlerLazy.getValue();
    }
}

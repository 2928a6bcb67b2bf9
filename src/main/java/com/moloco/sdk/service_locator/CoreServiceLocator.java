package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.error.ErrorHandler;
import com.moloco.sdk.internal.services.ServicesProvider;
import com.moloco.sdk.internal.services.bidtoken.ServiceInitializer;

import unnamed.LazyValue2;

/**
 * All holders are created once, in field order, during class initialization, which the JVM runs
 * only once and thread-safely.
 */
public abstract class CoreServiceLocator {
    public static final LazyValue2 bidTokenLazy;
    public static final LazyValue2 configLazy;
    public static final LazyValue2 errorHandlerLazy;
    public static final LazyValue2 loggerLazy;
    public static final LazyValue2 servicesLazy;

    static {
        LazyValue2 bidToken = new LazyValue2(new ServiceInitializer(15));
        bidTokenLazy = bidToken;
        // This holder is a separate object from ConfigServiceLocator.configLazy.
        LazyValue2 config = new LazyValue2(new ServiceInitializer(16));
        configLazy = config;
        LazyValue2 services = new LazyValue2(new ServiceInitializer(17));
        servicesLazy = services;
        LazyValue2 errorHandler = new LazyValue2(new ServiceInitializer(18));
        errorHandlerLazy = errorHandler;
        LazyValue2 logger = new LazyValue2(new ServiceInitializer(19));
        loggerLazy = logger;
    }

    /**
     * The holder's value is cast; any other type throws ClassCastException here.
     */
    public static ServicesProvider getServices() {
        return (ServicesProvider) servicesLazy.getValue();
    }

    public static ErrorHandler getErrorHandler() {
        return (ErrorHandler) errorHandlerLazy.getValue();
    }
}

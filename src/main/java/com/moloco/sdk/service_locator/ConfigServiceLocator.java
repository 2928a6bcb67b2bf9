package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.bidtoken.ServiceInitializer;
import com.moloco.sdk.internal.services.config.ConfigService;

import unnamed.LazyValue2;

public abstract class ConfigServiceLocator {
    public static final LazyValue2 configLazy = new LazyValue2(new ServiceInitializer(20));

    /**
     * The holder's value is cast; any other type throws ClassCastException here.
     */
    public static ConfigService getConfig() {
        return (ConfigService) configLazy.getValue();
    }
}

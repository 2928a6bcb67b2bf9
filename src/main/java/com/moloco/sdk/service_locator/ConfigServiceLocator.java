/*
 * Exposes one lazily computed value from a ServiceInitializer, which getConfig casts to
 * ConfigService whenever it is read.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.bidtoken.ServiceInitializer;
import com.moloco.sdk.internal.services.config.ConfigService;

import unnamed.SynchronizedLazyImpl;

public abstract class ConfigServiceLocator {
    public static final SynchronizedLazyImpl configLazy = new SynchronizedLazyImpl(new ServiceInitializer(20));

    public static ConfigService getConfig() {
        return (ConfigService) configLazy.getValue();
    }
}

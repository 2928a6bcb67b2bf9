/*
 * A singleton holder with three lazily computed values and a sdkInstance field. That field starts
 * null and is volatile, so a value one thread writes is seen by later reads on other threads.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.SdkInstance;

import unnamed.SynchronizedLazyImpl;

public final class SdkServiceLocator {

    public static final SynchronizedLazyImpl firstLazy;

    public static final SdkServiceLocator instance;
    public static volatile SdkInstance sdkInstance;
    public static final SynchronizedLazyImpl secondLazy;
    public static final SynchronizedLazyImpl thirdLazy;

    static {
        instance = new SdkServiceLocator();
        firstLazy = new SynchronizedLazyImpl(new LocatorInitializer(9));
        secondLazy = new SynchronizedLazyImpl(new LocatorInitializer(10));
        thirdLazy = new SynchronizedLazyImpl(new LocatorInitializer(11));
    }
}

package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.SdkInstance;

import unnamed.LazyValue2;

public final class SdkServiceLocator {

    public static final LazyValue2 firstLazy;

    public static final SdkServiceLocator instance;
    /**
     * Declared volatile, so a value written on one thread is seen by readers on other threads
     * without locking.
     */
    public static volatile SdkInstance sdkInstance;
    public static final LazyValue2 secondLazy;
    public static final LazyValue2 thirdLazy;

    static {
        // The shared instance is created during class initialization.
        SdkServiceLocator sdkServiceLocator = new SdkServiceLocator();
        instance = sdkServiceLocator;
        firstLazy = new LazyValue2(new LocatorInitializer(9));
        secondLazy = new LazyValue2(new LocatorInitializer(10));
        thirdLazy = new LazyValue2(new LocatorInitializer(11));
    }
}

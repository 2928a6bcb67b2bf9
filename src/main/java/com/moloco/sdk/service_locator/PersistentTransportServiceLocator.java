package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import unnamed.ChainContext;
import unnamed.LazyValue2;

/**
 * Holders are created once, in field order, during class initialization, which the JVM runs only
 * once and thread-safely.
 */
public abstract class PersistentTransportServiceLocator {
    public static final LazyValue2 firstLazy;
    public static final LazyValue2 secondLazy;
    public static final LazyValue2 thirdLazy;
    public static final LazyValue2 transportLazy;

    static {
        LazyValue2 first = new LazyValue2(new LocatorInitializer(19));
        firstLazy = first;
        LazyValue2 second = new LazyValue2(new LocatorInitializer(20));
        secondLazy = second;
        LazyValue2 third = new LazyValue2(new LocatorInitializer(21));
        thirdLazy = third;
        LazyValue2 transport = new LazyValue2(new LocatorInitializer(22));
        transportLazy = transport;
    }

    public static ChainContext getTransportService() {
        return (ChainContext) firstLazy.getValue();
    }

    /**
     * The holder's value is cast; any other type throws ClassCastException here.
     */
    public static PersistentTransport getPersistentTransport() {
        return (PersistentTransport) transportLazy.getValue();
    }
}

/*
 * Holds four lazily computed values built by LocatorInitializer and exposes two of them.
 * getTransportService casts firstLazy to ChainContext, and getPersistentTransport casts
 * transportLazy to PersistentTransport.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import unnamed.ChainContext;
import unnamed.SynchronizedLazyImpl;

public abstract class PersistentTransportServiceLocator {
    public static final SynchronizedLazyImpl firstLazy;
    public static final SynchronizedLazyImpl secondLazy;
    public static final SynchronizedLazyImpl thirdLazy;
    public static final SynchronizedLazyImpl transportLazy;

    static {
        firstLazy = new SynchronizedLazyImpl(new LocatorInitializer(19));
        secondLazy = new SynchronizedLazyImpl(new LocatorInitializer(20));
        thirdLazy = new SynchronizedLazyImpl(new LocatorInitializer(21));
        transportLazy = new SynchronizedLazyImpl(new LocatorInitializer(22));
    }

    public static ChainContext getTransportService() {
        // The cast throws a ClassCastException if the stored value is not a ChainContext.
        return (ChainContext) firstLazy.getValue();
    }

    public static PersistentTransport getPersistentTransport() {
        return (PersistentTransport) transportLazy.getValue();
    }
}

package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.SessionService;
import com.moloco.sdk.internal.services.StorageService;

import unnamed.LazyValue2;

/**
 * Holders are created once, in field order, during class initialization, which the JVM runs only
 * once and thread-safely before any getter can run.
 */
public abstract class ProviderServiceLocator {
    public static final LazyValue2 fifthLazy;
    public static final LazyValue2 fourthLazy;
    public static final LazyValue2 seventhLazy;
    public static final LazyValue2 sessionLazy;
    public static final LazyValue2 sixthLazy;
    public static final LazyValue2 storageLazy;
    public static final LazyValue2 thirdLazy;

    static {
        LazyValue2 session = new LazyValue2(new LocatorInitializer(2));
        sessionLazy = session;
        // A separate object from StorageServiceLocator.storageLazy.
        LazyValue2 storage = new LazyValue2(new LocatorInitializer(3));
        storageLazy = storage;
        LazyValue2 third = new LazyValue2(new LocatorInitializer(4));
        thirdLazy = third;
        LazyValue2 fourth = new LazyValue2(new LocatorInitializer(5));
        fourthLazy = fourth;
        LazyValue2 fifth = new LazyValue2(new LocatorInitializer(6));
        fifthLazy = fifth;
        LazyValue2 sixth = new LazyValue2(new LocatorInitializer(7));
        sixthLazy = sixth;
        LazyValue2 seventh = new LazyValue2(new LocatorInitializer(8));
        seventhLazy = seventh;
    }

    /**
     * The holder's value is cast; any other type throws ClassCastException.
     */
    public static SessionService getSession() {
        return (SessionService) sessionLazy.getValue();
    }

    public static StorageService getStorage() {
        return (StorageService) storageLazy.getValue();
    }
}

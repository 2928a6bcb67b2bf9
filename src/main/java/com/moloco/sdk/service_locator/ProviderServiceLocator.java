/*
 * A static registry of seven lazily computed values, each paired with a LocatorInitializer. Only
 * the session and storage entries have typed getters, which cast the lazy value to SessionService
 * and StorageService. The other five can be reached only as public fields.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.SessionService;
import com.moloco.sdk.internal.services.StorageService;

import unnamed.SynchronizedLazyImpl;

public abstract class ProviderServiceLocator {
    public static final SynchronizedLazyImpl fifthLazy;
    public static final SynchronizedLazyImpl fourthLazy;
    public static final SynchronizedLazyImpl seventhLazy;
    public static final SynchronizedLazyImpl sessionLazy;
    public static final SynchronizedLazyImpl sixthLazy;
    public static final SynchronizedLazyImpl storageLazy;
    public static final SynchronizedLazyImpl thirdLazy;

    static {
        sessionLazy = new SynchronizedLazyImpl(new LocatorInitializer(2));
        storageLazy = new SynchronizedLazyImpl(new LocatorInitializer(3));
        thirdLazy = new SynchronizedLazyImpl(new LocatorInitializer(4));
        fourthLazy = new SynchronizedLazyImpl(new LocatorInitializer(5));
        fifthLazy = new SynchronizedLazyImpl(new LocatorInitializer(6));
        sixthLazy = new SynchronizedLazyImpl(new LocatorInitializer(7));
        seventhLazy = new SynchronizedLazyImpl(new LocatorInitializer(8));
    }

    public static SessionService getSession() {
        // Each call reads the same lazy wrapper, so repeated calls hand back whatever value that
        // wrapper holds.
        return (SessionService) sessionLazy.getValue();
    }

    public static StorageService getStorage() {
        return (StorageService) storageLazy.getValue();
    }
}

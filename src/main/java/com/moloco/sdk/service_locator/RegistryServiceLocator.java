/*
 * A static table of nine entries: eight SynchronizedLazyImpl wrappers built from
 * ServiceInitializer or LocatorInitializer, and one bare ServiceInitializer. The class has no
 * getters, so every entry is read directly as a public field.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.bidtoken.ServiceInitializer;

import unnamed.SynchronizedLazyImpl;

public abstract class RegistryServiceLocator {
    public static final SynchronizedLazyImpl eighthLazy;
    public static final SynchronizedLazyImpl fifthLazy;
    public static final SynchronizedLazyImpl firstLazy;
    public static final SynchronizedLazyImpl fourthLazy;
    public static final SynchronizedLazyImpl ninthLazy;
    public static final SynchronizedLazyImpl secondLazy;
    /**
     * Anyone reading this field gets the initializer object itself, not a computed value.
     */
    public static final ServiceInitializer thirdEntry;
    public static final SynchronizedLazyImpl seventhLazy;
    public static final SynchronizedLazyImpl sixthLazy;

    static {
        firstLazy = new SynchronizedLazyImpl(new ServiceInitializer(21));
        secondLazy = new SynchronizedLazyImpl(new ServiceInitializer(23));
        // Unlike its neighbours, this entry stays a bare initializer and is not wrapped in a
        // SynchronizedLazyImpl.
        thirdEntry = new ServiceInitializer(24);
        fourthLazy = new SynchronizedLazyImpl(new ServiceInitializer(25));
        fifthLazy = new SynchronizedLazyImpl(new ServiceInitializer(26));
        sixthLazy = new SynchronizedLazyImpl(new ServiceInitializer(27));
        seventhLazy = new SynchronizedLazyImpl(new ServiceInitializer(28));
        eighthLazy = new SynchronizedLazyImpl(new ServiceInitializer(29));
        // This entry is the only one in the table built by a LocatorInitializer rather than a
        // ServiceInitializer.
        ninthLazy = new SynchronizedLazyImpl(new LocatorInitializer(0));
    }
}

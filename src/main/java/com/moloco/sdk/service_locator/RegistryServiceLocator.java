package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.bidtoken.ServiceInitializer;

import unnamed.SynchronizedLazyImpl;

/**
 * Holders are built once during class initialization; there are no getters, so callers read the
 * fields directly.
 */
public abstract class RegistryServiceLocator {
    public static final SynchronizedLazyImpl eighthLazy;
    public static final SynchronizedLazyImpl fifthLazy;
    public static final SynchronizedLazyImpl firstLazy;
    public static final SynchronizedLazyImpl fourthLazy;
    public static final SynchronizedLazyImpl ninthLazy;
    public static final SynchronizedLazyImpl secondLazy;
    public static final ServiceInitializer thirdEntry;
    public static final SynchronizedLazyImpl seventhLazy;
    public static final SynchronizedLazyImpl sixthLazy;

    static {
        SynchronizedLazyImpl first = new SynchronizedLazyImpl(new ServiceInitializer(21));
        firstLazy = first;
        SynchronizedLazyImpl second = new SynchronizedLazyImpl(new ServiceInitializer(23));
        secondLazy = second;
        // Unlike its neighbours, this entry stays a bare initializer and is not wrapped in a
        // SynchronizedLazyImpl.
        thirdEntry = new ServiceInitializer(24);
        SynchronizedLazyImpl fourth = new SynchronizedLazyImpl(new ServiceInitializer(25));
        fourthLazy = fourth;
        SynchronizedLazyImpl fifth = new SynchronizedLazyImpl(new ServiceInitializer(26));
        fifthLazy = fifth;
        SynchronizedLazyImpl sixth = new SynchronizedLazyImpl(new ServiceInitializer(27));
        sixthLazy = sixth;
        SynchronizedLazyImpl seventh = new SynchronizedLazyImpl(new ServiceInitializer(28));
        seventhLazy = seventh;
        SynchronizedLazyImpl eighth = new SynchronizedLazyImpl(new ServiceInitializer(29));
        eighthLazy = eighth;
        // This holder takes a LocatorInitializer rather than a ServiceInitializer.
        SynchronizedLazyImpl ninth = new SynchronizedLazyImpl(new LocatorInitializer(0));
        ninthLazy = ninth;
    }
}

package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.bidtoken.ServiceInitializer;

import unnamed.LazyValue2;

/**
 * Holders are built once during class initialization; there are no getters, so callers read the
 * fields directly.
 */
public abstract class RegistryServiceLocator {
    public static final LazyValue2 eighthLazy;
    public static final LazyValue2 fifthLazy;
    public static final LazyValue2 firstLazy;
    public static final LazyValue2 fourthLazy;
    public static final LazyValue2 ninthLazy;
    public static final LazyValue2 secondLazy;
    public static final ServiceInitializer thirdEntry;
    public static final LazyValue2 seventhLazy;
    public static final LazyValue2 sixthLazy;

    static {
        LazyValue2 first = new LazyValue2(new ServiceInitializer(21));
        firstLazy = first;
        LazyValue2 second = new LazyValue2(new ServiceInitializer(23));
        secondLazy = second;
        // Unlike its neighbours, this entry stays a bare initializer and is not wrapped in a
        // LazyValue2.
        thirdEntry = new ServiceInitializer(24);
        LazyValue2 fourth = new LazyValue2(new ServiceInitializer(25));
        fourthLazy = fourth;
        LazyValue2 fifth = new LazyValue2(new ServiceInitializer(26));
        fifthLazy = fifth;
        LazyValue2 sixth = new LazyValue2(new ServiceInitializer(27));
        sixthLazy = sixth;
        LazyValue2 seventh = new LazyValue2(new ServiceInitializer(28));
        seventhLazy = seventh;
        LazyValue2 eighth = new LazyValue2(new ServiceInitializer(29));
        eighthLazy = eighth;
        // This holder takes a LocatorInitializer rather than a ServiceInitializer.
        LazyValue2 ninth = new LazyValue2(new LocatorInitializer(0));
        ninthLazy = ninth;
    }
}

/*
 * Holds one lazily computed value, built by a LocatorInitializer and reached through the public
 * storageLazy field.
 */
package com.moloco.sdk.service_locator;

import unnamed.SynchronizedLazyImpl;

public abstract class StorageServiceLocator {
    public static final SynchronizedLazyImpl storageLazy = new SynchronizedLazyImpl(new LocatorInitializer(23));
}

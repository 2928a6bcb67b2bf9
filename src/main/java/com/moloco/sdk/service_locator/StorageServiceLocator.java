package com.moloco.sdk.service_locator;

import unnamed.LazyValue2;

public abstract class StorageServiceLocator {
    /**
     * A separate object from ProviderServiceLocator.storageLazy.
     */
    public static final LazyValue2 storageLazy = new LazyValue2(new LocatorInitializer(23));
}

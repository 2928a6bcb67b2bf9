/*
 * createRenderer builds a new MultiHandler on every call from MediaServiceLocator's media service
 * and CoreServiceLocator's error handler. rendererLazy holds a separate lazily computed value.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.bidtoken.ServiceInitializer;

import unnamed.SynchronizedLazyImpl;
import unnamed.MultiHandler;

public abstract class RendererServiceLocator {
    public static final SynchronizedLazyImpl rendererLazy = new SynchronizedLazyImpl(new ServiceInitializer(14));

    public static MultiHandler createRenderer() {
        return new MultiHandler(16, MediaServiceLocator.getMediaService(), CoreServiceLocator.getErrorHandler());
    }
}

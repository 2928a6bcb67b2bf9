/*
 * Holds one shared value that LazyKt.lazy builds once, on first access.
 */
package com.moloco.sdk.internal.error.crash.model;

import com.moloco.sdk.acm.http.LazyInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class HttpClientHolder {
    public static final Lazy httpClient = LazyKt.lazy(new LazyInitializer(3));
}

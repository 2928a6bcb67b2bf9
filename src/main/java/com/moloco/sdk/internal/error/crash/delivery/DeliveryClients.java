/*
 * Holds two shared Function1 factories built by HttpConfigFunction with selectors 1 and 2;
 * volatile makes a swap of either one visible to other threads.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import kotlin.jvm.functions.Function1;

public abstract class DeliveryClients {
    public static volatile Function1 primaryClient = new com.moloco.sdk.acm.http.HttpConfigFunction(1);
    public static volatile Function1 secondaryClient = new com.moloco.sdk.acm.http.HttpConfigFunction(2);
}

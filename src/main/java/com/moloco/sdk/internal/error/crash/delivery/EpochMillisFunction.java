/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function reference; INSTANCE can be
 * passed wherever a Function0 returning epoch milliseconds is expected.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class EpochMillisFunction extends FunctionReferenceImpl implements Function0 {
    public static final EpochMillisFunction INSTANCE = new EpochMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public EpochMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call reads the clock afresh and boxes the long, because invoke must return Object.
        return Long.valueOf(System.currentTimeMillis());
    }
}

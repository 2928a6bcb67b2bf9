/*
 * Wraps System.currentTimeMillis as a Kotlin zero-argument function reference, so code that
 * accepts a Function0 clock can be given INSTANCE and read wall-clock time as a boxed Long.
 */
package com.moloco.sdk.internal.error.crash.data.network;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class ClockFunction extends FunctionReferenceImpl implements Function0 {
    public static final ClockFunction INSTANCE = new ClockFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Boxed because Function0.invoke returns Object, and each call reads the clock again.
        return Long.valueOf(System.currentTimeMillis());
    }
}

/*
 * Zero-argument Kotlin function reference to System.currentTimeMillis; INSTANCE supplies the
 * current epoch milliseconds to any code that takes a Function0 time source.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class TimestampFunction extends FunctionReferenceImpl implements Function0 {
    public static final TimestampFunction INSTANCE = new TimestampFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public TimestampFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reads the clock on every call; the long is boxed because invoke returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }
}

/*
 * Bound two-argument function reference that forwards a DeliveryResult and a String label to the
 * bound CrashDeliveryListener's onDeliveryResult, then returns Unit. Kind 0 and every other kind
 * take identical paths.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import com.moloco.sdk.internal.error.crash.CrashDeliveryListener;

import kotlin.jvm.internal.FunctionReference;
import unnamed.Callback2;
import kotlin.Unit;

public final class ReceiverTwoArgFunction extends FunctionReference implements Callback2 {
    public final int kind;

    public ReceiverTwoArgFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // The casts throw ClassCastException if the first argument is not a DeliveryResult
                // or the second is not a String; a null second argument passes the cast.
                DeliveryResult result = (DeliveryResult) first;
                String batchLabel = (String) second;
                ((CrashDeliveryListener) this.receiver).onDeliveryResult(result, batchLabel);
                return Unit.INSTANCE;
            default:
                DeliveryResult deliveryResult = (DeliveryResult) first;
                String label = (String) second;
                ((CrashDeliveryListener) this.receiver).onDeliveryResult(deliveryResult, label);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Five-argument function bound to one owner: it casts its untyped arguments and forwards them,
 * with the owner, to one of two static factories, returning that factory's result.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;

public final class ViewCreator implements QuintFunction
{
    public final int opcode;
    public final com.chartboost.sdk.impl.s1 owner;

    public ViewCreator(com.chartboost.sdk.impl.s1 owner, int opcode)
    {
        this.opcode = opcode;
        this.owner = owner;
    }

    /**
     * Forwards the five arguments (Context, SurfaceView, g1, zi, p8) to the owner's factory selected by the opcode.
     */
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3, Object obj4)
    {
        // Opcode 0 selects b and every other value selects a. An argument of the wrong type throws
        // a ClassCastException at its cast, before either factory runs.
        switch (opcode)
        {
        default:
            return com.chartboost.sdk.impl.s1.a(owner, (Context)obj, (SurfaceView)obj1, (com.chartboost.sdk.impl.g1)obj2, (com.chartboost.sdk.impl.zi)obj3, (com.chartboost.sdk.impl.p8)obj4);

        case 0: // '\0'
            return com.chartboost.sdk.impl.s1.b(owner, (Context)obj, (SurfaceView)obj1, (com.chartboost.sdk.impl.g1)obj2, (com.chartboost.sdk.impl.zi)obj3, (com.chartboost.sdk.impl.p8)obj4);
        }
    }
}

/*
 * Zero-argument provider: its opcode, fixed at construction, picks which static getter invoke()
 * calls, and the result is returned without caching.
 */
package unnamed;

import com.inmobi.media.yk;

public final class SupplierSwitch implements ValueProvider
{
    public final int opcode;

    public SupplierSwitch(int opcode)
    {
        this.opcode = opcode;
    }

    /**
     * Invoked when the value is needed.
     */
    public final Object invoke()
    {
        // Cases 0 to 3 each map to one getter; any other value, such as 4 or -1, takes the default
        // that is listed first.
        switch (opcode)
        {
            default:
                return com.chartboost.sdk.impl.zk.f();

            case 1: // '\001'
                return com.inmobi.media.zd.d();

            case 2: // '\002'
                return com.inmobi.media.zd.b();

            case 0: // '\0'
                return yk.d();

            case 3: // '\003'
                return com.chartboost.sdk.impl.zk.a();
        }
    }
}

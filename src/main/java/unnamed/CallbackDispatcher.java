/*
 * Callback adapter that hands each Map it receives, together with the stored strategy, to one of
 * two static handlers chosen by opcode.
 */
package unnamed;

import com.mbridge.msdk.out.strategy.component.BannerComponentStrategy;
import com.mbridge.msdk.out.strategy.component.BaseComponentStrategy;
import com.mbridge.msdk.out.strategy.component.ComponentStrategy;

import java.util.Map;

public final class CallbackDispatcher implements com.mbridge.msdk.config.manager.callback.a
{
    public final int opcode;
    public final BaseComponentStrategy strategy;

    public CallbackDispatcher(BaseComponentStrategy strategy, int opcode)
    {
        this.opcode = opcode;
        this.strategy = strategy;
    }

    public final void a(Map map)
    {
        // Opcode 0 needs a BannerComponentStrategy and any other value needs a ComponentStrategy;
        // a strategy that is not of the required type fails its cast with a ClassCastException.
        switch (opcode)
        {
        case 0: // '\0'
            BannerComponentStrategy.a((BannerComponentStrategy)strategy, map);
            break;

        default:
            ComponentStrategy.a((ComponentStrategy)strategy, map);
            break;
        }
    }
}

/*
 * Defers a SimpleBasePlayer helper call on a player, its State, a list and an index until get is
 * called. kind picks the player library: 0 casts player and state to the exoplayer2 types, and any
 * other value casts them to the androidx.media3 types, so a mismatch fails with ClassCastException
 * inside get.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

import java.util.List;

public final class PlayerStateSupplier implements Supplier {
    public final int kind;
    public final List list;
    public final int index;
    public final Object player;
    public final Object state;

    public PlayerStateSupplier(Object player, Object state, List list, int index, int kind) {
        this.kind = kind;
        this.player = player;
        this.state = state;
        this.list = list;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.Y((SimpleBasePlayer) this.player, (SimpleBasePlayer.State) this.state, list, this.index);
            default:
                return androidx.media3.common.SimpleBasePlayer.E((androidx.media3.common.SimpleBasePlayer) this.player, (androidx.media3.common.SimpleBasePlayer.State) this.state, list, this.index);
        }
    }
}

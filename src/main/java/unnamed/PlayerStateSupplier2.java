/*
 * Defers a player state update as a Guava Supplier. It holds a state object and one argument and,
 * when asked, passes both to a static SimpleBasePlayer method picked by kind. Kinds cover both the
 * exoplayer2 and the media3 SimpleBasePlayer, with arguments such as surfaces, sizes, metadata,
 * playback and track selection parameters, and audio attributes. Both fields are held as Object,
 * so types are checked only by the casts in get.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Size;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.common.base.Supplier;

public final class PlayerStateSupplier2 implements Supplier {
    // Selects which player state update is built.
    public final int kind;
    public final Object state;
    public final Object argument;

    public PlayerStateSupplier2(int kind, Object state, Object argument) {
        this.kind = kind;
        this.state = state;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        // Each case casts state and argument to the types its target expects, so a mismatched pair
        // throws ClassCastException when get runs, not at construction. Example: kind 0 needs an
        // exoplayer2 State and a SurfaceView, while kind 5 takes a SurfaceView with a media3
        // State. Any kind outside 0 to 11 expects media3 track selection parameters.
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.y((SimpleBasePlayer.State) this.state, (SurfaceView) this.argument);
            case 1:
                return androidx.media3.common.SimpleBasePlayer.i0((androidx.media3.common.SimpleBasePlayer.State) this.state, (Size) this.argument);
            case 2:
                return androidx.media3.common.SimpleBasePlayer.l((androidx.media3.common.SimpleBasePlayer.State) this.state, (MediaMetadata) this.argument);
            case 3:
                return androidx.media3.common.SimpleBasePlayer.a0((androidx.media3.common.SimpleBasePlayer.State) this.state, (SurfaceHolder) this.argument);
            case 4:
                return SimpleBasePlayer.R((SimpleBasePlayer.State) this.state, (com.google.android.exoplayer2.MediaMetadata) this.argument);
            case 5:
                return androidx.media3.common.SimpleBasePlayer.Z((androidx.media3.common.SimpleBasePlayer.State) this.state, (SurfaceView) this.argument);
            case 6:
                return SimpleBasePlayer.E((SimpleBasePlayer.State) this.state, (com.google.android.exoplayer2.util.Size) this.argument);
            case 7:
                return SimpleBasePlayer.s((SimpleBasePlayer.State) this.state, (SurfaceHolder) this.argument);
            case 8:
                return SimpleBasePlayer.a0((SimpleBasePlayer.State) this.state, (PlaybackParameters) this.argument);
            case 9:
                return SimpleBasePlayer.F((SimpleBasePlayer.State) this.state, (TrackSelectionParameters) this.argument);
            case 10:
                return androidx.media3.common.SimpleBasePlayer.A((androidx.media3.common.SimpleBasePlayer.State) this.state, (AudioAttributes) this.argument);
            case 11:
                return androidx.media3.common.SimpleBasePlayer.t((androidx.media3.common.SimpleBasePlayer.State) this.state, (androidx.media3.common.PlaybackParameters) this.argument);
            default:
                return androidx.media3.common.SimpleBasePlayer.M((androidx.media3.common.SimpleBasePlayer.State) this.state, (androidx.media3.common.TrackSelectionParameters) this.argument);
        }
    }
}

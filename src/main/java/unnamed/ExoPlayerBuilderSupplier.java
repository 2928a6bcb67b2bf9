/*
 * Lazily produces an object for a stored context as a Guava Supplier. It calls one of twelve
 * static methods on either the exoplayer2 or the media3 ExoPlayer.Builder, chosen by kind.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier implements Supplier {
    // Selects which builder component is created.
    public final int kind;
    public final Context context;

    public ExoPlayerBuilderSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Kinds 0, 3, 4, 5, 7 and 8 use the exoplayer2 builder, and 1, 2, 6, 9 and 10 the media3
        // one. Any other kind falls to the media3 default. Each get makes a fresh call, so nothing
        // is cached here.
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.b(this.context);
            case 1:
                return androidx.media3.exoplayer.ExoPlayer.Builder.b(this.context);
            case 2:
                return androidx.media3.exoplayer.ExoPlayer.Builder.e(this.context);
            case 3:
                return ExoPlayer.Builder.m(this.context);
            case 4:
                return ExoPlayer.Builder.i(this.context);
            case 5:
                return ExoPlayer.Builder.p(this.context);
            case 6:
                return androidx.media3.exoplayer.ExoPlayer.Builder.d(this.context);
            case 7:
                return ExoPlayer.Builder.k(this.context);
            case 8:
                return ExoPlayer.Builder.j(this.context);
            case 9:
                return androidx.media3.exoplayer.ExoPlayer.Builder.u(this.context);
            case 10:
                return androidx.media3.exoplayer.ExoPlayer.Builder.l(this.context);
            default:
                return androidx.media3.exoplayer.ExoPlayer.Builder.k(this.context);
        }
    }
}

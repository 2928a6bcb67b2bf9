/*
 * MediaPlayer.OnPreparedListener whose callback passes the prepared player on together with the
 * held target; kind decides the type the target is cast to and which call is made on it.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object target;

    public PreparedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Kind 0 needs a d and uses its static a; every other kind needs an e1 and calls its
        // instance a, so a wrong pairing fails at the cast.
        switch (this.kind) {
            case 0:
                com.vungle.ads.internal.ui.view.d.a((com.vungle.ads.internal.ui.view.d) this.target, mediaPlayer);
                return;
            default:
                ((com.chartboost.sdk.impl.e1) this.target).a(mediaPlayer);
                return;
        }
    }
}

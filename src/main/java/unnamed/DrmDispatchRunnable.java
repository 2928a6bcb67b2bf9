/*
 * Delivers one DRM session event later: run reads the a and b fields of the stored EventDispatcher
 * and passes both to the listener's k for kind 0, y for kind 1, or b for any other kind.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmDispatchRunnable implements Runnable {
    public final int kind;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    /**
     * Only references are kept, so run sees the dispatcher's a and b as they are when it executes,
     * not as they were at construction.
     */
    public DrmDispatchRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.listener.k(this.dispatcher.a, this.dispatcher.b);
                return;
            case 1:
                this.listener.y(this.dispatcher.a, this.dispatcher.b);
                return;
            default:
                this.listener.b(this.dispatcher.a, this.dispatcher.b);
                return;
        }
    }
}

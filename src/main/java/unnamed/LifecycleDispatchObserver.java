/*
 * Lifecycle observer that serves two pairings chosen by kind, stored as third and second; the
 * constructor takes third before second. Kind 0 ties a MenuProvider to a MenuHostHelper. Any other
 * kind ties a video player's c action and a d$f callback to start and stop.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d$f;

public final class LifecycleDispatchObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object second;
    public final Object third;

    public LifecycleDispatchObserver(int kind, Object third, Object second) {
        this.kind = kind;
        this.third = third;
        this.second = second;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                MenuHostHelper menuHostHelper = (MenuHostHelper) third;
                MenuProvider menuProvider = (MenuProvider) second;
                // Only ON_DESTROY passes the provider to the helper's c; every other event only
                // checks that the helper is non-null.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    menuHostHelper.c(menuProvider);
                    return;
                } else {
                    menuHostHelper.getClass();
                    return;
                }
            default:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.f player = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.f) third;
                d$f callback = (d$f) second;
                // ON_START invokes the player's c and ON_STOP invokes the callback; every other
                // event, ON_DESTROY included, is ignored.
                switch (event) {
                    case ON_START:
                        player.c.invoke();
                        return;
                    case ON_STOP:
                        callback.invoke();
                        return;
                    default:
                        return;
                }
        }
    }
}

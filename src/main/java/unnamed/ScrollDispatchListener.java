/*
 * Scroll listener that sends each scroll change to one of three targets chosen by kind. Kind 0
 * calls F on an AndroidComposeView, 1 passes a ToolTipPopup to its static c, and any other value
 * passes a ui.view.d to its static b.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.facebook.login.widget.ToolTipPopup;

public final class ScrollDispatchListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    public final Object target;

    public ScrollDispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        // The target is cast only when a scroll arrives, so a wrong target type shows up as
        // ClassCastException then, not at construction.
        switch (kind) {
            case 0:
                AndroidComposeView androidComposeView = (AndroidComposeView) target;
                Class cachedClass = AndroidComposeView.q0;
                androidComposeView.F();
                return;
            case 1:
                ToolTipPopup.c((ToolTipPopup) target);
                return;
            default:
                com.vungle.ads.internal.ui.view.d.b((com.vungle.ads.internal.ui.view.d) target);
                return;
        }
    }
}

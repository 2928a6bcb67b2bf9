/*
 * Routes a touch event to one of six static handlers picked by kind; the boolean result tells
 * Android whether the event was consumed. Kind 0 goes to the Material SearchView handler, kinds 1
 * to 4 to third-party library handlers, and any other kind to the last one.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class ViewTouchListener implements View.OnTouchListener {
    // Selects which view's touch handler is used.
    public final int kind;

    public ViewTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return SearchView.i(view, motionEvent);
            case 1:
                return com.applovin.impl.adview.b.c(view, motionEvent);
            case 2:
                return com.applovin.impl.d2.F(view, motionEvent);
            case 3:
                return com.applovin.impl.f2.I(view, motionEvent);
            case 4:
                return com.inmobi.media.lj.a(view, motionEvent);
            default:
                return com.inmobi.media.wd.a(view, motionEvent);
        }
    }
}

/*
 * View.OnTouchListener that forwards each touch, together with the held r6 object, to one of four
 * static r6 methods picked by kind.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final com.inmobi.media.r6 ad;

    public TouchListener(com.inmobi.media.r6 adMediaView, int kind) {
        this.kind = kind;
        this.ad = adMediaView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kinds 0, 1 and 2 map to c, d and b, and any other value maps to a. The returned boolean
        // tells the view system whether the touch was consumed.
        switch (this.kind) {
            case 0:
                return com.inmobi.media.r6.c(this.ad, view, motionEvent);
            case 1:
                return com.inmobi.media.r6.d(this.ad, view, motionEvent);
            case 2:
                return com.inmobi.media.r6.b(this.ad, view, motionEvent);
            default:
                return com.inmobi.media.r6.a(this.ad, view, motionEvent);
        }
    }
}

/*
 * Turns a dialog button click into one of three static routines in com.inmobi.media.ij. Each
 * routine receives the held JsResult, the dialog and the button index, and the kind chosen at
 * construction picks which one runs.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final JsResult result;

    public JsResultClickListener(JsResult jsResult, int kind) {
        this.kind = kind;
        this.result = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only kinds 0 and 1 are matched explicitly; every other kind goes to c.
        switch (kind) {
            case 0:
                com.inmobi.media.ij.a(this.result, dialogInterface, which);
                return;
            case 1:
                com.inmobi.media.ij.b(this.result, dialogInterface, which);
                return;
            default:
                com.inmobi.media.ij.c(this.result, dialogInterface, which);
                return;
        }
    }
}

package unnamed;

import android.graphics.Paint;

public abstract class PaintHolder {
    /**
     * Flag 3 combines ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG. One instance is shared by every user
     * of this class.
     */
    public static final Paint paint = new Paint(3);
}

package unnamed;

import android.graphics.Paint;

public abstract class PaintHolder {
    /**
     * The flags are ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG. One instance is shared by every user
     * of this class.
     */
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
}

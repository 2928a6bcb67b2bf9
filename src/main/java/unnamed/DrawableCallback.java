/*
 * Receives the three drawable states of a load: placeholder, loaded result and error.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onErrorDrawable(Drawable errorDrawable);

    void onLoadedDrawable(Drawable loadedDrawable);

    void onPlaceholderDrawable(Drawable placeholderDrawable);
}

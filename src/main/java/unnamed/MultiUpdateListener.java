/*
 * Routes each animation frame to one of three handlers chosen by kind. These are an AppBarLayout
 * update with a MaterialShapeDrawable, an ExpandCollapseAnimationHelper update with a Rect, or the
 * a method of a ViewPropertyAnimatorUpdateListener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class MultiUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public MultiUpdateListener(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // target and value must have the types cast in the chosen case. Every kind other than 0
        // and 1 reaches the default case, which uses neither value nor the animator.
        switch (kind) {
            case 0:
                AppBarLayout.a((AppBarLayout) target, (MaterialShapeDrawable) value, valueAnimator);
                return;
            case 1:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) target, (Rect) value, valueAnimator);
                return;
            default:
                ((ViewPropertyAnimatorUpdateListener) target).a();
                return;
        }
    }
}

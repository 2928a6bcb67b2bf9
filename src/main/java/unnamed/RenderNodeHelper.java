/*
 * Static wrappers around RenderNode and Paint setters, so callers need API level 29 or higher,
 * where RenderNode and Paint.setBlendMode are available. The class creates render nodes, resets or
 * sets transform and clipping properties, and sets one BlendMode constant per method.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;

public abstract class RenderNodeHelper {
    public static RenderNode createRenderNode() {
        // The name is only a debugging label for the node.
        return new RenderNode("Compose");
    }

    public static void resetTranslationX(RenderNode node) {
        // Only the X translation is reset; Y and Z keep their values.
        node.setTranslationX(0.0f);
    }

    public static void resetRotationY(RenderNode node) {
        node.setRotationY(0.0f);
    }

    public static void applyRotationZ(RenderNode node, float rotationZ) {
        // The angle is in degrees, around the Z axis.
        node.setRotationZ(rotationZ);
    }

    public static void applyClipToBounds(RenderNode node, boolean clipToBounds) {
        // Clipping to bounds and to the outline are separate switches, and the outline itself is
        // set through applyOutline.
        node.setClipToBounds(clipToBounds);
    }

    public static void applyClipToOutline(RenderNode node, boolean clipToOutline) {
        node.setClipToOutline(clipToOutline);
    }

    public static void applyOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void clearBlendMode(Paint paint) {
        // Null removes any blend mode, so drawing goes back to the default source-over
        // compositing.
        paint.setBlendMode(null);
    }

    public static void applySaturationBlend(Paint paint) {
        // Saturation, like hue, color and luminosity, is a non-separable mode that combines whole
        // colours rather than single channels.
        paint.setBlendMode(BlendMode.SATURATION);
    }

    public static void applyHueBlend(Paint paint) {
        paint.setBlendMode(BlendMode.HUE);
    }

    public static void applyColorBlend(Paint paint) {
        paint.setBlendMode(BlendMode.COLOR);
    }

    public static void applyDarkenBlend(Paint paint) {
        // The separable modes from here on work on each colour channel independently.
        paint.setBlendMode(BlendMode.DARKEN);
    }

    public static void applyLightenBlend(Paint paint) {
        paint.setBlendMode(BlendMode.LIGHTEN);
    }

    public static void applyColorDodgeBlend(Paint paint) {
        paint.setBlendMode(BlendMode.COLOR_DODGE);
    }

    public static void applyColorBurnBlend(Paint paint) {
        paint.setBlendMode(BlendMode.COLOR_BURN);
    }

    public static void applyHardLightBlend(Paint paint) {
        paint.setBlendMode(BlendMode.HARD_LIGHT);
    }

    public static void applySoftLightBlend(Paint paint) {
        paint.setBlendMode(BlendMode.SOFT_LIGHT);
    }

    public static void applyDifferenceBlend(Paint paint) {
        paint.setBlendMode(BlendMode.DIFFERENCE);
    }

    public static void applyExclusionBlend(Paint paint) {
        paint.setBlendMode(BlendMode.EXCLUSION);
    }

    public static void applyMultiplyBlend(Paint paint) {
        paint.setBlendMode(BlendMode.MULTIPLY);
    }

    public static void applyScreenBlend(Paint paint) {
        paint.setBlendMode(BlendMode.SCREEN);
    }

    public static void applyOverlayBlend(Paint paint) {
        paint.setBlendMode(BlendMode.OVERLAY);
    }

    public static void applyLuminosityBlend(Paint paint) {
        paint.setBlendMode(BlendMode.LUMINOSITY);
    }
}

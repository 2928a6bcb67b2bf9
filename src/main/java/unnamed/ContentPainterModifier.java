/*
 * Sizes and draws a SizedPainter inside a layout node, scaling it with the given ContentScale and
 * placing it with a fixed alignment at full alpha. computeScaledSize fits the painter's intrinsic
 * size to a target size, and computeConstraints uses it to narrow incoming constraints. s measures
 * the child with the narrowed constraints, and the intrinsic methods a, j, n and p query the child
 * through the same narrowing. g0 then draws the painter at its scaled size, shifted by the
 * alignment offset. When the painter's intrinsic size equals Size.c, the intrinsic methods return
 * the child's answer untouched and computeScaledSize returns its input.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.ScaleFactorKt;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorValueInfo;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class ContentPainterModifier extends InspectorValueInfo implements LayoutModifier, DrawModifier {
    /**
     * Set to 1.0 in the constructor and passed to every painter draw; it also takes part in equals
     * and hashCode.
     */
    public final float alpha;
    public final BiasAlignment alignment;
    public final ContentScale contentScale;
    public final SizedPainter painter;

    public ContentPainterModifier(SizedPainter painter, ContentScale contentScale) {
        super(InspectableValueKt.a());
        this.painter = painter;
        this.alignment = Alignment.Companion.e;
        this.contentScale = contentScale;
        this.alpha = 1.0f;
    }

    /**
     * For a given width i, when the painter has an intrinsic size, the child's E answer is taken
     * at the Constraints.h bound that computeConstraints gives for i. The result is the larger of
     * that answer and the rounded height of the painter scaled into i by that answer.
     */
    @Override // androidx.compose.ui.layout.LayoutModifier
    public final int a(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (this.painter.getIntrinsicSize_NH_jbRc() == Size.c) {
            return intrinsicMeasurable.E(i);
        }
        int measured = intrinsicMeasurable.E(Constraints.h(computeConstraints(ConstraintsKt.b(i, 0, 13))));
        return Math.max(MathUtils.roundToInt(Size.b(computeScaledSize(SizeKt.a(i, measured)))), measured);
    }

    /**
     * Returns Size.b for any target with a non-positive width or height, and the target itself
     * when the painter's intrinsic size is Size.c. Otherwise the source is the intrinsic size,
     * with each infinite or NaN side replaced by the target's side, and the content scale's factor
     * for that source and target is applied to it. For example, a factor of 2 on a 100×50 source
     * gives 200×100.
     */
    public final long computeScaledSize(long size) {
        if (!(Size.d(size) <= 0.0f || Size.b(size) <= 0.0f)) {
            long intrinsicSize_NH_jbRc = this.painter.getIntrinsicSize_NH_jbRc();
            if (intrinsicSize_NH_jbRc == Size.c) {
                return size;
            }
            float width = Size.d(intrinsicSize_NH_jbRc);
            if (Float.isInfinite(width) || Float.isNaN(width)) {
                width = Size.d(size);
            }
            float height = Size.b(intrinsicSize_NH_jbRc);
            long srcSize = SizeKt.a(width, Float.isInfinite(height) || Float.isNaN(height) ? Size.b(size) : height);
            return ScaleFactorKt.b(srcSize, this.contentScale.a(srcSize, size));
        }
        return Size.b;
    }

    /**
     * When fixedWidth and fixedHeight are both true, j comes back as is. With an intrinsic size,
     * the target starts at the h and g bounds of j. If j is not bounded on both sides, or neither
     * side is fixed, each intrinsic side is instead clamped between Constraints.j and h (or i and
     * g), or replaced by the lower bound when it is infinite or NaN. The target is then scaled,
     * rounded and fitted to j by ConstraintsKt.f and e. Without an intrinsic size, bounded
     * constraints are copied from their h and g values, and any other constraints return
     * unchanged.
     */
    public final long computeConstraints(long j) {
        int bounded;
        boolean fixedWidth = Constraints.f(j);
        boolean fixedHeight = Constraints.e(j);
        if (fixedWidth && fixedHeight) {
            return j;
        }
        if (Constraints.d(j) && Constraints.c(j)) {
            bounded = 1;
        } else {
            bounded = 0;
        }
        long intrinsicSize_NH_jbRc = this.painter.getIntrinsicSize_NH_jbRc();
        if (intrinsicSize_NH_jbRc != Size.c) {
            float width = Constraints.h(j);
            float height = Constraints.g(j);
            // Example: an intrinsic 100×50 with unfixed bounds of 0..300 by 0..400 gives a 100×50
            // target before scaling.
            if (bounded == 0 || (!fixedWidth && !fixedHeight)) {
                float intrinsicWidth = Size.d(intrinsicSize_NH_jbRc);
                float intrinsicHeight = Size.b(intrinsicSize_NH_jbRc);
                if (Float.isInfinite(intrinsicWidth) || Float.isNaN(intrinsicWidth)) {
                    width = Constraints.j(j);
                } else {
                    int sizeDefault = IntSizeDefaults.value;
                    width = RangeUtils.coerceIn(intrinsicWidth, Constraints.j(j), Constraints.h(j));
                }
                if (Float.isInfinite(intrinsicHeight) || Float.isNaN(intrinsicHeight)) {
                    height = Constraints.i(j);
                } else {
                    int sizeDefault = IntSizeDefaults.value;
                    height = RangeUtils.coerceIn(intrinsicHeight, Constraints.i(j), Constraints.g(j));
                }
            }
            long scaledSize = computeScaledSize(SizeKt.a(width, height));
            float scaledWidth = Size.d(scaledSize);
            float scaledHeight = Size.b(scaledSize);
            return Constraints.a(j, ConstraintsKt.f(MathUtils.roundToInt(scaledWidth), j), 0, ConstraintsKt.e(MathUtils.roundToInt(scaledHeight), j), 0, 10);
        } else if (bounded != 0) {
            return Constraints.a(j, Constraints.h(j), 0, Constraints.g(j), 0, 10);
        } else {
            return j;
        }
    }

    /**
     * Compares the same four values that hashCode mixes, so equal modifiers always hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentPainterModifier) {
                ContentPainterModifier contentPainterModifier = (ContentPainterModifier) obj;
                if (Intrinsics.areEqual(this.painter, contentPainterModifier.painter) && Intrinsics.areEqual(this.alignment, contentPainterModifier.alignment) && Intrinsics.areEqual(this.contentScale, contentPainterModifier.contentScale) && Float.valueOf(this.alpha).equals(contentPainterModifier.alpha)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Draws at the size scaled to the current canvas, aligned within it using whole-pixel sizes
     * rounded from both the scaled and canvas sizes.
     */
    @Override // androidx.compose.ui.draw.DrawModifier
    public final void g0(LayoutNodeDrawScope layoutNodeDrawScope) {
        CanvasDrawScope canvasDrawScope = layoutNodeDrawScope.b;
        long scaledSize = computeScaledSize(canvasDrawScope.i());
        int sizeDefault = IntSizeDefaults.value;
        long srcSize = IntSizeKt.a(MathUtils.roundToInt(Size.d(scaledSize)), MathUtils.roundToInt(Size.b(scaledSize)));
        long canvasSize = canvasDrawScope.i();
        long dstSize = IntSizeKt.a(MathUtils.roundToInt(Size.d(canvasSize)), MathUtils.roundToInt(Size.b(canvasSize)));
        LayoutDirection layoutDirection = layoutNodeDrawScope.getLayoutDirection();
        long offset = this.alignment.a(srcSize, dstSize, layoutDirection);
        int offsetDefault = IntOffset.c;
        // The alignment offset comes packed in one long, with x in the high 32 bits and y in the
        // low 32 bits. The canvas is shifted by it around the painter's draw and shifted back by
        // the negated offset before W, so later drawing keeps the original origin.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        canvasDrawScope.c.a.d(dx, dy);
        this.painter.draw_x_KDEd0(layoutNodeDrawScope, scaledSize, alpha, null);
        canvasDrawScope.c.a.d(-dx, -dy);
        layoutNodeDrawScope.W();
    }

    @Override
    public final int hashCode() {
        return HashHelper.hashFloat(this.alpha, (this.contentScale.hashCode() + ((this.alignment.hashCode() + (this.painter.hashCode() * 31)) * 31)) * 31, 31);
    }

    /**
     * Mirror of a for a given height i: the child's R answer is taken at the Constraints.g bound
     * that computeConstraints allows. The result is the larger of that answer and the rounded
     * width of the painter scaled into the measured×i size.
     */
    @Override // androidx.compose.ui.layout.LayoutModifier
    public final int j(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (this.painter.getIntrinsicSize_NH_jbRc() == Size.c) {
            return intrinsicMeasurable.R(i);
        }
        int measured = intrinsicMeasurable.R(Constraints.g(computeConstraints(ConstraintsKt.b(0, i, 7))));
        return Math.max(MathUtils.roundToInt(Size.d(computeScaledSize(SizeKt.a(measured, i)))), measured);
    }

    /**
     * Same path as a, but the child is queried through p.
     */
    @Override // androidx.compose.ui.layout.LayoutModifier
    public final int n(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (this.painter.getIntrinsicSize_NH_jbRc() == Size.c) {
            return intrinsicMeasurable.p(i);
        }
        int measured = intrinsicMeasurable.p(Constraints.h(computeConstraints(ConstraintsKt.b(i, 0, 13))));
        return Math.max(MathUtils.roundToInt(Size.b(computeScaledSize(SizeKt.a(i, measured)))), measured);
    }

    /**
     * Same path as j, but the child is queried through N.
     */
    @Override // androidx.compose.ui.layout.LayoutModifier
    public final int p(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (this.painter.getIntrinsicSize_NH_jbRc() == Size.c) {
            return intrinsicMeasurable.N(i);
        }
        int measured = intrinsicMeasurable.N(Constraints.g(computeConstraints(ConstraintsKt.b(0, i, 7))));
        return Math.max(MathUtils.roundToInt(Size.d(computeScaledSize(SizeKt.a(measured, i)))), measured);
    }

    /**
     * The child is measured once with the narrowed constraints, and this node reports exactly the
     * placeable's width and height; PlacementBlock kind 1 places it.
     */
    @Override // androidx.compose.ui.layout.LayoutModifier
    public final MeasureResult s(MeasureScope measureScope, Measurable measurable, long j) {
        Placeable placeable = measurable.Y(computeConstraints(j));
        int width = placeable.b;
        int height = placeable.c;
        PlacementBlock placementBlock = new PlacementBlock(placeable, 1);
        return measureScope.J(width, height, EmptyMapHolder.value, placementBlock);
    }

    /**
     * colorFilter is always printed as null because the modifier keeps no filter.
     */
    @Override
    public final String toString() {
        return "ContentPainterModifier(painter=" + this.painter + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=null)";
    }
}

/*
 * Compose draw node that draws the layout's content and then up to four Android EdgeEffects, one
 * per edge, on the underlying Android canvas. Each effect is rotated onto its edge and shifted by
 * the canvas size and the padding. If any effect's draw reports it still needs frames,
 * overscrollEffect.f is called. Pointer input is handled by the node passed to the constructor,
 * which this node delegates to.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import kotlin.math.MathKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class EdgeEffectDrawer extends DelegatingNode implements LayerDrawable2 {
    public final AndroidEdgeEffectOverscrollEffect overscrollEffect;
    public final OverscrollEdgeEffects edgeEffects;
    public final PaddingValues padding;

    public EdgeEffectDrawer(SuspendingPointerInputModifierNodeImpl suspendingPointerInputModifierNodeImpl, AndroidEdgeEffectOverscrollEffect overscrollEffect, OverscrollEdgeEffects edgeEffects, PaddingValues padding) {
        this.overscrollEffect = overscrollEffect;
        this.edgeEffects = edgeEffects;
        this.padding = padding;
        // Delegating attaches that pointer-input node together with this one, so both live in the
        // same modifier chain.
        delegate(suspendingPointerInputModifierNodeImpl);
    }

    // Draws one edge effect rotated by the given degrees and moved by the packed (x, y) offset.
    public static boolean drawEdge(float rotation, long offset, EdgeEffect edgeEffect, Canvas canvas) {
        boolean drawn;
        // save and restoreToCount bracket the rotation and translation, so each edge starts from
        // the unrotated canvas. The high 32 bits of offset hold x and the low 32 bits hold y, both
        // as raw float bits.
        int saveCount = canvas.save();
        canvas.rotate(rotation);
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        // EdgeEffect.draw returns true while its animation still needs another frame.
        drawn = edgeEffect.draw(canvas);
        canvas.restoreToCount(saveCount);
        return drawn;
    }

    @Override
    public final void draw(LayoutNodeDrawScope layoutNodeDrawScope) {
        int roundedWidth;
        CanvasPaintingDrawScope canvasPaintingDrawScope = layoutNodeDrawScope.c;
        // k receives the size before the empty check, so this call happens even for an empty
        // canvas.
        this.overscrollEffect.k(canvasPaintingDrawScope.getSize());
        // For an empty size, b2 is still called, but no edge effect is drawn and f is not called.
        if (SizeValue.isEmpty(canvasPaintingDrawScope.getSize())) {
            layoutNodeDrawScope.b2();
            return;
        }
        layoutNodeDrawScope.b2();
        ((MutableStateImpl) this.overscrollEffect.d).getValue();
        // The edge effects need an android.graphics.Canvas, so the Compose canvas is converted
        // first.
        Canvas canvas = CanvasConverter.toAndroidCanvas(canvasPaintingDrawScope.drawContext.getCanvas());
        boolean drawn;
        if (OverscrollEdgeEffects.isActive(this.edgeEffects.horizontalStartEffect)) {
            EdgeEffect horizontalStartEffect = this.edgeEffects.getHorizontalStartEffect();
            // Size packs width in the high 32 bits and height in the low. Example at 400 by 300: a
            // 270 degree turn with offset (-300, D1 of the left padding for the current layout
            // direction).
            float x = -Float.intBitsToFloat((int) (canvasPaintingDrawScope.getSize() & 4294967295L));
            float y = layoutNodeDrawScope.D1(this.padding.calculateLeftPadding(layoutNodeDrawScope.getLayoutDirection()));
            long offset = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
            drawn = drawEdge(270.0f, offset, horizontalStartEffect, canvas);
        } else {
            drawn = false;
        }
        if (OverscrollEdgeEffects.isActive(this.edgeEffects.verticalStartEffect)) {
            EdgeEffect verticalStartEffect = this.edgeEffects.getVerticalStartEffect();
            // No rotation: x is 0 and y is D1 of the top padding.
            long offset = (Float.floatToRawIntBits(layoutNodeDrawScope.D1(this.padding.calculateTopPadding())) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
            if (drawEdge(0.0f, offset, verticalStartEffect, canvas)) {
                drawn |= true;
            }
        }
        if (OverscrollEdgeEffects.isActive(this.edgeEffects.horizontalEndEffect)) {
            EdgeEffect horizontalEndEffect = this.edgeEffects.getHorizontalEndEffect();
            // Width is rounded before use. For example, 400.4 becomes 400, so after the 90 degree
            // turn y is D1 of the right padding minus 400.
            roundedWidth = MathKt.roundToInt(Float.intBitsToFloat((int) (canvasPaintingDrawScope.getSize() >> 32)));
            float y = layoutNodeDrawScope.D1(this.padding.calculateRightPadding(layoutNodeDrawScope.getLayoutDirection())) + (-(float) roundedWidth);
            long offset = (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
            if (drawEdge(90.0f, offset, horizontalEndEffect, canvas)) {
                drawn |= true;
            }
        }
        if (OverscrollEdgeEffects.isActive(this.edgeEffects.verticalEndEffect)) {
            EdgeEffect verticalEndEffect = this.edgeEffects.getVerticalEndEffect();
            float bottomPadding = layoutNodeDrawScope.D1(this.padding.calculateBottomPadding());
            float x = -Float.intBitsToFloat((int) (canvasPaintingDrawScope.getSize() >> 32));
            float negativeHeight = -Float.intBitsToFloat((int) (canvasPaintingDrawScope.getSize() & 4294967295L));
            // At 400 by 300, the 180 degree turn is paired with offset (-400, -300 plus D1 of the
            // bottom padding).
            long offset = (Float.floatToRawIntBits(negativeHeight + bottomPadding) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
            if (drawEdge(180.0f, offset, verticalEndEffect, canvas)) {
                drawn |= true;
            }
        }
        // f runs at most once per draw, and only if at least one effect reported that it still
        // needs drawing.
        if (drawn) {
            this.overscrollEffect.f();
        }
    }
}

/*
 * Computes a cached draw step that strokes a shape's outline as a border one dp wide, either solid
 * or dashed. The outline is built for the draw area shrunk by half a stroke at the top and bottom
 * and on whichever horizontal sides are flagged. The method returns the scope's d(...) result for
 * a TranslatedDrawAction that carries those offsets.
 */
package unnamed;

import android.graphics.DashPathEffect;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class DashedBorderDrawer implements Function1 {
    public final boolean hasStartEdge;
    public final boolean hasEndEdge;
    public final OutlineFactory shape;
    public final androidx.compose.ui.unit.Dp stroke;
    public final long color;

    public DashedBorderDrawer(boolean hasStartEdge, boolean hasEndEdge, OutlineFactory shape, androidx.compose.ui.unit.Dp stroke, long color) {
        this.hasStartEdge = hasStartEdge;
        this.hasEndEdge = hasEndEdge;
        this.shape = shape;
        this.stroke = stroke;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.draw.CacheDrawScope scope = (androidx.compose.ui.draw.CacheDrawScope) obj;
        scope.getClass();
        // Stroke width is 1 dp in pixels: at density 2.5 it is 2.5 px and halfStroke is 1.25 px.
        float strokeWidth = scope.getDensity() * 1.0F;
        float halfStroke = strokeWidth / 2.0F;
        boolean isLtr = scope.c.getLayoutDirection() == LayoutDirection.Ltr;
        boolean hasStartEdge = this.hasStartEdge;
        boolean hasEndEdge = this.hasEndEdge;
        // Inset by half a stroke on the flagged sides, mapped to left/right by layout direction
        float leftInset = (isLtr ? hasStartEdge : hasEndEdge) ? halfStroke : 0.0F;
        float rightInset = (isLtr ? hasEndEdge : hasStartEdge) ? halfStroke : 0.0F;
        // The packed size keeps the width in its high 32 bits. Example: width 100 px with both
        // edges flagged and halfStroke 1 px gives 98 px; a negative result is clamped to 0.
        float width = Float.intBitsToFloat((int) (scope.c.b() >> 32)) - leftInset - rightInset;
        float clampedWidth = width < 0.0F ? 0.0F : width;
        // Height always loses a full stroke, half at the top and half at the bottom, whatever the
        // edge flags say.
        float height = Float.intBitsToFloat((int) (scope.c.b() & 0xffffffffL)) - strokeWidth;
        float clampedHeight = height < 0.0F ? 0.0F : height;
        // Repacks the clamped width and height into the same high/low layout for createOutline.
        long size = (long) Float.floatToRawIntBits(clampedWidth) << 32 | Float.floatToRawIntBits(clampedHeight) & 0xffffffffL;
        LayoutDirection layoutDirection = scope.c.getLayoutDirection();
        androidx.compose.ui.graphics.Outline outline = this.shape.createOutline(size, layoutDirection, scope);
        androidx.compose.ui.unit.Dp dash = this.stroke;
        DashEffectHolder pathEffect;
        // A null stroke gives no path effect and so a solid line; otherwise the dash and the gap
        // are both its dp value converted to pixels.
        if (dash != null) {
            float dashLength = scope.getDensity() * dash.getValue();
            pathEffect = new DashEffectHolder(new DashPathEffect(new float[]{dashLength, dashLength}, 0.0F));
        } else {
            pathEffect = null;
        }
        StrokeStyle strokeStyle = new StrokeStyle(strokeWidth, 0.0F, 0, 0, pathEffect, 14);
        return scope.d(new TranslatedDrawAction(leftInset, halfStroke, outline, this.color, strokeStyle));
    }
}

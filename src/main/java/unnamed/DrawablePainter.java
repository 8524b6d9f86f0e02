/*
 * Compose painter that sizes and draws a Renderable. It reports the source's dimensions as its
 * intrinsic size. When drawing, it scales the canvas so those dimensions fill the draw area.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class DrawablePainter extends Painter {

    public final Renderable source;

//--------------------------------------------------------------------------------------------------------------

    public DrawablePainter(Renderable source) {
        this.source = source;
    }

    // Painter
    @Override
    public final long f() {
        float width;
        float intrinsicWidth = source.getWidth();
        float intrinsicWidth2;

        // A zero or negative width is reported as NaN rather than 0, so the painter claims no
        // intrinsic width on that axis.
        if (intrinsicWidth > 0) {
            width = intrinsicWidth;
            intrinsicWidth2 = width;
        } else {
            intrinsicWidth2 = Float.NaN;
        }
        float height = source.getHeight();
        float intrinsicHeight = ( height > 0 ) ? height : Float.NaN;
        
        // Width bits go in the high half and height bits in the low half. The mask stops sign
        // extension of the height bits from reaching the width half.
        return (Float.floatToRawIntBits(intrinsicHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(intrinsicWidth2) << 32);
    }

    // Painter
    @Override
    public final void h(PainterDrawScope drawScope) {
        float sx;
        float intrinsicWidth = source.getWidth();
        float sy = 1.0F;

        if (intrinsicWidth > 0) {
            long pxSize = drawScope.getSizeBits();
            // Divides the draw width by the source width; for example, a 200 px area and a 50 px
            // wide source give sx = 4. A non-positive source width leaves that axis unscaled.
            sx = Float.intBitsToFloat( (int) (pxSize >> 32) ) / intrinsicWidth;
        } else {
            sx = 1.0F;
        }
        float height = source.getHeight();
        if (height > 0) {
            long pxSize2 = drawScope.getSizeBits();
            sy = Float.intBitsToFloat( (int) (4294967295L & pxSize2) ) / height;
        }

        PainterDrawContext drawContext2 = drawScope.getDrawContext();
        long size2 = drawContext2.getSize();

        // Saved before scaling so the finally block can undo the transform even if draw throws.
        drawContext2.getCanvas().save();

        try {
            drawContext2.transform.scale(sx, sy, 0L);

            Renderable renderable = this.source;
            renderable.draw(CanvasConverter.toCanvas(drawScope.getDrawContext().getCanvas()));

        } finally {
            ErrorReporter.restoreState(drawContext2, size2);
        }
    }
}

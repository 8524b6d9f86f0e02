/*
 * Draw callback that passes painter to uv3.K0 on the draw scope it receives, choosing one of three
 * ways based on clip and on how the packed size compares with minSize. All settings are fixed at
 * construction, and each call first runs refresh on the scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawPainterAction implements Function1 {
    public final boolean clip;
    public final fb1 painter;
    public final long size;
    public final float minSize;
    public final float padding;
    public final long offset;
    public final long dimensions;
    public final dtc colorFilter;

    public DrawPainterAction(boolean clip, fb1 painter, long size, float minSize, float padding, long offset, long dimensions, dtc colorFilter) {
        this.clip = clip;
        this.painter = painter;
        this.size = size;
        this.minSize = minSize;
        this.padding = padding;
        this.offset = offset;
        this.dimensions = dimensions;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        Refreshable2 refreshable = (Refreshable2) obj;
        refreshable.refresh();

        boolean clip = this.clip;
        uv3 drawScope = refreshable;
        fb1 painter = this.painter;
        long size = this.size;

        if (clip) {
            uv3.K0(drawScope, painter, 0L, 0L, size, 0.0f, null, null, 246);
        } else {
            // size packs two floats: the high 32 bits hold the width and the low 32 bits the
            // height. Only the width is compared with minSize.
            float width = Float.intBitsToFloat((int) (size >> 32));
            float minSize = this.minSize;

            if (width < minSize) {
                // The bounds run from padding to each half of drawScope.b() minus padding; halves
                // of 100 and 80 with padding 8 give 8, 8, 92, 72.
                float canvasWidth = Float.intBitsToFloat((int) (drawScope.b() >> 32)) - this.padding;
                float canvasHeight = Float.intBitsToFloat((int) (drawScope.b() & 4294967295L)) - this.padding;

                si1$b drawContext = drawScope.G1();
                long sizeBefore = drawContext.d();
                drawContext.a().w();
                try {
                    // Clip to the padded area before drawing
                    drawContext.a.b(this.padding, this.padding, canvasWidth, canvasHeight, 0);
                    uv3.K0(drawScope, painter, 0L, 0L, size, 0.0f, null, null, 246);
                } finally {
                    // Runs in finally so the saved value is restored even when drawing throws.
                    ErrorReporter.restoreCanvas(drawContext, sizeBefore);
                }
            } else {
                long fittedSize = SizeMath.fit(minSize, size);
                uv3.K0(drawScope, painter, this.offset, this.dimensions, fittedSize, 0.0f, this.colorFilter, null, 208);
            }
        }

        return Unit.INSTANCE;
    }
}

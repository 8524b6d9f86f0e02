/*
 * Draw callback that paints a 4 dp horizontal line across the vertical middle of the draw area.
 * When more than one point is requested, it also paints evenly spaced 2 dp circles along that
 * line, from the left edge to the right edge.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LineSeriesDrawer implements Function1 {
    public final long lineColor;
    public final int pointCount;
    public final long pointColor;

    public LineSeriesDrawer(long j, int i, long j2) {
        this.lineColor = j;
        this.pointCount = i;
        this.pointColor = j2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        uv3 drawScope = (uv3) obj;
        drawScope.getClass();
        long size = drawScope.getSize();
        // The size is a packed long, with the width's float bits in the high 32 bits and the
        // height's in the low 32. Offsets are built the same way, with x in the high half and y in
        // the low half.
        float centerY = Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0f;
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        long start = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
        long end = (((long) Float.floatToRawIntBits(width)) << 32) | (4294967295L & Float.floatToRawIntBits(centerY));
        uv3.drawLine(drawScope, this.lineColor, start, end, drawScope.toPx(4.0f), 1, null, 480);
        int i = this.pointCount;
        // With one point the spacing below would divide by i - 1 = 0, so only counts above one
        // draw circles.
        if (i > 1) {
            float radius = drawScope.toPx(2.0f);
            for (int i2 = 0; i2 < i; i2++) {
                // Point i2 sits at i2 / (n - 1) of the width; for example, 3 points on width 300
                // land at x 0, 150 and 300.
                long x = Float.floatToRawIntBits((float) i2 / (i - 1) * width);
                uv3.drawCircle(drawScope, this.pointColor, radius, (x << 32) | (4294967295L & Float.floatToRawIntBits(centerY)), null, 120);
            }
        }
        return Unit.INSTANCE;
    }
}

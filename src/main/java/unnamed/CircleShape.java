package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Stateless, so the single INSTANCE is shared.
 */
public final class CircleShape implements OutlineFactory {
    public static final CircleShape INSTANCE = new CircleShape();

    @Override // unnamed.OutlineFactory
    public final androidx.compose.ui.graphics.Outline createOutline(long j, LayoutDirection layoutDirection, DensityConverter density) {
        // The radius is half the shorter side. A 100x60 size gives 30 on every corner, so the
        // short sides are fully round.
        float min = SizeValue.getMinDimension(j) / 2.0f;
        // packs the radius as both the x and the y half of one corner radius
        long cornerRadius = (long) Float.floatToRawIntBits(min) << 32 | Float.floatToRawIntBits(min) & 0xffffffffL;
        return new androidx.compose.ui.graphics.Outline.Rounded(ScheduleHelper.createStateColors(AppUtils3.rectFromOffsetAndSize(0L, j), cornerRadius, cornerRadius, cornerRadius, cornerRadius));
    }
}

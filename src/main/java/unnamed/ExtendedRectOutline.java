/*
 * Supplies one shared outline: a rectangle as tall as the given size but extended 30 dp, rounded
 * to whole pixels, past each horizontal side.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ExtendedRectOutline implements OutlineFactory
{
    public static final ExtendedRectOutline INSTANCE;
    
    static {
        INSTANCE = new ExtendedRectOutline();
    }
    
    @Override
    public final androidx.compose.ui.graphics.Outline createOutline(final long n, final LayoutDirection layoutDirection, final DensityConverter densityConverter) {
        final float roundToPx = densityConverter.roundDpToPx(30.0f);
        // n packs the width's float bits in its high half and the height's in the low half; e.g.
        // 60 px extra on a 100 px width spans -60 to 160.
        return new androidx.compose.ui.graphics.Outline.Rectangle(new androidx.compose.ui.geometry.Rect(-roundToPx, 0.0f, Float.intBitsToFloat((int)(n >> 32)) + roundToPx, Float.intBitsToFloat((int)(n & 0xFFFFFFFFL))));
    }
}

package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class TooltipShape implements OutlineFactory {
    public static final TooltipShape INSTANCE = new TooltipShape();

    // size packs the width as float bits in the high 32 bits and the height in the low 32 bits
    @Override
    public final androidx.compose.ui.graphics.Outline createOutline(long size, LayoutDirection layoutDirection, DensityConverter density) {
        float signalBarHeight = density.roundDpToPx(30.0f);
        // The rect spans from signalBarHeight above the top to height plus signalBarHeight. For
        // example, size 100x40 at 30 px gives (0, -30, 100, 70).
        return new androidx.compose.ui.graphics.Outline.Rectangle(new androidx.compose.ui.geometry.Rect(0.0f, -signalBarHeight, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) + signalBarHeight));
    }
}

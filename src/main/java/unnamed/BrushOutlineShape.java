/*
 * Outline factory that ignores size, layout direction and density and always wraps the one stored
 * path in a generic outline.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BrushOutlineShape implements OutlineFactory {
    public final androidx.compose.ui.graphics.AndroidPath brush;

    @Override
    public final androidx.compose.ui.graphics.Outline createOutline(long j, LayoutDirection layoutDirection, DensityConverter densityConverter) {
        return new androidx.compose.ui.graphics.Outline.Generic(this.brush);
    }

    public BrushOutlineShape(androidx.compose.ui.graphics.AndroidPath brush) {
        this.brush = brush;
    }
}

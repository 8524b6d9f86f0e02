package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BrushOutlineShape implements OutlineFactory {
    public final androidx.compose.ui.graphics.a brush;

    @Override
    public final androidx.compose.ui.graphics.f createOutline(long j, LayoutDirection layoutDirection, DensityConverter densityConverter) {
        return new androidx.compose.ui.graphics.f.a(this.brush);
    }

    public BrushOutlineShape(androidx.compose.ui.graphics.a brush) {
        this.brush = brush;
    }
}

/*
 * Builds a graphics Outline from a size packed into a long, a layout direction and a density
 * converter.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface OutlineFactory {
    androidx.compose.ui.graphics.Outline createOutline(long size, LayoutDirection layoutDirection, DensityConverter densityConverter);
}

/*
 * Declares minimum intrinsic width and height queries against a DensityConverter, each with a
 * variant that also takes a LayoutDirection.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicDimension {
   int minIntrinsicWidth(DensityConverter converter);

   int minIntrinsicWidthForDirection(DensityConverter converter, LayoutDirection layoutDirection);

   int minIntrinsicHeight(DensityConverter converter);

   int minIntrinsicHeightForDirection(DensityConverter converter, LayoutDirection layoutDirection);
}

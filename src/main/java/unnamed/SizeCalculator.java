/*
 * Computes a content position, packed in a long, from the anchor bounds, the window size, the
 * layout direction and the content size.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface SizeCalculator {
    long calculatePosition(androidx.compose.ui.unit.IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize);
}

/*
 * Computes an int popup position from bounds, anchor, window size and layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface PopupPositionProvider {
    int calculatePosition(androidx.compose.ui.unit.IntRect rectBounds, long anchorBounds, int windowSize, LayoutDirection layoutDirection);
}

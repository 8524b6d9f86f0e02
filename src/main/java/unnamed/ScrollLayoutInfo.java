/*
 * Read-only view of a scrolling layout: orientation, viewport size and offsets, content padding,
 * item count and spacing, and the items currently visible.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

public interface ScrollLayoutInfo {
    Orientation getOrientation();

    long getViewportSize();

    int getTotalItemsCount();

    int getViewportStartOffset();

    int getViewportEndOffset();

    int getBeforeContentPadding();

    List<ScrollItemInfo> getVisibleItemsInfo();

    int getAfterContentPadding();

    int getMainAxisItemSpacing();
}

/*
 * A read-only description of a scrollable layout: its orientation, a count, an index and the list
 * of item info entries.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

public interface ScrollableLayoutInfo {
    Orientation getOrientation();

    int getCount();

    int getIndex();

    List<ScrollableItemInfo> getItems();
}

/*
 * Read-only contract for a list layout: start and end index, page and span counts, orientation,
 * items, scroll state, whether scrolling is enabled and a delay in milliseconds.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

public interface ListLayoutInfo {
    int getEndIndex();

    long getDelayMillis();

    int getPageCount();

    Orientation getOrientation();

    List<ListItem> getItems();

    int getSpanCount();

    int getStartIndex();

    boolean isScrollEnabled();

    ScrollState getScrollState();
}

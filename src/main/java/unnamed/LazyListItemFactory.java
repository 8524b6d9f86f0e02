/*
 * Builds one measured lazy-list item per index, measuring its measurables only on the first
 * request and reading them from the cache afterwards.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

public final class LazyListItemFactory {
    // Measures the item at the given index once and reuses the cached placeables afterwards.
    public static final MeasuredLazyItem createLazyItem(LazyItemMeasurer measurer, int index, long constraints, PagerItemProvider itemProvider, long beforeContentPadding, Orientation orientation, BiasAlignment2.Horizontal horizontalAlignment, AlignmentStrategy.ArrangementFn verticalFillArrangement, LayoutDirection layoutDirection, int id, IntKeyedCache cache) {
        List list;
        Object key = itemProvider.getKey(index);
        // The cache is keyed by item index, and null means this index has not been measured yet.
        List list2 = (List) cache.get(index);
        if (list2 == null) {
            List<ConstraintMeasurable> measurables = measurer.measureItem(index);
            int size = measurables.size();
            int i = 0;
            ArrayList arrayList = new ArrayList(size);
            while (i < size) {
                // Each measurable gets the same constraints, and the result list keeps the order
                // that measureItem returned.
                arrayList.add(measurables.get(i).measure(constraints));
                i++;
            }
            // The list is stored before use, so the next call for this index skips measuring; a
            // stale entry stays until the cache itself changes.
            cache.set(index, arrayList);
            list = arrayList;
        } else {
            list = list2;
        }
        return new MeasuredLazyItem(index, id, list, beforeContentPadding, key, orientation, horizontalAlignment, verticalFillArrangement, layoutDirection);
    }
}

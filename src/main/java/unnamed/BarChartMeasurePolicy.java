/*
 * Measures every child with constraints derived from the incoming ones, then lays out at a
 * constraint-derived width and the tallest child's height. Placement goes to PlaceItemsAction
 * along with a padding, the width left after padding on both sides, and a gap count taken from the
 * list given at construction rather than from the measured children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BarChartMeasurePolicy implements IntrinsicMeasurePolicy {
    /**
     * Only its size is read, to count the gaps between items.
     */
    public final List<Object> children;

    public BarChartMeasurePolicy(List list) {
        this.children = list;
    }

    @Override
    public final MeasurableItem measure(androidx.compose.ui.layout.MeasureScope scope, List<? extends ConstraintMeasurable> list, long constraints) {
        scope.getClass();
        list.getClass();
        long childConstraints = hd2.b(constraints, 0, 0, 0, 0, 10);
        Iterable iterable = (Iterable) list;
        ArrayList placeables = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (ConstraintMeasurable measurable : (Iterable<ConstraintMeasurable>) iterable) {
            placeables.add(measurable.measure(childConstraints));
        }
        int width = hd2.i(constraints);
        // the tallest child decides the layout height
        Iterator iterator = placeables.iterator();
        Integer maxHeight;
        if (!iterator.hasNext()) {
            maxHeight = null;
        } else {
            maxHeight = ((androidx.compose.ui.layout.Placeable) iterator.next()).d;
            while (iterator.hasNext()) {
                Integer height = ((androidx.compose.ui.layout.Placeable) iterator.next()).d;
                if (((Comparable) maxHeight).compareTo((Object) height) < 0) {
                    maxHeight = height;
                }
            }
        }
        // With no children measured, the height falls back to 0.
        int height = maxHeight != null ? maxHeight.intValue() : 0;
        float horizontalPadding = scope.D1(14.0F);
        // Padding is taken off both sides and clamped at zero. For example, a padding of 14 on a
        // width of 300 leaves 272, while a width of 20 leaves 0.
        float innerWidth = width - 2.0F * horizontalPadding;
        float availableWidth = innerWidth < 0.0F ? 0.0F : innerWidth;
        int size = this.children.size() - 1;
        // One fewer gap than items, never below 1: 5 items give 4, and 0 or 1 items give 1.
        int gapCount = size < 1 ? 1 : size;
        return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), new PlaceItemsAction(placeables, horizontalPadding, availableWidth, gapCount, width));
    }
}

/*
 * Measures every child with the parent's constraints unchanged and sizes the layout to the largest
 * width and the largest height among them; placement is delegated to ValueFactory5.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StackMeasurePolicy implements IntrinsicMeasurePolicy {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final StackMeasurePolicy INSTANCE = new StackMeasurePolicy();

    @Override
    public final MeasurableItem measure(androidx.compose.ui.layout.MeasureScope scope, List<? extends ConstraintMeasurable> measurables, long constraints) {
        ArrayList placeables = new ArrayList(measurables.size());
        int size = ((Collection) measurables).size();

        int width = 0;
        int height = 0;
        int index = 0;
        // Size to the largest child in each dimension
        while (index < size) {
            androidx.compose.ui.layout.Placeable placeable = measurables.get(index).measure(constraints);
            width = Math.max(width, placeable.getWidth());
            height = Math.max(height, placeable.getHeight());
            placeables.add(placeable);
            ++index;
        }

        return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), new ValueFactory5(placeables, 23));
    }
}

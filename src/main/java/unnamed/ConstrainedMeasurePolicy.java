/*
 * Measure policy that gives its layout the largest width and height the constraints allow,
 * whatever the children are.
 */
package unnamed;

import java.util.List;

public final class ConstrainedMeasurePolicy implements IntrinsicMeasurePolicy {
    public static final ConstrainedMeasurePolicy INSTANCE = new ConstrainedMeasurePolicy();

    @Override
    public final MeasurableItem measure(androidx.compose.ui.layout.MeasureScope scope, List<? extends MeasuredChild> measurables, long constraints) {
        // No alignment lines are reported. Example: constraints with a maximum of 300 by 200 give
        // a 300 by 200 layout.
        return scope.layout(PackedConstraints.maxWidth(constraints), PackedConstraints.maxHeight(constraints), kotlin.collections.MapsKt.emptyMap(), new ActionLambda3(1));
    }
}

/*
 * Acts as a measure policy that sizes its layout to the maximum width and height of the incoming
 * constraints. Placement is left to a LambdaDispatcher4 built with selector 10, the measurables
 * and this policy, which carries the visibility check.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class VisibilityLayoutPolicy implements IntrinsicMeasurePolicy {
    public final Function0<Boolean> visibilityCheck;

    public VisibilityLayoutPolicy(Function0<Boolean> visibilityCheck) {
        this.visibilityCheck = visibilityCheck;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final MeasurableItem measure(androidx.compose.ui.layout.MeasureScope scope, List<? extends ConstraintMeasurable> measurables, long j) {
        // No alignment lines are reported, so an empty map is passed.
        return scope.layout(PackedConstraints.maxWidth(j), PackedConstraints.maxHeight(j), kotlin.collections.MapsKt.emptyMap(), new LambdaDispatcher4(10, measurables, this));
    }
}

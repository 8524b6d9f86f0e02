/*
 * Base class for a layout modifier node whose subclasses choose the child's constraints. The four
 * overridden int methods pass their int argument to the matching mapping method on converter2 and
 * ignore the placeable. `d` asks the subclass for content constraints and, when `isFixedSize()` is
 * true, combines them with the incoming ones. It then measures the child once and reports a layout
 * exactly the child's size.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

public abstract class AbstractMeasureModifier extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.LayoutModifierNode {
    @Override
    public int A(LookaheadCapablePlaceable lookaheadCapablePlaceable, Converter2 converter2, int n) {
        // Returns the converter's mapped value unchanged; the placeable argument is never read.
        return converter2.mapSize(n);
    }

    @Override
    public int E(LookaheadCapablePlaceable lookaheadCapablePlaceable, Converter2 converter2, int n) {
        return converter2.mapPadding(n);
    }

    @Override
    public int i(LookaheadCapablePlaceable lookaheadCapablePlaceable, Converter2 converter2, int n) {
        return converter2.mapStart(n);
    }

    @Override
    public int u(LookaheadCapablePlaceable lookaheadCapablePlaceable, Converter2 converter2, int n) {
        return converter2.mapEnd(n);
    }

    public abstract long computeConstraints(ConstraintMeasurable measurable, long constraints);

    public abstract boolean isFixedSize();

    @Override
    public final MeasurableItem d(
            androidx.compose.ui.layout.MeasureScope scope,
            ConstraintMeasurable measurable,
            long constraints) {

        // Subclass hook runs before measuring, so it sees the incoming constraints but not the
        // child's size.
        long contentConstraints = this.computeConstraints(measurable, constraints);
        // When fixed, the computed constraints are combined with the incoming ones
        androidx.compose.ui.layout.Placeable placeable = measurable.measure(
                isFixedSize() ? Constraints2.constrain(constraints, contentConstraints) : contentConstraints);

        // No alignment lines are reported (empty map); placement of the measured child is
        // delegated to a CallbackDispatcher2 built around it.
        return scope.layout(placeable.getWidth(), placeable.getHeight(), kotlin.collections.MapsKt.emptyMap(), new CallbackDispatcher2(placeable, 23));
    }
}

/*
 * A layout modifier node that measures its single child with constraints loosened along one axis.
 * It then clamps the child's size back into the incoming constraints and places it through
 * PlacementLambda2. The direction field chooses which axis keeps its constraints. The unbounded
 * flag decides whether the other axis gets an infinite maximum. The alignment callback is held for
 * the placement step.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class DirectionalSizeNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.LayoutModifierNode {

    public Direction direction;

    public boolean unbounded;

    public Function2<? super IntSizeValue, ? super LayoutDirection, PlacementOffset> alignmentCallback;

    public DirectionalSizeNode() {
        throw null;
    }

    @Override // androidx.compose.ui.node.LayoutModifierNode
    public final MeasurableItem d(androidx.compose.ui.layout.MeasureScope measure, ConstraintMeasurable measurable, long j) {
        Direction direction = this.direction;
        Direction direction2 = Direction.Vertical;
        // Only a Vertical direction keeps the incoming minimum width; for any other direction the
        // child may be narrower than the minimum.
        int minWidth = direction == direction2 ? PackedConstraints.minWidth(j) : 0;
        Direction direction3 = this.direction;
        Direction direction4 = Direction.Horizontal;
        // For example, Vertical with unbounded set and incoming width 100..200, height 50..300
        // gives the child width 100..200 and height 0..Integer.MAX_VALUE; Horizontal keeps the
        // height range and frees the width instead.
        androidx.compose.ui.layout.Placeable placeable = measurable.measure(Constraints2.create(minWidth, direction != direction2 && this.unbounded ? Integer.MAX_VALUE : PackedConstraints.maxWidth(j), direction3 == direction4 ? PackedConstraints.minHeight(j) : 0, this.direction == direction4 || !this.unbounded ? PackedConstraints.maxHeight(j) : Integer.MAX_VALUE));
        // The child may report a size outside the incoming constraints because of the loosened
        // axis, so both sides are clamped; a child 500 high under a 300 maximum is laid out at
        // 300.
        int width = kotlin.ranges.RangesKt.coerceIn(placeable.getWidth(), PackedConstraints.minWidth(j), PackedConstraints.maxWidth(j));
        int height = kotlin.ranges.RangesKt.coerceIn(placeable.getHeight(), PackedConstraints.minHeight(j), PackedConstraints.maxHeight(j));
        return measure.layout(width, height, kotlin.collections.MapsKt.emptyMap(), new PlacementLambda2(this, width, placeable, height, measure));
    }

    public DirectionalSizeNode(int i) {}
}

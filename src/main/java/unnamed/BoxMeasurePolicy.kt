/*
 * Measures a box layout's children, picks the box size, then hands placement to a lambda built
 * from the results. A child whose parentData is an EnterSpecs with attached set is measured after
 * the others, at exactly the size they produced, so it cannot grow the box. No children, one child
 * and many children take separate paths. The one-child path avoids the array and Ref holders.
 */
package unnamed

import androidx.compose.ui.layout.MeasureResult as LayoutResult
import kotlin.jvm.internal.Ref

class BoxMeasurePolicy(
    val alignment: BiasAlignment2,
    val propagateMinConstraints: Boolean
) : LayoutMeasurePolicy {

    override fun measure(
        scope: androidx.compose.ui.layout.MeasureScope,
        measurables: List<ConstraintMeasurable>,
        constraints: Long
    ): LayoutResult {
        // With no children the box takes the minimum width and height of the incoming constraints.
        if (measurables.isEmpty()) {
            return scope.layout(PackedConstraints.minWidth(constraints), PackedConstraints.minHeight(constraints), emptyMap(), IndexedPlacementLambda(2))
        }
        // Children may shrink below the box's minimum unless min constraints are propagated.
        val childConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            // Every non-attached child is measured with this masked copy. The box's own minimum
            // size is still read from constraints.
            constraints and 0x1fffffffcL.inv()
        }
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val childData = measurable.parentData as? EnterSpecs
            val placeable: androidx.compose.ui.layout.Placeable
            val boxWidth: Int
            val boxHeight: Int
            // A child is measured freely when parentData is not an EnterSpecs or its attached flag
            // is false. The box then grows to cover it: min 50x50 with placeable.c 80 and
            // placeable.d 30 gives an 80x50 box.
            if (childData == null || !childData.attached) {
                placeable = measurable.measure(childConstraints)
                boxWidth = Math.max(PackedConstraints.minWidth(constraints), placeable.c)
                boxHeight = Math.max(PackedConstraints.minHeight(constraints), placeable.d)
            } else {
                // An attached single child never changes the box size. The box keeps the min size,
                // and the child is measured fixed to that same width and height.
                boxWidth = PackedConstraints.minWidth(constraints)
                boxHeight = PackedConstraints.minHeight(constraints)
                val width = PackedConstraints.minWidth(constraints)
                val height = PackedConstraints.minHeight(constraints)
                // If either min size is negative, ErrorReporter.throwIllegalArgument is called
                // before the fixed constraints are built.
                if (!(height >= 0 && width >= 0)) {
                    ErrorReporter.throwIllegalArgument("width and height must be >= 0")
                }
                placeable = measurable.measure(ConstraintsFactory.createFixed(width, width, height, height))
            }
            return scope.layout(boxWidth, boxHeight, emptyMap(), ChartLambda(placeable, measurable, scope, boxWidth, boxHeight, this))
        }
        // Entries for attached children stay null after the first pass and are filled only in the
        // second pass.
        val placeables = arrayOfNulls<androidx.compose.ui.layout.Placeable>(measurables.size)
        // These Ref holders pass the final size to BoxPlacementLambda. They start at the min size
        // and only grow: children 100x40 and 60x80 under min 0x0 end at 100x80.
        val boxWidth = Ref.IntRef()
        boxWidth.element = PackedConstraints.minWidth(constraints)
        val boxHeight = Ref.IntRef()
        boxHeight.element = PackedConstraints.minHeight(constraints)
        var hasMatchParentSizeChildren = false
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            val childData = measurable.parentData as? EnterSpecs
            if (childData == null || !childData.attached) {
                val placeable = measurable.measure(childConstraints)
                placeables[index] = placeable
                boxWidth.element = Math.max(boxWidth.element, placeable.c)
                boxHeight.element = Math.max(boxHeight.element, placeable.d)
            } else {
                hasMatchParentSizeChildren = true
            }
        }
        if (hasMatchParentSizeChildren) {
            val width = boxWidth.element
            // A dimension equal to Int.MAX_VALUE gets a min of 0. Otherwise min equals max, so a
            // width of 100 yields 100..100.
            val minWidth = if (width != Int.MAX_VALUE) width else 0
            val height = boxHeight.element
            val matchParentConstraints = ConstraintsFactory.create(
                minWidth, width, if (height != Int.MAX_VALUE) height else 0, height
            )
            for (index in 0 until measurables.size) {
                val measurable = measurables[index]
                val childData = measurable.parentData as? EnterSpecs
                // Only attached children are re-measured, so the placeables kept from the first
                // pass stay in place.
                if (childData != null && childData.attached) {
                    placeables[index] = measurable.measure(matchParentConstraints)
                }
            }
        }
        return scope.layout(boxWidth.element, boxHeight.element, emptyMap(), BoxPlacementLambda(placeables, measurables, scope, boxWidth, boxHeight, this, 0))
    }

    /**
     * Equality and hashCode both use only alignment and propagateMinConstraints.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is BoxMeasurePolicy) {
                if (alignment == other.alignment && propagateMinConstraints == other.propagateMinConstraints) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return (alignment.hashCode() * 31) + propagateMinConstraints.hashCode()
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagateMinConstraints + ")"
    }
}

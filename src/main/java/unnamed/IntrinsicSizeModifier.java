/*
 * Sets its content's width from the child's intrinsic width, using the minimum when intrinsicSize
 * is Min and the maximum otherwise, measured against the incoming maximum height. calculateSize
 * turns that width into constraints, and the two height queries forward to the interval content
 * using the same Min rule. enforceIntrinsic is reported through isFixedSize.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.node.LookaheadCapablePlaceable;

public final class IntrinsicSizeModifier extends AbstractMeasureModifier {
    public IntrinsicSize intrinsicSize;
    public boolean enforceIntrinsic;

    @Override // unnamed.AbstractMeasureModifier
    public final int minIntrinsicHeight(LookaheadCapablePlaceable layoutResult, IntervalContent intervalProvider, int width) {
        // Min selects mapEnd and any other value selects mapPadding, each given the width.
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return intervalProvider.mapEnd(width);
        }
        return intervalProvider.mapPadding(width);
    }

    @Override // unnamed.AbstractMeasureModifier
    public final int maxIntrinsicHeight(LookaheadCapablePlaceable childWidth, IntervalContent measurable, int layoutDirection) {
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return measurable.mapEnd(layoutDirection);
        }
        return measurable.mapPadding(layoutDirection);
    }

    @Override // unnamed.AbstractMeasureModifier
    public final boolean isFixedSize() {
        return this.enforceIntrinsic;
    }

    @Override // unnamed.AbstractMeasureModifier
    public final long calculateSize(ConstraintMeasurable childConstraints, long constraints) {
        int minWidth;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            minWidth = childConstraints.minIntrinsicWidth(PackedConstraints.maxHeight(constraints));
        } else {
            minWidth = childConstraints.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints));
        }
        // A negative intrinsic width is clamped to 0.
        if (minWidth < 0) {
            minWidth = 0;
        }
        if (minWidth < 0) {
            ErrorReporter.fail("width must be >= 0");
        }
        // The width is passed as both of the first two arguments; for example, an intrinsic width
        // of 120 gives 120, 120, 0, Integer.MAX_VALUE.
        return Constraints2.create(minWidth, minWidth, 0, Integer.MAX_VALUE);
    }
}

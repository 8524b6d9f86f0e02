/*
 * Layout modifier that fixes a child's height to its own intrinsic height, either the minimum or
 * the maximum depending on intrinsicSize, measured at the incoming maximum width. calculateSize
 * returns constraints that leave the width free and make the height exact. Both intrinsic-height
 * queries report that same min-or-max choice, while the width queries pass straight to the child.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.layout.IntrinsicMeasurable;

public final class IntrinsicHeightModifier extends AbstractMeasureModifier {
    /**
     * Min selects the minimum intrinsic height; any other value, including null, selects the
     * maximum.
     */
    public IntrinsicSize intrinsicSize;
    /**
     * Returned by isFixedSize(); starts false.
     */
    public boolean enforceMinimum = false;

    @Override
    public final long calculateSize(ConstraintMeasurable constraintMeasurable, long j) {
        int maxIntrinsicHeight;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            maxIntrinsicHeight = constraintMeasurable.minIntrinsicHeight(Constraints.getMaxWidth(j));
        } else {
            maxIntrinsicHeight = constraintMeasurable.maxIntrinsicHeight(Constraints.getMaxWidth(j));
        }
        // A negative intrinsic height is clamped to 0 before the constraints are built.
        if (maxIntrinsicHeight < 0) {
            maxIntrinsicHeight = 0;
        }
        if (maxIntrinsicHeight < 0) {
            PreconditionsKt.check("height must be >= 0");
        }
        // Arguments are 0, Integer.MAX_VALUE, then the height twice, so the height is exact. For
        // example, an intrinsic height of 48 yields a height of 48 for both bounds.
        return Constraints2.createConstraints(0, Integer.MAX_VALUE, maxIntrinsicHeight, maxIntrinsicHeight);
    }

    @Override
    public final boolean isFixedSize() {
        return this.enforceMinimum;
    }

    @Override
    public final int maxIntrinsicWidth(LookaheadCapablePlaceable lookaheadCapablePlaceable, IntrinsicMeasurable j, int i) {
        return j.maxIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicHeight(LookaheadCapablePlaceable lookaheadCapablePlaceable, IntrinsicMeasurable j, int i) {
        // Min and max height queries return the same value, so the child reads as fixed-height
        // from either side.
        return (this.intrinsicSize == IntrinsicSize.Min ? j.minIntrinsicHeight(i) : j.maxIntrinsicHeight(i));
    }

    @Override
    public final int minIntrinsicWidth(LookaheadCapablePlaceable lookaheadCapablePlaceable, IntrinsicMeasurable j, int i) {
        return j.minIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(LookaheadCapablePlaceable lookaheadCapablePlaceable, IntrinsicMeasurable j, int i) {
        return (this.intrinsicSize == IntrinsicSize.Min ? j.minIntrinsicHeight(i) : j.maxIntrinsicHeight(i));
    }
}

/*
 * Compose layout modifier node that applies optional minimum sizes, minWidth and minHeight, where
 * NaN means no minimum. During measurement, d raises a zero incoming value to the rounded minimum.
 * The four intrinsic queries never report less than that minimum.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

public final class IntrinsicSizeModifier3 extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.LayoutModifierNode {
    /**
     * Minimum width as a float, rounded through roundToPx. NaN disables it both in d and in A and
     * E.
     */
    public float minWidth;
    /**
     * Plays the same role for height, used by d, i and u.
     */
    public float minHeight;

    @Override
    public final int A(LookaheadCapablePlaceable lookaheadCapablePlaceable, Converter2 converter2, int i) {
        // Returns the larger of the mapped size and the rounded minimum, e.g. 12 and 20 give 20.
        // When minWidth is NaN the floor is 0.
        int size = converter2.mapStart(i);
        int minSize = !Float.isNaN(this.minWidth) ? ComposeJavaInterop.roundToPx(lookaheadCapablePlaceable, this.minWidth) : 0;
        return size < minSize ? minSize : size;
    }

    @Override
    public final int E(LookaheadCapablePlaceable lookaheadCapablePlaceable, Converter2 converter2, int i) {
        int size = converter2.mapEnd(i);
        int minSize = !Float.isNaN(this.minWidth) ? ComposeJavaInterop.roundToPx(lookaheadCapablePlaceable, this.minWidth) : 0;
        return size < minSize ? minSize : size;
    }

    @Override
    public final MeasuredLayout d(androidx.compose.ui.layout.MeasureScope measure, ConstraintMeasurable constraintMeasurable, long j) {
        // A set minimum only applies when the incoming minimum is zero; it is clamped into [0, max].
        int width;
        // For example, a minWidth that rounds to 40 px with Constraints.i(j) at 30 gives width 30,
        // one that rounds to 20 gives 20, and a negative result becomes 0. When Constraints.k(j)
        // is nonzero, that incoming value is kept unchanged.
        if (!Float.isNaN(this.minWidth) && Constraints.k(j) == 0) {
            int minWidthPx = ComposeJavaInterop.roundToPx(measure, this.minWidth);
            width = Constraints.i(j);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            if (minWidthPx <= width) {
                width = minWidthPx;
            }
        } else {
            width = Constraints.k(j);
        }
        int height;
        if (!Float.isNaN(this.minHeight) && Constraints.j(j) == 0) {
            int minHeightPx = ComposeJavaInterop.roundToPx(measure, this.minHeight);
            height = Constraints.h(j);
            if (minHeightPx < 0) {
                minHeightPx = 0;
            }
            if (minHeightPx <= height) {
                height = minHeightPx;
            }
        } else {
            height = Constraints.j(j);
        }
        // Only the first and third arguments differ from the incoming j. Constraints.i(j) and
        // Constraints.h(j) pass through unchanged.
        androidx.compose.ui.layout.Placeable placeable = constraintMeasurable.measure(Constraints2.a(width, Constraints.i(j), height, Constraints.h(j)));
        // Reports the child's measured size as this node's size and places the child through
        // PlacementBlock.
        return measure.layout(placeable.getWidth(), placeable.getHeight(), kotlin.collections.MapsKt.emptyMap(), new PlacementBlock(placeable, 2));
    }

    @Override
    public final int i(LookaheadCapablePlaceable lookaheadCapablePlaceable, Converter2 converter2, int i) {
        int size = converter2.mapSize(i);
        int minSize = !Float.isNaN(this.minHeight) ? ComposeJavaInterop.roundToPx(lookaheadCapablePlaceable, this.minHeight) : 0;
        return size < minSize ? minSize : size;
    }

    @Override
    public final int u(LookaheadCapablePlaceable lookaheadCapablePlaceable, Converter2 converter2, int i) {
        int size = converter2.mapExtent(i);
        int minSize = !Float.isNaN(this.minHeight) ? ComposeJavaInterop.roundToPx(lookaheadCapablePlaceable, this.minHeight) : 0;
        return size < minSize ? minSize : size;
    }
}

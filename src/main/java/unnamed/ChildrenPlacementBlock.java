package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places a start child at startPosition and stacks up to three trailing children in a column just
 * after it. A fourth, centre child is right-aligned before endPadding.
 */
public final class ChildrenPlacementBlock implements Function1 {
    public final int $centerOffsetVertical;
    public final int $containerHeight;
    public final int $containerWidth;
    public final int $endPadding;
    public final boolean $positionAtEnd;
    public final androidx.compose.ui.layout.r $startPlaceable;
    public final int $startPosition;
    public final androidx.compose.ui.layout.r $trailingPlaceable;
    public final androidx.compose.ui.layout.r $trailingPlaceableBottom;
    public final androidx.compose.ui.layout.r $trailingPlaceableCenter;
    public final androidx.compose.ui.layout.r $trailingPlaceableTop;

    public ChildrenPlacementBlock(androidx.compose.ui.layout.r startPlaceable, int startPosition, boolean positionAtEnd, int centerOffsetVertical, androidx.compose.ui.layout.r trailingPlaceable, androidx.compose.ui.layout.r trailingPlaceableTop, androidx.compose.ui.layout.r trailingPlaceableBottom, int containerHeight, androidx.compose.ui.layout.r trailingPlaceableCenter, int containerWidth, int endPadding) {
        this.$startPlaceable = startPlaceable;
        this.$startPosition = startPosition;
        this.$positionAtEnd = positionAtEnd;
        this.$centerOffsetVertical = centerOffsetVertical;
        this.$trailingPlaceable = trailingPlaceable;
        this.$trailingPlaceableTop = trailingPlaceableTop;
        this.$trailingPlaceableBottom = trailingPlaceableBottom;
        this.$containerHeight = containerHeight;
        this.$trailingPlaceableCenter = trailingPlaceableCenter;
        this.$containerWidth = containerWidth;
        this.$endPadding = endPadding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.r.a placementScope = (androidx.compose.ui.layout.r.a) obj;
        androidx.compose.ui.layout.r startPlaceable =this.$startPlaceable;
        int startPosition = this.$startPosition;
        boolean positionAtEnd = this.$positionAtEnd;
        int centerOffsetVertical = this.$centerOffsetVertical;
        int containerHeight = this.$containerHeight;
        if (startPlaceable != null) {
            // With positionAtEnd every child uses centerOffsetVertical. Otherwise each is centred
            // as half of (containerHeight - d), rounded, so 48 and 20 give 14.
            androidx.compose.ui.layout.r.a.n(placementScope, startPlaceable, startPosition, positionAtEnd ? centerOffsetVertical : Math.round(((containerHeight - startPlaceable.d) / 2.0f) * 1.0f));
        }
        androidx.compose.ui.layout.r trailingPlaceable = this.$trailingPlaceable;
        androidx.compose.ui.layout.r trailingPlaceableTop = this.$trailingPlaceableTop;
        androidx.compose.ui.layout.r trailingPlaceableBottom = this.$trailingPlaceableBottom;
        // The column starts after the start child's c, which counts as 0 when that child is
        // absent.
        int width = startPosition + (startPlaceable != null ? startPlaceable.c : 0);
        // The whole stack is centred as one block. A container of 100 holding d values 20, 30 and
        // 10 gives a top of 20. Absent children count as 0.
        int topY = positionAtEnd ? centerOffsetVertical : Math.round((containerHeight - ((trailingPlaceableTop != null ? trailingPlaceableTop.d : 0) + (trailingPlaceable != null ? trailingPlaceable.d : 0) + (trailingPlaceableBottom != null ? trailingPlaceableBottom.d : 0))) / 2.0f * 1.0f);
        if (trailingPlaceableTop != null) {
            androidx.compose.ui.layout.r.a.n(placementScope, trailingPlaceableTop, width, topY);
        }
        // Each next y adds the previous child's d, so an absent child leaves no gap.
        int centerY = topY + (trailingPlaceableTop != null ? trailingPlaceableTop.d : 0);
        if (trailingPlaceable != null) {
            androidx.compose.ui.layout.r.a.n(placementScope, trailingPlaceable, width, centerY);
        }
        int bottomY = centerY + (trailingPlaceable != null ? trailingPlaceable.d : 0);
        if (trailingPlaceableBottom != null) {
            androidx.compose.ui.layout.r.a.n(placementScope, trailingPlaceableBottom, width, bottomY);
        }
        androidx.compose.ui.layout.r trailingPlaceableCenter = this.$trailingPlaceableCenter;
        if (trailingPlaceableCenter != null) {
            // x is containerWidth - endPadding - c, so 360, 16 and 24 give 320.
            androidx.compose.ui.layout.r.a.n(placementScope, trailingPlaceableCenter, (this.$containerWidth - this.$endPadding) - trailingPlaceableCenter.c, positionAtEnd ? centerOffsetVertical : Math.round(((containerHeight - trailingPlaceableCenter.d) / 2.0f) * 1.0f));
        }
        return Unit.a;
    }
}

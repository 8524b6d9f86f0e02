/*
 * Places up to five optional children in a row. A leading child goes at a given x. Up to three
 * children are stacked top, middle and bottom in a column just right of it. A last child is pinned
 * to the container's right edge minus the end padding. With the end-position flag set, the leading
 * and pinned children and the top of the stack all use the same fixed y. Otherwise each is centred
 * in the container height, and the stack is centred as one block. Null children are skipped and
 * count as zero size, and placeRelative mirrors x in right-to-left layouts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildrenPlacementBlock implements Function1 {
    public final int $centerOffsetVertical;
    public final int $containerHeight;
    public final int $containerWidth;
    public final int $endPadding;
    public final boolean $positionAtEnd;
    public final androidx.compose.ui.layout.Placeable $startPlaceable;
    public final int $startPosition;
    public final androidx.compose.ui.layout.Placeable $trailingPlaceable;
    public final androidx.compose.ui.layout.Placeable $trailingPlaceableBottom;
    public final androidx.compose.ui.layout.Placeable $trailingPlaceableCenter;
    public final androidx.compose.ui.layout.Placeable $trailingPlaceableTop;

    /**
     * Takes the measured children and sizes from the measure pass. Any of the five Placeables may
     * be null.
     */
    public ChildrenPlacementBlock(androidx.compose.ui.layout.Placeable startPlaceable, int startPosition, boolean positionAtEnd, int centerOffsetVertical, androidx.compose.ui.layout.Placeable trailingPlaceable, androidx.compose.ui.layout.Placeable trailingPlaceableTop, androidx.compose.ui.layout.Placeable trailingPlaceableBottom, int containerHeight, androidx.compose.ui.layout.Placeable trailingPlaceableCenter, int containerWidth, int endPadding) {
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
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        androidx.compose.ui.layout.Placeable startPlaceable =this.$startPlaceable;
        int startPosition = this.$startPosition;
        boolean positionAtEnd = this.$positionAtEnd;
        int centerOffsetVertical = this.$centerOffsetVertical;
        int containerHeight = this.$containerHeight;
        if (startPlaceable != null) {
            // Centring example: container height 101 and child height 40 give round(61 / 2.0) =
            // round(30.5) = 31. The trailing factor of 1.0 leaves the value unchanged.
            placementScope.placeRelative(startPlaceable, startPosition, positionAtEnd ? centerOffsetVertical : Math.round(((containerHeight - startPlaceable.getHeight()) / 2.0f) * 1.0f), 0.0F);
        }
        androidx.compose.ui.layout.Placeable trailingPlaceable = this.$trailingPlaceable;
        androidx.compose.ui.layout.Placeable trailingPlaceableTop = this.$trailingPlaceableTop;
        androidx.compose.ui.layout.Placeable trailingPlaceableBottom = this.$trailingPlaceableBottom;
        // The column's x is the leading child's right edge, or just the start position when there
        // is no leading child.
        int width = startPosition + (startPlaceable != null ? startPlaceable.getWidth() : 0);
        // The three stacked heights are summed so the column is centred as a unit. Heights 20, 30
        // and 10 in a 100 px container give a top y of round(40 / 2) = 20.
        int topY = positionAtEnd ? centerOffsetVertical : Math.round((containerHeight - ((trailingPlaceableTop != null ? trailingPlaceableTop.getHeight() : 0) + (trailingPlaceable != null ? trailingPlaceable.getHeight() : 0) + (trailingPlaceableBottom != null ? trailingPlaceableBottom.getHeight() : 0))) / 2.0f * 1.0f);
        if (trailingPlaceableTop != null) {
            placementScope.placeRelative(trailingPlaceableTop, width, topY, 0.0F);
        }
        // The middle child starts directly below the top one. In the example above it starts at 20
        // + 20 = 40, or at the top y itself if there is no top child.
        int centerY = topY + (trailingPlaceableTop != null ? trailingPlaceableTop.getHeight() : 0);
        if (trailingPlaceable != null) {
            placementScope.placeRelative(trailingPlaceable, width, centerY, 0.0F);
        }
        // The bottom child follows the middle one, here at 40 + 30 = 70.
        int bottomY = centerY + (trailingPlaceable != null ? trailingPlaceable.getHeight() : 0);
        if (trailingPlaceableBottom != null) {
            placementScope.placeRelative(trailingPlaceableBottom, width, bottomY, 0.0F);
        }
        androidx.compose.ui.layout.Placeable trailingPlaceableCenter = this.$trailingPlaceableCenter;
        if (trailingPlaceableCenter != null) {
            // The x lines up this child's right edge with containerWidth minus endPadding. Width
            // 360, padding 16 and child width 24 give x = 320, independent of the column's x.
            placementScope.placeRelative(trailingPlaceableCenter, (this.$containerWidth - this.$endPadding) - trailingPlaceableCenter.getWidth(), positionAtEnd ? centerOffsetVertical : Math.round(((containerHeight - trailingPlaceableCenter.getHeight()) / 2.0f) * 1.0f), 0.0F);
        }
        return Unit.INSTANCE;
    }
}

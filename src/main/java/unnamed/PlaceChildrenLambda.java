/*
 * Placement callback that positions each measured child, taking x from cross-axis alignment and y
 * from a position precomputed for that child. The measure pass supplies the placeables, the
 * main-axis positions and the cross-axis size; invoke later receives the PlacementScope and places
 * the children in array order.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceChildrenLambda implements Function1 {
    public final androidx.compose.ui.layout.Placeable[] placeables;
    public final androidx.compose.ui.layout.MeasurePolicy measurePolicy;
    public final int crossAxisLayoutSize;
    /**
     * Passed unchanged to a child's own alignment; the fallback path does not receive it.
     */
    public final int alignmentLineOffset;
    public final androidx.compose.ui.layout.MeasureScope measureScope;
    /**
     * Read in step with placeables, so it needs at least one entry per child or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int[] mainAxisPositions;

    public PlaceChildrenLambda(androidx.compose.ui.layout.Placeable[] placeables, androidx.compose.ui.layout.MeasurePolicy measurePolicy,
                               int crossAxisLayoutSize, int alignmentLineOffset,
                               androidx.compose.ui.layout.MeasureScope measureScope, int[] mainAxisPositions) {
        this.placeables = placeables;
        this.measurePolicy = measurePolicy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.alignmentLineOffset = alignmentLineOffset;
        this.measureScope = measureScope;
        this.mainAxisPositions = mainAxisPositions;
    }

    // Places each child at its aligned cross-axis position and its precomputed main-axis position.
    @Override
    public final Object invoke(Object o) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) o;
        int index = 0;
        for (androidx.compose.ui.layout.Placeable placeable : this.placeables) {
            int nextIndex = index + 1;
            // A null placeable fails here with NullPointerException.
            placeable.getClass();
            Object parentData = placeable.d();
            ChildParentData childData;
            // A child whose d() value is not ChildParentData, or whose crossAxisAlignment is null,
            // falls back to measurePolicy.b.a.
            if (parentData instanceof ChildParentData) {
                childData = (ChildParentData) parentData;
            } else {
                childData = null;
            }
            LayoutDirection layoutDirection = this.measureScope.getLayoutDirection();
            CrossAlignment alignment = null;
            if (childData != null) {
                alignment = childData.crossAxisAlignment;
            }
            int crossAxisLayoutSize = this.crossAxisLayoutSize;
            // The cross-axis result becomes x and the main-axis position y, with zIndex 0; align
            // takes the size before the child width, while the fallback takes the width before the
            // size.
            placementScope.place(placeable, alignment != null
                            ? alignment.align(crossAxisLayoutSize, placeable.getWidth(), layoutDirection, placeable, this.alignmentLineOffset)
                            : this.measurePolicy.b.a(placeable.getWidth(), crossAxisLayoutSize, layoutDirection), this.mainAxisPositions[index], 0.0F);
            index = nextIndex;
        }
        // Unit is what a Kotlin lambda returning nothing yields.
        return Unit.INSTANCE;
    }
}

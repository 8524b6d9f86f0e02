/*
 * A placement block that positions measured children along a row. Each placeable goes to the
 * main-axis offset stored for its index in sizes. Its cross-axis offset comes from its own
 * alignment when its parent data provides one, and otherwise from the arrangement's default. The
 * block returns Unit so that Compose can run it as a placement lambda.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowColumnPlacer implements Function1 {
    public final androidx.compose.ui.layout.Placeable[] placeables;
    public final androidx.compose.ui.layout.MeasurePolicy arrangement;
    public final int spacing;
    public final int crossAxisSize;
    public final int[] sizes;

    public RowColumnPlacer(final androidx.compose.ui.layout.Placeable[] placeables, final androidx.compose.ui.layout.MeasurePolicy arrangement, final int spacing, final int crossAxisSize, final int[] sizes) {
        this.placeables = placeables;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.crossAxisSize = crossAxisSize;
        this.sizes = sizes;
    }

    @Override
    public final Object invoke(final Object o) {
        final androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) o;
        final androidx.compose.ui.layout.Placeable[] placeables = this.placeables;
        // index keeps placeables and sizes in step. sizes must be at least as long as placeables,
        // or an ArrayIndexOutOfBoundsException is thrown.
        int index = 0;

        for (final androidx.compose.ui.layout.Placeable placeable : placeables) {
            final int nextIndex = index + 1;
            final Object parentData = placeable.d();
            RowColumnParentData rowColumnParentData = null;
            if (parentData instanceof RowColumnParentData) {
                rowColumnParentData = (RowColumnParentData) parentData;
            }

            CrossAxisAlignment crossAxisAlignment = null;
            if (rowColumnParentData != null) {
                crossAxisAlignment = rowColumnParentData.crossAxisAlignment;
            }

            // The alignment call always uses a left-to-right layout direction.
            final int crossAxisPosition = crossAxisAlignment != null
                    ? crossAxisAlignment.align(this.spacing, placeable.getHeight(), LayoutDirection.Ltr, placeable, this.crossAxisSize)
                    : this.arrangement.b.a(placeable.getHeight(), this.spacing);

            // The child is placed at x = sizes[index] and y = the cross-axis position, with a
            // z-index of 0.
            scope.place(placeable, this.sizes[index], crossAxisPosition, 0.0F);
            index = nextIndex;
        }

        return Unit.INSTANCE;
    }
}

/*
 * Places one measured child so that its bottom edge sits at the given offset, with x at 0 and y at
 * offset minus the child's height. For example, offset 200 and height 48 place the child at y 152.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer implements Function1 {
    public final androidx.compose.ui.layout.Placeable layout;
    public final int offset;

    public LayoutPlacer(androidx.compose.ui.layout.Placeable layout, int offset) {
        this.layout = layout;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        androidx.compose.ui.layout.Placeable placeable = this.layout;
        int height = placeable.getHeight();
        scope.placeRelative(placeable, 0, this.offset - height, 0.0F);
        return Unit.INSTANCE;
    }
}

/*
 * A Compose placement callback that takes a placement scope and places the stored placeable at
 * offset 0,0 with a z-index of zero, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacementAction4 implements Function1 {
    /**
     * Selects a branch in invoke. Both branches perform the same placement, so every value gives
     * the same result.
     */
    public final int variant;
    public final androidx.compose.ui.layout.Placeable placeable;

    public LayoutPlacementAction4(androidx.compose.ui.layout.Placeable placeable, int variant) {
        this.variant = variant;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        androidx.compose.ui.layout.Placeable placeable = this.placeable;
        // The argument must be a Placeable.PlacementScope; any other type throws
        // ClassCastException.
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) o;
        // Every variant places the content at the origin.
        switch (variant) {
            case 0:
                scope.place(placeable, 0, 0, 0.0F);
                return Unit.INSTANCE;
            default:
                scope.place(placeable, 0, 0, 0.0F);
                return Unit.INSTANCE;
        }
    }
}

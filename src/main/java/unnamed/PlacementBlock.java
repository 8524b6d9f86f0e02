/*
 * Placement lambda that puts a stored placeable at the origin with zero z-index, with the kind
 * chosen at construction selecting the call. Kinds 0 and 1 use place, which ignores layout
 * direction. Any other kind uses placeRelative, which mirrors the position in right-to-left
 * layouts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1 {
    public final int kind;
    public final androidx.compose.ui.layout.Placeable placeable;

    public PlacementBlock(androidx.compose.ui.layout.Placeable placeable, int i) {
        this.kind = i;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        switch (i) {
            case 0:
                scope.place(this.placeable, 0, 0, 0.0F);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                scope.place(this.placeable, 0, 0, 0.0F);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            default:
                scope.placeRelative(this.placeable, 0, 0, 0.0F);
                return Unit.INSTANCE;
        }
    }
}

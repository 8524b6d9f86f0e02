/*
 * Placement callback that places the owner at x equal to minus offset, y 0, z-index 0 (offset 12
 * places it at x -12), and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementOffsetAction implements Function1 {
    public final androidx.compose.ui.layout.Placeable owner;
    public final int offset;

    public PlacementOffsetAction(androidx.compose.ui.layout.Placeable owner, int offset) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        ((androidx.compose.ui.layout.Placeable.PlacementScope) obj).place(this.owner, -this.offset, 0, 0.0F);
        return Unit.INSTANCE;
    }
}

/*
 * Placement lambda that, when invoked with a PlacementScope, places one stored Placeable at fixed
 * coordinates with a z-index of 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacementAction2 implements Function1 {
    public final androidx.compose.ui.layout.Placeable str;
    /**
     * Passed to place as the x coordinate.
     */
    public final int onErrorAction;
    /**
     * Passed to place as the y coordinate.
     */
    public final int scanResult;

    public LayoutPlacementAction2(int onErrorAction, int scanResult, androidx.compose.ui.layout.Placeable str) {
        this.str = str;
        this.onErrorAction = onErrorAction;
        this.scanResult = scanResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        int scanResult = this.scanResult;
        ((androidx.compose.ui.layout.Placeable.PlacementScope) scope).place(this.str, this.onErrorAction, scanResult, 0.0F);
        return Unit.INSTANCE;
    }
}

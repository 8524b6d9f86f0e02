/*
 * A Kotlin one-argument function that places a stored Placeable at fixed x and y offsets in the
 * placement scope it is given, with a z-index of zero.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementFunction implements Function1 {
    public final androidx.compose.ui.layout.Placeable layoutScope;
    public final int offsetX;
    public final int offsetY;

    /**
     * The constructor takes the offsets first and the Placeable last, which is not the order of
     * the fields.
     */
    public PlacementFunction(int offsetX, int offsetY, androidx.compose.ui.layout.Placeable layoutScope) {
        this.layoutScope = layoutScope;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * The argument is cast to androidx.compose.ui.layout.Placeable.PlacementScope, so any other type throws
     * ClassCastException. It always returns Unit.
     */
    @Override
    public final Object invoke(Object scope) {
        int offsetY = this.offsetY;
        ((androidx.compose.ui.layout.Placeable.PlacementScope) scope).place(layoutScope, offsetX, offsetY, 0.0F);
        return Unit.INSTANCE;
    }
}

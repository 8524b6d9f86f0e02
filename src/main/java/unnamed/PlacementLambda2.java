/*
 * Places a measured child within the given width and height during layout. invoke packs the space
 * left over into one long and lets the node's sizeFunction map that space and the layout direction
 * to an IntSize. It then hands that packed value with the child to PlacementScope.l. width,
 * height, placeable and scope are captured when the lambda is built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.IntSize;

public final class PlacementLambda2 implements Function1 {
    public final DirectionalSizeNode node;
    public final int width;
    public final androidx.compose.ui.layout.Placeable placeable;
    public final int height;
    public final androidx.compose.ui.layout.MeasureScope scope;

    public PlacementLambda2(DirectionalSizeNode node, int width, androidx.compose.ui.layout.Placeable placeable, int height, androidx.compose.ui.layout.MeasureScope scope) {
        this.node = node;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object placementScope) {
        androidx.compose.ui.layout.Placeable.PlacementScope access0 = ((androidx.compose.ui.layout.Placeable.PlacementScope) placementScope);
        Function2 function2 = node.sizeFunction;
        androidx.compose.ui.layout.Placeable child = placeable;
        // Remaining width in the high 32 bits, remaining height in the low 32 bits.
        long adjustSize = (((long) (width - child.getWidth())) << 32) | ((long) (height - child.getHeight())) & 0xffffffffL;
        // The packed long is wrapped in IntSizeValue for the function, and the IntSize it returns
        // is unwrapped via packedValue before placing.
        androidx.compose.ui.layout.Placeable.PlacementScope.l(access0, child, ((IntSize) function2.invoke(new IntSizeValue(adjustSize), scope.getLayoutDirection())).packedValue);
        return Unit.INSTANCE;
    }
}

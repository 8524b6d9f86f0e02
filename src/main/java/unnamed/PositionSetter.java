/*
 * Property block that, when invoked with a PropertyScope, records the stored offset under "x" and
 * zero under "y" in its property map, both boxed as Dp values, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionSetter implements Function1 {
    public final float offset;

    public PositionSetter(float f) {
        this.offset = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PropertyScope scope = (PropertyScope) obj;
        PropertyMap properties = scope.properties;
        properties.put(((androidx.compose.ui.unit.Dp) ComposeJavaInterop.boxDp(this.offset)), "x");
        properties.put(((androidx.compose.ui.unit.Dp) ComposeJavaInterop.boxDp(0.0f)), "y");
        return Unit.INSTANCE;
    }
}

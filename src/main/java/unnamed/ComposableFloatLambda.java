/*
 * Composable lambda that calls SurfaceBackgroundKt.drawBackground with the modifier and size
 * captured at construction each time the Composer invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFloatLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float size;

    public ComposableFloatLambda(androidx.compose.ui.Modifier modifier, float size, int flags) {
        this.modifier = modifier;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose passes the Composer and an Integer change mask. The mask is unboxed and
        // discarded, and the value of AppUtils2.interleaveBits(1) is passed in its place.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        SurfaceBackgroundKt.drawBackground(this.modifier, this.size, composer, AppUtils2.interleaveBits(1));
        return Unit.INSTANCE;
    }
}

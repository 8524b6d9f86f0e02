/*
 * Composable lambda that calls IndicatorHelper.IndeterminateLinearBar again with the modifier, the
 * two colours, the mode and the thickness captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableTwoArgLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final long backgroundColor;
    public final int mode;
    public final float thickness;

    public ComposableTwoArgLambda(androidx.compose.ui.Modifier modifier, long color, long backgroundColor, int mode,
            float thickness, int flags) {
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.mode = mode;
        this.thickness = thickness;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer mask Compose supplies is read and ignored. The bar call always receives
        // AppUtils2.interleaveBits(7) as its mask, so every invocation passes the same flags.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        IndicatorHelper.IndeterminateLinearBar(this.modifier, this.color, this.backgroundColor, this.mode, this.thickness, composer, AppUtils2.interleaveBits(7));
        return Unit.INSTANCE;
    }
}

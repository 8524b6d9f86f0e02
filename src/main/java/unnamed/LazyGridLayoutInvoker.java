/*
 * Compose restart lambda that calls the lazy-grid composable again with the arguments captured
 * from the earlier call. invoke receives the Composer and an Integer that is used only for a null
 * check. It forwards every captured value, followed by two derived changed masks.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridLayoutInvoker implements Function2 {
    /**
     * Two flag words are passed at the end of the call. Only the first has bit 0 forced on before
     * both go through interleaveBits.
     */
    public final int $$changed;
    public final int $$changed1;
    public final androidx.compose.ui.Modifier modifier;
    public final LazyGridState gridState;
    public final TimeWindowSource flingBehavior;
    public final PaddingValuesImpl contentPadding;
    /**
     * Field names do not follow their types. What matters is the position of each value in the
     * forwarded call, not its name.
     */
    public final androidx.compose.foundation.gestures.FlingBehavior sizeSpec;
    public final boolean reverseLayout;
    public final AnimationDriver contentAlignment;
    public final androidx.compose.foundation.layout.Arrangement.Vertical horizontalArrangement;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal verticalArrangement;
    public final Function1 contentBuilder;

    public LazyGridLayoutInvoker(androidx.compose.ui.Modifier modifier, LazyGridState gridState, TimeWindowSource flingBehavior, PaddingValuesImpl contentPadding, androidx.compose.foundation.gestures.FlingBehavior sizeSpec, boolean z, AnimationDriver animationDriver, androidx.compose.foundation.layout.Arrangement.Vertical horizontalArrangement, androidx.compose.foundation.layout.Arrangement.Horizontal verticalArrangement, Function1 contentBuilder, int i, int i2) {
        this.modifier = modifier;
        this.gridState = gridState;
        this.flingBehavior = flingBehavior;
        this.contentPadding = contentPadding;
        this.sizeSpec = sizeSpec;
        this.reverseLayout = z;
        this.contentAlignment = animationDriver;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.contentBuilder = contentBuilder;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int interleaveBits = AppUtils2.interleaveBits(this.$$changed | 1);
        int interleaveBits2 = AppUtils2.interleaveBits(this.$$changed1);
        // Values are passed by position. Reordering the fields or arguments would hand values to
        // the wrong parameters.
        androidx.compose.foundation.lazy.grid.a.a(this.modifier, this.gridState, this.flingBehavior, this.contentPadding, this.sizeSpec, this.reverseLayout, this.contentAlignment, this.horizontalArrangement, this.verticalArrangement, this.contentBuilder, composer, interleaveBits, interleaveBits2);
        return Unit.INSTANCE;
    }
}

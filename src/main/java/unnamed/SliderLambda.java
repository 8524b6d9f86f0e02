/*
 * Captures every slider argument so Compose can call it again as a two-argument function. invoke
 * casts the first argument to a Composer and passes all stored fields, in constructor order, to
 * SliderKt.a, together with two masks. The first mask has bit 0 set and goes through
 * interleaveBits. The second is passed through unchanged. The second invoke argument is ignored,
 * and Unit is returned.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderLambda implements Function2 {
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ThemeColors colors;
    public final SuspendingEventHandler interactionSource;
    public final int steps;
    public final ComposableLambdaImpl startThumb;
    public final ComposableLambdaImpl endThumb;
    public final ClosedFloatingPointRange valueRange;
    /**
     * Changed mask for the call. Bit 0 is set and the value is converted on each invoke.
     */
    public final int changedFlags;
    /**
     * Second mask, forwarded exactly as it was given to the constructor.
     */
    public final int changedFlags2;

    /**
     * Argument order here matches the order of the forwarded call. Reordering either side would
     * pass values into the wrong slots.
     */
    public SliderLambda(float f, Function1 function1, Modifier modifier, boolean z, ThemeColors colors, SuspendingEventHandler interactionSource, int i, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ClosedFloatingPointRange closedFloatingPointRange, int i2, int i3) {
        this.value = f;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.steps = i;
        this.startThumb = composableLambdaImpl;
        this.endThumb = composableLambdaImpl2;
        this.valueRange = closedFloatingPointRange;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = AppUtils2.interleaveBits(this.changedFlags | 1);
        SliderKt.a(this.value, this.onValueChange, this.modifier, this.enabled, this.colors, this.interactionSource, this.steps, this.startThumb, this.endThumb, this.valueRange, composer, changed, this.changedFlags2);
        return Unit.INSTANCE;
    }
}

/*
 * Holds fifteen captured values and, when invoked as a Compose two-argument function, passes them
 * unchanged, together with the Composer, to the material3 method j.b. The generic invoke casts and
 * unboxes its arguments and delegates to the typed invoke. That method derives its own flag word
 * from the constant 71 through AppUtils2.interleaveBits rather than from its int argument.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSliderLambda2 implements Function2 {
    /**
     * Captured values are stored in exactly the order j.b takes them, and none is reassigned after
     * construction.
     */
    public final Animatable $activeTrackColor;
    public final kotlinx.coroutines.CoroutineScope $animationSpec;
    public final Function0 $enabled;
    public final Function1 $interactionSource;
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.material3.SheetState $sliderState;
    public final float $inactiveTrackColor;
    public final boolean $steps;
    public final OutlineFactory $thumbColor;
    public final long $tickFraction;
    public final long $trackHeight;
    public final float $valueRange;
    public final Function2 $colors;
    public final Function2 $steps$inlined;
    public final Function3 $tickFraction$inlined;

    public ComposableSliderLambda2(Animatable $activeTrackColor, kotlinx.coroutines.CoroutineScope $animationSpec, Function0 $enabled, Function1 $interactionSource, androidx.compose.ui.Modifier $modifier, androidx.compose.material3.SheetState $sliderState, float $inactiveTrackColor, boolean $steps, OutlineFactory $thumbColor, long $tickFraction, long $trackHeight, float $valueRange, Function2 $colors, Function2 $steps$inlined, Function3 $tickFraction$inlined, int i) {
        this.$activeTrackColor = $activeTrackColor;
        this.$animationSpec = $animationSpec;
        this.$enabled = $enabled;
        this.$interactionSource = $interactionSource;
        this.$modifier = $modifier;
        this.$sliderState = $sliderState;
        this.$inactiveTrackColor = $inactiveTrackColor;
        this.$steps = $steps;
        this.$thumbColor = $thumbColor;
        this.$tickFraction = $tickFraction;
        this.$trackHeight = $trackHeight;
        this.$valueRange = $valueRange;
        this.$colors = $colors;
        this.$steps$inlined = $steps$inlined;
        this.$tickFraction$inlined = $tickFraction$inlined;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, otherwise the
        // cast or the unboxing throws before j.b is reached.
        invoke((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // The changed-flags word comes from the fixed constant 71 on every call, so every
        // invocation passes the same value to j.b.
        int changedFlags = AppUtils2.interleaveBits(71);
        // Arguments go out in the constructor's order, followed by the Composer and the flag word;
        // changing the order on either side changes which value j.b receives at each position.
        androidx.compose.material3.j.b(this.$activeTrackColor, this.$animationSpec, this.$enabled, this.$interactionSource, this.$modifier, this.$sliderState, this.$inactiveTrackColor, this.$steps, this.$thumbColor, this.$tickFraction, this.$trackHeight, this.$valueRange, this.$colors, this.$steps$inlined, this.$tickFraction$inlined, composer, changedFlags);
    }
}

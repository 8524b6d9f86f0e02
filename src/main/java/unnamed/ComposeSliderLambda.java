/*
 * Holds every argument of a RangeSlider call so the composable can be invoked again with the same
 * values. invoke takes the Composer from its first argument and calls RangeSlider with the stored
 * fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ComposeSliderLambda implements Function2 {
    public final int currentValue;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onValueChange;
    public final Function1 onValueChangeFinished;
    public final int step;
    public final IntRange stepRange;
    public final IntRange valueRange;

    public ComposeSliderLambda(int currentValue, IntRange valueRange, int step, IntRange stepRange, androidx.compose.ui.Modifier modifier, boolean enabled, Function1 onValueChange, Function1 onValueChangeFinished, int changed) {
        this.currentValue = currentValue;
        this.valueRange = valueRange;
        this.step = step;
        this.stepRange = stepRange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed to RangeSlider come from a fixed constant run through
        // AppUtils2.updateChangedFlags, not from the incoming int.
        int flags = AppUtils2.updateChangedFlags(14352769);
        RangeSliderKt.RangeSlider(this.currentValue, this.valueRange, this.step, this.stepRange, this.modifier, this.enabled, this.onValueChange, this.onValueChangeFinished, composer, flags);
        // Returns Unit to satisfy the Kotlin Function2 signature.
        return Unit.INSTANCE;
    }
}

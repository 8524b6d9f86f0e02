/*
 * Wraps a call to SliderComposables.SliderThumb as a Kotlin two-argument function taking a
 * Composer and an Integer. It passes along the count, the two long bounds and the Modifier
 * captured at construction.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.slider.SliderComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderContent implements Function2 {

    public final int count;
    public final long minValue;
    public final long maxValue;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The last constructor argument is accepted but not kept.
     */
    public SliderContent(final int count, final long minValue, final long maxValue, final androidx.compose.ui.Modifier modifier, final int ignoredArgument) {
        this.count = count;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object param1, final Object param2) {
        androidx.compose.runtime.Composer composer;
        int changed;
        composer = (androidx.compose.runtime.Composer) param1;
        ((Integer) param2).getClass();
        // The Integer argument is only null-checked; the changed flags come from the fixed value
        // 1.
        changed = AppUtils2.updateChangedFlags(1);
        SliderComposables.SliderThumb(count, minValue, maxValue, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}

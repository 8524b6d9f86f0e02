/*
 * Stores every argument of one RangeSliderKt.RangeSliderDefaults call so that Compose can repeat
 * that call when its scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * Restart lambda of RangeSliderKt.RangeSliderDefaults: re-runs it with the values it was composed with.
 */
public final class SliderRestartLambda implements Function2 {
    public final int value;
    public final IntRange range;
    public final int steps;
    public final IntRange allowedRange;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Function1 labelFormatter;
    public final Function1 onValueChange;
    /**
     * changed carries the caller's change bits and defaults the mask of parameters left at their
     * default values; both are handed back on each restart.
     */
    public final int changed;
    public final int defaults;

    public SliderRestartLambda(int value, IntRange range, int steps, IntRange allowedRange, androidx.compose.ui.Modifier modifier, boolean enabled, Function1 labelFormatter, Function1 onValueChange, int changed, int defaults) {
        this.value = value;
        this.range = range;
        this.steps = steps;
        this.allowedRange = allowedRange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.labelFormatter = labelFormatter;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer to recompose with; the second argument is not read.
        Composer composer = (Composer) obj;
        // Bit 1 is ORed into changed before updateChangedFlags adjusts the mask for the restarted
        // call; defaults passes through unchanged, so omitted parameters take their defaults
        // again.
        RangeSliderKt.RangeSliderDefaults(this.value, this.range, this.steps, this.allowedRange, this.modifier, this.enabled, this.labelFormatter, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

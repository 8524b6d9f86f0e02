/*
 * Holds every argument of one SliderPowerControl call and replays that call with a given Composer
 * when invoked, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {
    public final int $max;
    public final int $min;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onValueChanged;
    public final long $temperatureMaxVisibleBounds;
    public final long $temperatureMeasurementResolution;
    public final long $temperatureMinVisibleBounds;
    public final int $unit;
    public final int $value;
    /**
     * The change bitmask captured at the original call. invoke ORs in the low bit and then
     * normalizes the result with AppUtils2.updateChangedFlags, so the replay never passes the raw
     * captured mask.
     */
    public final int $$changed;

    public ContentLambda5(androidx.compose.ui.Modifier modifier, int min, int max, int value, long temperatureMinVisibleBounds, long temperatureMaxVisibleBounds, long temperatureMeasurementResolution, int unit, Function1 onValueChanged, int changed) {
        this.$modifier = modifier;
        this.$min = min;
        this.$max = max;
        this.$value = value;
        this.$temperatureMinVisibleBounds = temperatureMinVisibleBounds;
        this.$temperatureMaxVisibleBounds = temperatureMaxVisibleBounds;
        this.$temperatureMeasurementResolution = temperatureMeasurementResolution;
        this.$unit = unit;
        this.$onValueChanged = onValueChanged;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = AppUtils2.updateChangedFlags(this.$$changed | 1);
        androidx.compose.ui.Modifier modifier = this.$modifier;
        int i = this.$min;
        int i2 = this.$max;
        int i3 = this.$value;
        long j = this.$temperatureMinVisibleBounds;
        long j2 = this.$temperatureMaxVisibleBounds;
        long j3 = this.$temperatureMeasurementResolution;
        int i4 = this.$unit;
        Function1 function1 = this.$onValueChanged;
        // Arguments are passed in the order the constructor received them, with changedFlags
        // replacing the captured mask. The two temperature bounds and the resolution stay longs
        // throughout.
        SliderPowerControlKt.SliderPowerControl(modifier, i, i2, i3, j, j2, j3, i4, function1, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

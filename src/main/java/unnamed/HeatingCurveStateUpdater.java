/*
 * State-update function that replaces only the first field of a HeatingCurveState. The new value
 * is the minimum temperature resolved from the heating-curve source for the clamped temperature,
 * plus the offset, passed with the offset to NumberRounder.roundToStep. The other eight components
 * are copied unchanged.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveState;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;

import kotlin.jvm.functions.Function1;

public final class HeatingCurveStateUpdater implements Function1 {

    public final ClampedFloatValue temperatureSource;

    public final float offset;

    public final HeatingCurvePresenter2 heatingCurveSource;

    public HeatingCurveStateUpdater(
            final HeatingCurvePresenter2 heatingCurveSource,
            final ClampedFloatValue temperatureSource,
            final float offset) {
        this.heatingCurveSource = heatingCurveSource;
        this.temperatureSource = temperatureSource;
        this.offset = offset;
    }

    @Override
    public final Object invoke(final Object $this$updateState) {
        final HeatingCurveState state = (HeatingCurveState) $this$updateState;

        final float minTemperature = this.heatingCurveSource.resolveMinTemperature(this.temperatureSource);
        final float roomSetpointsOffset = this.offset;

        // Example: a resolved minimum of 20.0 and an offset of 0.5 pass 20.5 and 0.5 to
        // roundToStep, while components 2 to 9 keep their current values.
        return ((HeatingCurveState) state).copy(NumberRounder.roundToStep(minTemperature + roomSetpointsOffset, roomSetpointsOffset), ((HeatingCurveState) state).component2(), ((HeatingCurveState) state).component3(), ((HeatingCurveState) state).component4(), ((HeatingCurveState) state).component5(), ((HeatingCurveState) state).component6(), ((HeatingCurveState) state).component7(), ((HeatingCurveState) state).component8(), ((HeatingCurveState) state).component9());
    }
}

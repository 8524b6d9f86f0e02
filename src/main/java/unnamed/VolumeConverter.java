package unnamed;

import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.measurement.gas.GeometricVolumeUnit;

/**
 * Converts gas volumes between cubic meters and cubic feet, for showing a backend volume in the
 * user's volume unit (ServiceHolder's getVolumeUnit()).
 */
public final class VolumeConverter {
    /**
     * Cubic feet in one cubic meter.
     */
    public static final float CUBIC_FEET_PER_CUBIC_METER = 35.3146667f;

    private VolumeConverter() {
    }

    /**
     * The value in the target unit, rounded to the given step (0.1 gives one decimal). A value
     * already in the target unit is returned as it is; a step of zero or less means no rounding.
     */
    public static float convert(float value, GeometricVolumeUnit from, GeometricVolumeUnit to, float precision) {
        if (from == to) {
            return value;
        }
        float converted = from == GeometricVolumeUnit.CubicMeter
                ? value * CUBIC_FEET_PER_CUBIC_METER
                : value / CUBIC_FEET_PER_CUBIC_METER;
        if (precision <= 0f) {
            return converted;
        }
        return NumberRounder.roundToStep(converted, precision);
    }

    /**
     * The callers' switch numbers per Unit ordinal: 1 for a value in cubic meters, 2 for one in
     * cubic feet, 0 (no conversion) for every other unit.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$installation$value$Unit;

        static {
            int[] values = new int[Unit.values().length];
            values[Unit.CubicMeter.ordinal()] = 1;
            values[Unit.CubicFoot.ordinal()] = 2;
            $SwitchMap$com$zenbetor$viconnect$logic$installation$value$Unit = values;
        }
    }
}

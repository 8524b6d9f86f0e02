/*
 * Turns a numeric reading and its unit into display text. A missing value becomes placeholder
 * dashes, and a temperature is converted from Celsius to the locale's unit. A cubic-meter volume
 * is converted to the locale's volume unit. Any other value is scaled by a decimal multiplier,
 * optionally rounded, and joined to a matching unit name. The short overloads supply their
 * defaults through a bit mask.
 */
package unnamed;

import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.decimal.Multiplier;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;
import com.zenbetor.viconnect.logic.measurement.gas.GeometricVolumeUnit;

public final class ValueFormatKt {

    /**
     * formatValue with every optional argument at its default (mask 28): a space as delimiter,
     * automatic multiplier selection, no rounder.
     */
    public static String formatValue(Float f, Unit unit) {
        return formatValue(f, unit, null, null, 28);
    }

    /**
     * formatValue with the given delimiter and the other optional arguments at their defaults
     * (mask 24): automatic multiplier selection, no rounder.
     */
    public static String formatValue(Float f, Unit unit, String delimiter) {
        return formatValue(f, unit, delimiter, null, 24);
    }

    /**
     * Bit 4 sets the delimiter to a space, bit 8 turns on automatic multiplier choice, and bit 16
     * clears the rounder; e.g. 24 keeps the given delimiter because 24 & 4 is 0.
     */
    public static String formatValue(Float f, Unit unit, String delimiter, NumberRounder numberRounder, int i) {
        // Bits of i mark the arguments that take their default value.
        if ((i & 4) != 0) {
            delimiter = " ";
        }
        boolean autoMultiplier = (i & 8) != 0;
        if ((i & 16) != 0) {
            numberRounder = null;
        }
        // A null value takes precedence over any unit and gives the dash placeholder.
        if (f == null) {
            return "‐‐";
        }
        if (unit == null || unit == Unit.Empty) {
            String formatted = FloatFormatter.instance.formatValue(f);
            // Without a unit the number is formatted alone, and a null result falls back to the
            // placeholder.
            return formatted == null ? "‐‐" : formatted;
        }
        if (unit.getPhysicalProperty() == Unit.PhysicalProperty.Temperature) {
            TemperatureUnit fromUnit = TemperatureUnit.Celsius;
            TemperatureUnit toUnit = ServiceHolder.localeProvider.getTemperatureUnit();
            // The input is taken as Celsius; the converted value goes through formatRounded with
            // 0.1 and is followed by the delimiter, a degree sign and the locale unit suffix.
            String formatRounded = FloatFormatter.formatRounded(TemperatureConverter.convert(f.floatValue(), fromUnit, toUnit), 0.1f);
            TemperatureUnit temperatureUnit = ServiceHolder.localeProvider.getTemperatureUnit();
            return StringBuilders.concat(formatRounded, delimiter, "°", TemperatureDecorator.Companion.getSuffix(temperatureUnit));
        }
        if (unit.getPhysicalProperty() == Unit.PhysicalProperty.Volume && unit == Unit.CubicMeter) {
            GeometricVolumeUnit volumeUnit = ServiceHolder.localeProvider.getVolumeUnit();
            float f2 = f.floatValue();
            // The switch-map value picks the source unit for conversion; a value that is neither 1
            // nor 2 leaves f2 as given.
            switch (unit == null ? -1 : VolumeConverter.SwitchMaps.$SwitchMap$com$zenbetor$viconnect$logic$installation$value$Unit[unit.ordinal()]) {
                case 1:
                    f2 = VolumeConverter.convert(f2, GeometricVolumeUnit.CubicMeter, ServiceHolder.localeProvider.getVolumeUnit(), 0.1f);
                    break;
                case 2:
                    f2 = VolumeConverter.convert(f2, GeometricVolumeUnit.CubicFoot, ServiceHolder.localeProvider.getVolumeUnit(), 0.1f);
                    break;
            }
            String formatRounded2 = FloatFormatter.formatRounded(f2, 0.1f);
            String unitText;
            // The label follows the locale unit, not the source unit; any other locale unit goes
            // to noBranchMatched, and null is returned if that call returns.
            switch (volumeUnit) {
                case CubicMeter:
                    unitText = unit.toString();
                    break;
                case CubicFoot:
                    unitText = Unit.CubicFoot.toString();
                    break;
                default:
                    ErrorReporter.noBranchMatched();
                    return null;
            }
            return FunctionalHelper.concat3(formatRounded2, delimiter, unitText);
        }
        // General path: the value is paired with the unit's own multiplier, and automatic mode may
        // replace that multiplier with another.
        PowerDecimal powerDecimal = new PowerDecimal(f.floatValue(), unit.getMultiplier());
        if (autoMultiplier) {
            powerDecimal = TextUtils3.selectMultiplier(powerDecimal);
        }
        if (numberRounder != null) {
            // Rounding acts on the scaled value; the multiplier is then carried over and, in
            // automatic mode, chosen again for the rounded number.
            float rounded = numberRounder.round(powerDecimal.value.floatValue());
            PowerDecimal powerDecimal2 = new PowerDecimal(rounded);
            Multiplier power = powerDecimal.multiplier;
            powerDecimal2.multiplier = power;
            powerDecimal = autoMultiplier ? TextUtils3.selectMultiplier(powerDecimal2) : powerDecimal2;
        }
        // When no unit matches the multiplier, the original value and unit are printed, so any
        // scaling and rounding done above are dropped.
        Unit findMatchingUnit = powerDecimal.multiplier.findMatchingUnit(unit);
        if (findMatchingUnit != null) {
            return FloatFormatter.instance.formatValue(powerDecimal.value.floatValue()) + delimiter + findMatchingUnit;
        }
        return FloatFormatter.instance.formatValue(f) + delimiter + unit;
    }
}

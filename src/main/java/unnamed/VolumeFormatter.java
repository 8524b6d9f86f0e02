/*
 * Formats gas and liquid volumes as "number unit" strings in the user's preferred unit, read from
 * ServiceHolder.provider on every call. A null value yields a fixed placeholder string. Gas values
 * are scaled by 0.001 to cubic metres and then converted; liquid values are converted by fixed
 * factors. Numbers are rounded to two fraction digits. Resources are needed only for the plural
 * liquid unit names, so the gas method is static.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.sensor.ReadingSensor;
import com.zenbetor.viconnect.logic.measurement.gas.GeometricVolumeUnit;
import com.zenbetor.viconnect.logic.measurement.LiquidVolumeUnit;

public final class VolumeFormatter {

    public final Resources resources;

    /**
     * Both branches store the same Resources; only n != 1 performs the null check.
     */
    public VolumeFormatter(Resources resources, int n) {
        switch (n) {
            case 1:
                this.resources = resources;
                break;
            default:
                resources.getClass();
                this.resources = resources;
                break;
        }
    }

    public static String formatGasVolume(Float val) {
        // Missing readings show a placeholder instead of a number.
        if (val == null) {
            return "\u2010\u2010";
        }

        // Read per call, so a change of unit setting applies to the next formatted value.
        UnitSystemUnits unitSettings = ServiceHolder.provider;
        GeometricVolumeUnit volumeUnit = unitSettings.getVolumeUnit();
        volumeUnit.getClass();
        // An input of 2500 becomes 2.5, treated as cubic metres, before conversion to the user's
        // unit.
        float f = 0.001f * val;
        GeometricVolumeUnit fromUnit = GeometricVolumeUnit.CubicMeter;
        NumberRounder rounder = NumberRounder.TwoFractionDigits;
        // The rounder's step is passed to the converter, which receives the same precision used
        // for display.
        float f1 = VolumeConverter.convert(f, fromUnit, volumeUnit, rounder.step());
        FloatFormatter formatter = FloatFormatter.instance;
        String formatted = FloatFormatter.formatWithRounder(f1, rounder);
        String unitString;
        switch (volumeUnit) {
            case CubicMeter:
                unitString = Unit.CubicMeter.toString();
                break;
            case CubicFoot:
                unitString = Unit.CubicFoot.toString();
                break;
            default:
                Checks2.throwNoWhenBranch();
                return null;
        }
        return FunctionalHelper.concat3(formatted, " ", unitString);
    }

    public String formatLiquidVolume(Float val) {
        if (val == null) {
            return "\u2010\u2010";
        }

        UnitSystemUnits unitSettings = ServiceHolder.provider;
        LiquidVolumeUnit volumeUnit = unitSettings.getLiquidVolumeUnit();
        volumeUnit.getClass();

        float amt = val.floatValue();

        // litres to imperial gallons
        if (volumeUnit == LiquidVolumeUnit.Gallon) {
            amt = amt * 0.21996924f;
        }

        float f1;
        switch (volumeUnit) {
            case Litre:
            case Gallon:
                // Litres and already-converted gallons are kept; cubic metres divide by 1000, so
                // 1500 becomes 1.5.
                f1 = 1.0f;
                break;
            case CubicMeter:
                f1 = 0.001f;
                break;
            default:
                Checks2.throwNoWhenBranch();
                return null;
        }


        // Example: 10 with Gallon gives 10 × 0.21996924 ≈ 2.2; with CubicMeter it gives 0.01.
        amt = amt * f1;

        FloatFormatter formatter = FloatFormatter.instance;
        String formatted = FloatFormatter.formatWithRounder(amt, NumberRounder.TwoFractionDigits);
        // Plural selection uses the magnitude of the truncated amount: 2.75 picks the form for 2,
        // and -1.5 the form for 1.
        int i = Math.abs((int) amt);
        String unitStr;
        switch (volumeUnit) {
            case Litre:
                unitStr = ScheduleHelper.getQuantityStringSafe(resources, R.plurals.common_liters, i, amt);
                break;
            case Gallon:
                unitStr = ScheduleHelper.getQuantityStringSafe(resources, R.plurals.common_gallons, i, amt);
                break;
            case CubicMeter:
                // Cubic metres use the unit enum's text, not a plural resource.
                unitStr = Unit.CubicMeter.toString();
                break;
            default:
                Checks2.throwNoWhenBranch();
                return null;
        }

        return FunctionalHelper.concat3(formatted, " ", unitStr);
    }

    /**
     * A volume flow reading in the user's unit; same as VolumeFormatter2.formatSensorValue.
     */
    public static String formatSensorValue(ReadingSensor sensor) {
        return VolumeFormatter2.formatSensorValue(sensor);
    }
}

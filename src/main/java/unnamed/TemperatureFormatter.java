/*
 * Formats chart values as temperatures. format passes the value and the step from the optional
 * FloatConstraints to the shared formatTemperatureWithStep. The static helper hands a formatted
 * string and the unit system's temperature unit to a TemperatureDecorator.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator;

public final class TemperatureFormatter implements com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale.ValueFormatter {
    public final FloatConstraints constraints;

    public TemperatureFormatter(FloatConstraints floatConstraints) {
        this.constraints = floatConstraints;
    }

    @Override
    public final String format(float f) {
        FloatConstraints floatConstraints = this.constraints;
        // Without constraints the step passed is null, not zero.
        return com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter.formatTemperatureWithStep(Float.valueOf(f), floatConstraints != null ? Float.valueOf(floatConstraints.getStep()) : null);
    }

    /**
     * Decorates an already formatted value with the symbols of the temperature unit of the given
     * measurement settings.
     */
    public static String formatTemperature(UnitSystemUnits units, TemperatureDecorator decorator, String value) {
        return decorator.decorate(value, units.getTemperatureUnit());
    }
}

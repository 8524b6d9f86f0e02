package unnamed;

import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;

public final class TemperatureMatcher implements FloatFilter<Float>{
    public final float roundingStep;

    public TemperatureMatcher(float roundingStep) {
        this.roundingStep = roundingStep;
    }

    @Override
    public final boolean accepts(Float value) {
        float floatValue = value.floatValue();
        TemperatureUnit temperatureUnit = ServiceHolder.provider.getTemperatureUnit();
        TemperatureUnit temperatureUnit2 = TemperatureUnit.Celsius;
        // In Celsius every value is accepted.
        if (temperatureUnit == temperatureUnit2) {
            return true;
        }
        TemperatureUnit temperatureUnit3 = TemperatureUnit.Fahrenheit;
        float celsius = TemperatureConverter.convert(floatValue, temperatureUnit3, temperatureUnit2);
        float step = this.roundingStep;
        // A Fahrenheit value is accepted only when converting it to a Celsius temperature and back, with
        // NumberRounder.roundToStep and the step applied after each conversion, reproduces it within 1e-7.
        return Math.abs(floatValue - NumberRounder.roundToStep(TemperatureConverter.convert(NumberRounder.roundToStep(celsius, step), temperatureUnit2, temperatureUnit3), step)) < 1.0E-7f;
    }
}

package unnamed;

import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;

import kotlin.jvm.JvmStatic;

public final class TemperatureConverter {
	@JvmStatic
	public static final  float convert(float value, TemperatureUnit sourceUnit, TemperatureUnit targetUnit) {
		// Equal units, or any pair other than Celsius and Fahrenheit, return the value unchanged.
		// Example: 20 °C gives 1.8 × 20 + 32 = 68 °F, and 68 °F gives (68 − 32) / 1.8 = 20 °C.
		if (sourceUnit != targetUnit) {
			if (sourceUnit == TemperatureUnit.Celsius && targetUnit == TemperatureUnit.Fahrenheit) {
				value = 1.8F * value + 32.0F;
			} else if (sourceUnit == TemperatureUnit.Fahrenheit && targetUnit == TemperatureUnit.Celsius) {
				value = (value - 32.0F) / 1.8F;
			}
		}

		return value;
	}

	// A Celsius reading in the unit set in the app's measurement settings: Celsius is the source
	// unit, as the tiles and pickers that show the result pass Celsius readings.
	public static float convertToCelsius( float value) {
		return convert(value, TemperatureUnit.Celsius, ServiceHolder.provider.getTemperatureUnit());
	}

	// From Celsius to the unit set in the app's measurement settings; null stays null.
	public static Float convertTemperature(Float celsius) {
		return celsius == null ? null : convert(celsius, TemperatureUnit.Celsius, ServiceHolder.provider.getTemperatureUnit());
	}

	// From sourceUnit to the temperature unit of the given measurement settings.
	public static float convertTemperature(UnitSystemUnits units, float value, TemperatureUnit sourceUnit) {
		return convert(value, sourceUnit, units.getTemperatureUnit());
	}

	// Converts a temperature difference: only the scale changes, no offset is applied.
	@JvmStatic
	public static final  float convertDelta(float value, TemperatureUnit sourceUnit, TemperatureUnit targetUnit) {
		// Example: a rise of 10 °C becomes a rise of 18 °F, because the +32 offset cancels out in
		// a difference.
		if (sourceUnit != targetUnit) {
			if (sourceUnit == TemperatureUnit.Celsius && targetUnit == TemperatureUnit.Fahrenheit) {
				value *= 1.8F;
			} else if (sourceUnit == TemperatureUnit.Fahrenheit && targetUnit == TemperatureUnit.Celsius
					) {
				value /= 1.8F;
			}
		}

		return value;
	}

	public static Float formatForDisplay(Float value, Float precision) {
		if (value == null) {
			return null;
		} else {
			// The value is treated as a Celsius difference, so 0.5 becomes 0.9 under a Fahrenheit
			// setting, with no +32 added.
			float converted = convertDelta(value, TemperatureUnit.Celsius, ServiceHolder.provider.getTemperatureUnit());
			return NumberRounder.roundToStep(converted, precision);
		}
	}

	public static Float roundedCelsius(Float value, Float precision) {
		if (value == null) {
			return null;
		} else {
			// Without a precision, round to the "half" step.
			if (precision == null) {
				return roundedCelsius(value, NumberRounder.Half.step());
			}
			// This is an absolute conversion, unlike the delta conversion used in
			// formatForDisplay.
			float converted = convertToCelsius(value);
			return NumberRounder.roundToStep(converted, precision);
		}
	}

	// A Celsius lower bound in the unit set in the app's measurement settings, rounded up to the
	// stepping so that the lowest offered value is not below the bound.
	public static float convertTargetMinTemperature(float celsius, float stepping) {
		float converted = convertTemperature(celsius);
		return (float) Math.ceil(NumberRounder.roundToStep(converted / stepping, 0.01F)) * stepping;
	}

	// A Celsius upper bound in the unit set in the app's measurement settings, rounded down to the
	// stepping so that the highest offered value is not above the bound.
	public static float convertTargetMaxTemperature(float celsius, float stepping) {
		float converted = convertTemperature(celsius);
		return (float) Math.floor(NumberRounder.roundToStep(converted / stepping, 0.01F)) * stepping;
	}

	// A Celsius value as a picker shows it: in the set unit, rounded to the stepping.
	public static Float toPickerValue(Float celsius, float stepping) {
		if (celsius == null) {
			return null;
		}
		return NumberRounder.roundToStep(convertTemperature(celsius), stepping);
	}

	// A Celsius target in the set unit, rounded to the stepping as the picker shows it; without a
	// stepping, to the "half" step (as roundedCelsius). null stays null.
	public static Float convertTargetTemperature(Float celsius, Float stepping) {
		return toPickerValue(celsius, stepping == null ? NumberRounder.Half.step() : stepping);
	}

	// A picker value (in the unit set in the app's measurement settings) back in Celsius, rounded
	// to the stepping. null stays null.
	public static Float fromPickerValue(Float pickerValue, float stepping) {
		if (pickerValue == null) {
			return null;
		}
		return NumberRounder.roundToStep(convert(pickerValue, ServiceHolder.provider.getTemperatureUnit(), TemperatureUnit.Celsius), stepping);
	}

}

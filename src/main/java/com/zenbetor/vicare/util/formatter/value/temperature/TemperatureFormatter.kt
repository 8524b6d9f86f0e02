package com.zenbetor.vicare.util.formatter.value.temperature

import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder.Half
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder.Integer
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor.Status.Disconnected
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor.Status.Error
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit.Celsius
import unnamed.TemperatureConverter
import unnamed.UnitBasedSettings

/**
 * Provides formatting of temperatures
 */
class TemperatureFormatter protected constructor() {

    /**
     * Only static entry points live here; callers never need an instance.
     */
    companion object {
        /**
         * The short name the weather header and the temperature bubble format a plain value by:
         * formatTemperature (0.5 steps, Degrees).
         */
        @JvmStatic
        fun format(temperatureInCelsius: Float?): String = formatTemperature(temperatureInCelsius)

        /**
         * Formats a value in celsius to a string containing the temperature for display
         * Rounding always to steps of 0.5. Decorator provided Degrees
         *
         * @param temperatureInCelsius The temperature in celsius
         * @return A prepared string for display
         */
        @JvmStatic
        fun formatTemperature(temperatureInCelsius: Float?): String {
            // Two U+2010 hyphens are the placeholder for a missing value throughout this file.
            return if (temperatureInCelsius == null) {
                "\u2010\u2010"
            } else {
                val inCurrentUnit = TemperatureConverter.convert(temperatureInCelsius, Celsius, UnitBasedSettings.temperatureUnit)
                // Rounding happens after conversion, so the 0.5 steps are in the display unit, not
                // Celsius.
                val formatted = FloatFormatter.formatRounded(inCurrentUnit, 0.5f)
                with(UnitBasedSettings) { TemperatureDecorator.Degrees.decorateString(formatted) }
            }
        }

        /**
         * Formats temperature values from a sensor in celsius to a string containing the temperature for display
         * Rounding always to one digit. Decorator provided Degrees
         *
         * @param sensor The temperature sensor
         * @return String containing the temperature
         */
        @JvmStatic
        fun formatSensorTemperature(sensor: CopyableSensor?): String {
            return formatSensorWithDecorator(
                sensor,
                NumberRounder.OneFractionDigit,
                TemperatureDecorator.Degrees
            )
        }

        /**
         * Formats temperature values from a sensor in celsius to a string containing the temperature for display
         *
         * @param sensor The temperature sensor
         * @param rounder The rounder to fit the temperature format to
         * @param decorator The decorator used to decorate text with symbols
         * @return [String] containing the temperature
         */
        fun formatSensorWithDecorator(
            sensor: CopyableSensor?,
            rounder: NumberRounder,
            decorator: TemperatureDecorator
        ): String {
            // A null sensor yields an empty string; a sensor without a value yields the
            // placeholder, whatever its status.
            return when (sensor) {
                null -> "" // sensor not existent
                else -> sensor.value?.let { sensorValue ->
                    val sensorStatusDisplay = when (sensor.status) {
                        // Status is checked only once a value exists: inactive hides the reading,
                        // off shows the placeholder.
                        Disconnected -> ""
                        Error -> "\u2010\u2010"
                        else -> null
                    }

                    when {
                        // A status text wins over the reading even when a value is present.
                        sensorStatusDisplay is String -> sensorStatusDisplay
                        else -> {
                            val valueInCelsius = sensorValue.toFloat()
                            val convertedTemp = UnitBasedSettings.convertTemperature(valueInCelsius, Celsius)
                            // Uses the caller's rounder on the converted value, e.g.
                            // OneFractionDigit for the sensor helpers.
                            val formattedTemp = FloatFormatter.formatWithRounder(convertedTemp, rounder)
                            with(UnitBasedSettings) { decorator.decorateString(formattedTemp) }
                        }
                    }
                } ?: "\u2010\u2010"
            }
        }

        /**
         * Formats temperature values from a sensor in celsius to a string containing the temperature for display
         * Rounding always to one digit.
         * Decorator provided is NamedDegrees (NamedDegrees)
         *
         * @param sensor The temperature sensor holding raw celsius value
         * @return String containing the temperature with degrees
         */
        @JvmStatic
        fun formatSensorNamedDegrees(sensor: CopyableSensor?): String {
            // Same sensor rules as formatSensorWithDecorator; only the decorator differs from
            // formatSensorTemperature.
            return formatSensorWithDecorator(
                sensor,
                NumberRounder.OneFractionDigit,
                TemperatureDecorator.NamedDegrees
            )
        }

        /**
         * Formats a value in celsius to a string containing the temperature for display
         *
         * @param temperatureInCelsius The temperature in celsius
         * @param stepSize The size of the step the formatted temperature should correspond to or null for the default behavior which is ½ rounding
         * @return A prepared string for display
         */
        @JvmStatic
        fun formatTemperatureWithStep(temperatureInCelsius: Float?, stepSize: Float?) : String {
            // No step falls back to Half rounding, which also handles a null temperature itself.
            if(stepSize == null) {
                return formatTemperature(temperatureInCelsius, Half)
            }
            else if (temperatureInCelsius != null) {
                val converted = UnitBasedSettings.convertTemperature(temperatureInCelsius, Celsius)
                // stepSize is applied in the display unit, after conversion.
                val formatted = FloatFormatter.formatRounded(converted, stepSize)
                return with(UnitBasedSettings) { TemperatureDecorator.Degrees.decorateString(formatted) }
            }
            // Reached only with a step but no temperature.
            return "\u2010\u2010"
        }

        /**
         * Formats a value in celsius to a string containing the temperature for display
         *
         * @param temperatureInCelsius The temperature in celsius
         * @param rounder The rounder to fit the temperature format to
         * @param decorator The decorator used to decorate text with symbols
         * @return A prepared string for display
         */
        private fun formatTemperature(temperatureInCelsius: Float?, rounder: NumberRounder, decorator: TemperatureDecorator = TemperatureDecorator.Degrees): String {
            return if (temperatureInCelsius == null) {
                "\u2010\u2010"
            } else {
                val inCurrentUnit = TemperatureConverter.convert(temperatureInCelsius, Celsius, UnitBasedSettings.temperatureUnit)
                val formatted = FloatFormatter.formatWithRounder(inCurrentUnit, rounder)
                with(UnitBasedSettings) { decorator.decorateString(formatted) }
            }
        }

        /**
         * Takes a non-null value, so there is no placeholder path here.
         */
        fun formatTemperatureInteger(temperatureInCelsius: Float): String {
            val inCurrentUnit = UnitBasedSettings.convertTemperature(temperatureInCelsius, Celsius)
            val formatted = FloatFormatter.formatWithRounder(inCurrentUnit, Integer)
            return with(UnitBasedSettings) { TemperatureDecorator.Degrees.decorateString(formatted) }
        }

        /**
         * Formats a value in celsius to a string containing the temperature for display
         *
         * @param unitStepSize The size of the step the formatted temperature should correspond to
         * @param temperatureInCelsius The temperature in celsius
         * @return String containing the temperature and unit
         */
        fun formatTemperatureWithSuffix(unitStepSize : Float, temperatureInCelsius: Float?) : String {
            // The return inside let leaves the function directly, so the elvis fallback applies
            // only to a null temperature.
            return temperatureInCelsius?.let {
                val converted = TemperatureConverter.convert(it, Celsius, UnitBasedSettings.temperatureUnit)
                val formatted = FloatFormatter.formatRounded(converted, unitStepSize)
                val unitSymbol = TemperatureDecorator.unitSymbol(UnitBasedSettings.temperatureUnit)
                // The suffix is built by hand rather than through TemperatureDecorator: formatted
                // value, a space, the U+00B0 degree sign, then the unit symbol.
                return formatted + " \u00b0" + unitSymbol
            } ?: "\u2010\u2010"
        }
    }
}

/*
 * Appends a degree sign and, depending on the constant, a unit symbol to an already formatted
 * temperature string. Three constants build a suffix and join it to the value; None returns the
 * value untouched. symbolOf maps the TemperatureUnit to the text of the matching Unit constant and
 * is shared by unitSymbol and formatWithUnit.
 */
package com.zenbetor.vicare.util.formatter.value.temperature;

import androidx.annotation.NonNull;

import com.zenbetor.vicare.util.formatter.PlaceholderFormatter;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;

/**
 * Modifies the given temperature value by adding degree symbol and temperature unit
 */
public enum TemperatureDecorator {
    NamedDegreesNoSpace {
        @NonNull
        @Override
        public String decorate(@NonNull String value, @NonNull TemperatureUnit unit) {
            // The value, degree sign and unit symbol are joined with no gap between them.
            return String.format(PlaceholderFormatter.getLocale(), "%s%s", value, degreeSuffix(unit));
        }

        @NonNull
        public String degreeSuffix(@NonNull TemperatureUnit unit) {
            return "°" + unitSymbol(unit);
        }
    },

    NamedDegrees {
        @NonNull
        @Override
        public String decorate(@NonNull String value, @NonNull TemperatureUnit unit) {
            return String.format(PlaceholderFormatter.getLocale(), "%s%s", value, degreeSuffix(unit));
        }

        @NonNull
        public String degreeSuffix(@NonNull TemperatureUnit unit) {
            // A single space goes between the degree sign and the unit symbol.
            return "° " + unitSymbol(unit);
        }
    },

    Degrees {
        @NonNull
        @Override
        public String decorate(@NonNull String value, @NonNull TemperatureUnit unit) {
            return String.format(PlaceholderFormatter.getLocale(), "%s%s", value, degreeSuffix(unit));
        }

        @NonNull
        public String degreeSuffix(@NonNull TemperatureUnit unit) {
            // The unit is ignored, so Celsius and Fahrenheit values look the same.
            return "°";
        }
    },

    None {
        @NonNull
        @Override
        public String decorate(@NonNull String value, @NonNull TemperatureUnit unit) {
            return value;
        }
    };

    public static @NonNull String formatWithUnit(@NonNull String value, @NonNull TemperatureUnit unit, @NonNull String space) {
        // The caller chooses the separator before the degree sign, and the unit symbol always
        // follows the sign directly.
        return value + space + "°" + symbolOf(unit);
    }

    private static @NonNull String symbolOf(@NonNull TemperatureUnit temperatureUnit) {
        switch (temperatureUnit) {
            case Celsius:
                return Unit.Celsius.toString();
            case Fahrenheit:
                return Unit.Fahrenheit.toString();
            // Any other unit yields an empty symbol, leaving only the degree sign in every suffix.
            default:
                return "";
        }
    }

    public static String unitSymbol(TemperatureUnit unit) {
        return symbolOf(unit);
    }

    @NonNull
    public abstract String decorate(@NonNull String value, @NonNull TemperatureUnit unit);
}

package com.zenbetor.vicare.util.formatter.value.number;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Lambda;
import unnamed.DecomposedNumber;
import unnamed.ErrorReporter;

/**
 * Formats floats as text with '.' as decimal separator and ',' for grouping, whatever the default
 * locale.
 */
public final class FloatFormatter extends Lambda {
    public static Locale locale;
    public static DecimalFormat formatter;
    public static final FloatFormatter instance = new FloatFormatter(2);
    public static final LinkedHashMap cache = new LinkedHashMap();

    @JvmStatic
    public static final String formatRounded(float value, float precision) {
        // "#.###" prints at most three fraction digits and drops trailing zeros, e.g. 2.5 gives
        // "2.5" and 3.0 gives "3".
        return formatWithPattern("#.###", NumberRounder.roundToStep(value, precision));
    }

    public static String formatWithRounder(float value, NumberRounder rounder) {
        rounder.getClass();
        return formatWithPattern("#.###", rounder.round(value));
    }

    public static String formatNullableWithRounder(Float value, NumberRounder rounder) {
        rounder.getClass();
        if (value != null) {
            return formatWithRounder(((Number) value).floatValue(), rounder);
        }
        return null;
    }

    /**
     * Short name the callers use (chart scale labels, DHW boost widget, air quality statistics):
     * formats like formatNullableWithRounder, so a null value gives null.
     */
    public static String format(Float value, NumberRounder rounder) {
        return formatNullableWithRounder(value, rounder);
    }

    /**
     * Formats like formatNullableWithRounder and splits the text at the decimal point. The fraction
     * part keeps the point (".5"); it is null when the rounded value has no fraction digits.
     */
    public static DecomposedNumber formatDecomposed(Float value, NumberRounder rounder) {
        String formatted = formatNullableWithRounder(value, rounder);
        if (formatted == null) {
            return null;
        }
        int point = formatted.indexOf('.');
        if (point < 0) {
            return new DecomposedNumber(formatted, null);
        }
        return new DecomposedNumber(formatted.substring(0, point), formatted.substring(point));
    }

    /**
     * One static DecimalFormat is shared by all callers. It is rebuilt when it is missing or the
     * default Locale is a different instance, since locales are compared by identity.
     */
    public static String formatWithPattern(String pattern, float value) {
        Locale def = Locale.getDefault();
        def.getClass();
        DecimalFormat f = formatter;
        if (f == null || locale != def) {
            locale = def;
            DecimalFormatSymbols syms = DecimalFormatSymbols.getInstance(locale);
            // The separators are fixed so output does not follow a locale's decimal comma.
            syms.setDecimalSeparator('.');
            syms.setGroupingSeparator(',');
            formatter = new DecimalFormat(pattern, syms);
        } else {
            // A localized pattern is read with the formatter's own symbols, which are fixed to '.'
            // and ',', so "#.###" means the same here.
            f.applyLocalizedPattern(pattern);
        }
        NumberFormat f2 = formatter;
        if (f2 != null) {
            // Normalizes negative zero so it is not printed with a sign
            return f2.format(value == -0.0F ? 0.0F : value);
        }
        ErrorReporter.illegalState("Required value was null.");
        return null;
    }

    public final String formatValue(Float value) {
        if (value != null) {
            return formatWithPattern("#.###", ((Number) value).floatValue());
        }
        return null;
    }

    public FloatFormatter(int variant) {
        super(variant);
    }
}

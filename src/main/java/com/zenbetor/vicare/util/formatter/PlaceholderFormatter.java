package com.zenbetor.vicare.util.formatter;

import java.util.Locale;

/**
 * The text shown where a value is missing or invalid, and the locale that formatters use.
 */
public final class PlaceholderFormatter {
    public static final String PLACEHOLDER = "--";

    private PlaceholderFormatter() {
    }

    /**
     * The app's locale: the default locale, read on every call.
     */
    public static Locale getLocale() {
        return Locale.getDefault();
    }

    public static Locale currentLocale() {
        return getLocale();
    }

    /**
     * The text for a value that is missing.
     */
    public static String placeholder() {
        return PLACEHOLDER;
    }

    /**
     * The text for a value that is invalid; the same placeholder.
     */
    public static String formatInvalid() {
        return PLACEHOLDER;
    }
}

// Stand-in for the measurement library's log-pattern parse exception, under the shrunk name that the app's copies of that library code import; not in the served play-services jars.
package com.google.android.gms.internal.measurement;

/**
 * Thrown when a log message pattern cannot be parsed.
 */
public class zzabo extends IllegalArgumentException {

    public zzabo(String message) {
        super(message);
    }

    /**
     * Builds the exception text: errorMessage, then the pattern with the part from start to end
     * (exclusive) in brackets. A negative end means the part runs to the end of the pattern.
     */
    public static String c(String errorMessage, int start, String pattern, int end) {
        if (end < 0) {
            end = pattern.length();
        }
        StringBuilder out = new StringBuilder(errorMessage).append(": ");
        out.append(pattern, 0, start);
        out.append('[').append(pattern, start, end).append(']');
        out.append(pattern, end, pattern.length());
        return out.toString();
    }
}

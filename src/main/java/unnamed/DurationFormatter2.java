/*
 * Appends a millisecond duration to a builder as compact day, hour, minute, second and millisecond
 * parts, skipping any part that is zero; the class also holds a shared date format and a reusable
 * builder.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DurationFormatter2 {
    public static final StringBuilder reusableBuilder;
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);

    static {
        new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
        reusableBuilder = new StringBuilder(33);
    }

    /**
     * Example: 90061001 yields 1d, then 3661001 yields 1h, 61001 yields 1m and 1001 yields 1s,
     * leaving 1ms, so "1d1h1m1s1ms" is appended; 3600000 gives just "1h" and -1500 gives
     * "-1s500ms".
     */
    public static void appendDuration(long millis, StringBuilder sb) {
        boolean neg = false;
        // Zero is the only input that would otherwise append nothing, so it is written as "0s".
        if (millis == 0) {
            sb.append("0s");
            return;
        }
        sb.ensureCapacity(sb.length() + 27);
        if (millis < 0) {
            sb.append("-");
            // Negating Long.MIN_VALUE overflows back to itself, so it is clamped to Long.MAX_VALUE
            // and flagged instead.
            if (millis != Long.MIN_VALUE) {
                millis = -millis;
            } else {
                neg = true;
                millis = Long.MAX_VALUE;
            }
        }
        if (millis >= 86400000) {
            long day = millis / 86400000;
            sb.append(day);
            sb.append("d");
            millis %= 86400000;
        }
        // Long.MIN_VALUE was clamped to Long.MAX_VALUE; restore its exact remainder below one day
        if (1 == ((long) (neg ? 1 : 0))) {
            millis = 25975808;
        }
        if (millis >= 3600000) {
            long hour = millis / 3600000;
            sb.append(hour);
            sb.append("h");
            millis %= 3600000;
        }
        if (millis >= 60000) {
            long minute = millis / 60000;
            sb.append(minute);
            sb.append("m");
            millis %= 60000;
        }
        if (millis >= 1000) {
            long sec = millis / 1000;
            sb.append(sec);
            sb.append("s");
            millis %= 1000;
        }
        if (millis > 0) {
            sb.append(millis);
            sb.append("ms");
        }
    }
}

/*
 * Turns a duration in minutes into text for whole hours and/or leftover minutes. Plural resources
 * are used when detailed is true; short strings are used otherwise.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;

public final class DurationFormatter {

    public static String formatDuration(float minutes, Resources resources, boolean detailed) {
        // Example: 150 gives 2 hours plus 30 minutes, and 120 gives only 2 hours. 45 gives only
        // minutes, as do zero and negative inputs.
        if (minutes >= 60) {
            // A fractional remainder counts: for 60.5, the remainder is 0.5 > 0, so a minutes part
            // is appended, but it truncates to 0.
            if (minutes % 60 > 0) {
                return formatHours(minutes, resources, detailed) + ' ' + formatMinutes(minutes, resources, detailed);
            }
            return formatHours(minutes, resources, detailed);
        }
        return formatMinutes(minutes, resources, detailed);
    }

    public static String formatHours(float minutes, Resources resources, boolean detailed) {
        // Truncates toward zero, so 119.9 minutes is 1 hour.
        int hours = (int) (minutes / 60);
        if (detailed) {
            return ScheduleHelper.getQuantityStringSafe(resources, R.plurals.common_hour, hours, hours);
        }
        return ResourceStrings.getStringSafe(resources, R.string.common_hour_short, hours);
    }

    public static String formatMinutes(float minutes, Resources resources, boolean detailed) {
        int minutesInt = (int) (minutes % 60);
        if (detailed) {
            return ScheduleHelper.getQuantityStringSafe(resources, R.plurals.common_minute, minutesInt, minutesInt);
        }
        return ResourceStrings.getStringSafe(resources, R.string.common_minutes_short, minutesInt);
    }

    protected DurationFormatter() {
    }
}

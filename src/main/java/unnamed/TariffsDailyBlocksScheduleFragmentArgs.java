/*
 * Typed navigation arguments read from a Bundle into a map: a non-null weekday, a boolean
 * levelAsTitle and a tariffId string. fromBundle checks them in that order and stops at the first
 * that is missing, reporting it and returning null. The getters read the map, and equals, hashCode
 * and toString cover all three values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.common.date.WeekDay;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffsDailyBlocksScheduleFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle; getLevelAsTitle needs the levelAsTitle entry present, since it
     * unboxes the stored Boolean.
     */
    public final HashMap arguments = new HashMap();

    public static TariffsDailyBlocksScheduleFragmentArgs fromBundle(Bundle bundle) {
        WeekDay weekDay;
        TariffsDailyBlocksScheduleFragmentArgs tariffsDailyBlocksScheduleFragmentArgs = new TariffsDailyBlocksScheduleFragmentArgs();
        if (ErrorReporter.containsArgument(bundle, "weekday", TariffsDailyBlocksScheduleFragmentArgs.class)) {
            // Both tests are on the WeekDay class itself, so the outcome is the same for every
            // bundle.
            if (Parcelable.class.isAssignableFrom(WeekDay.class) || Serializable.class.isAssignableFrom(WeekDay.class)) {
                // Read untyped and cast, so a value of another type throws ClassCastException
                // here.
                weekDay = (WeekDay) bundle.get("weekday");
            } else {
                CommonHelpers2.throwUnsupported(WeekDay.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        } else {
            ErrorReporter.illegalArgument("Required argument \"weekday\" is missing and does not have an android:defaultValue");
            return null;
        }
        // A present but null weekday is rejected; the other two arguments are checked only after
        // this.
        if (weekDay != null) {
            tariffsDailyBlocksScheduleFragmentArgs.arguments.put("weekday", weekDay);
            if (bundle.containsKey("levelAsTitle")) {
                tariffsDailyBlocksScheduleFragmentArgs.arguments.put("levelAsTitle", Boolean.valueOf(bundle.getBoolean("levelAsTitle")));
                if (bundle.containsKey("tariffId")) {
                    // The key must be present, yet the value may still be null, since getString
                    // returns null when the stored value is null or not a String.
                    tariffsDailyBlocksScheduleFragmentArgs.arguments.put("tariffId", bundle.getString("tariffId"));
                    return tariffsDailyBlocksScheduleFragmentArgs;
                }
                ErrorReporter.illegalArgument("Required argument \"tariffId\" is missing and does not have an android:defaultValue");
                return null;
            }
            ErrorReporter.illegalArgument("Required argument \"levelAsTitle\" is missing and does not have an android:defaultValue");
            return null;
        }
        ErrorReporter.illegalArgument("Argument \"weekday\" is marked as non-null but was passed a null value.");
        return null;
    }

    public final boolean getLevelAsTitle() {
        return ((Boolean) this.arguments.get("levelAsTitle")).booleanValue();
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    public final WeekDay getWeekday() {
        return (WeekDay) this.arguments.get("weekday");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TariffsDailyBlocksScheduleFragmentArgs tariffsDailyBlocksScheduleFragmentArgs = (TariffsDailyBlocksScheduleFragmentArgs) obj;
        if (this.arguments.containsKey("weekday") != tariffsDailyBlocksScheduleFragmentArgs.arguments.containsKey("weekday")) {
            return false;
        }
        if (getWeekday() == null ? tariffsDailyBlocksScheduleFragmentArgs.getWeekday() != null : !getWeekday().equals(tariffsDailyBlocksScheduleFragmentArgs.getWeekday())) {
            return false;
        }
        // Key presence is compared as well as values, so equal values under different key sets do
        // not count as equal.
        if (this.arguments.containsKey("levelAsTitle") != tariffsDailyBlocksScheduleFragmentArgs.arguments.containsKey("levelAsTitle") || getLevelAsTitle() != tariffsDailyBlocksScheduleFragmentArgs.getLevelAsTitle() || this.arguments.containsKey("tariffId") != tariffsDailyBlocksScheduleFragmentArgs.arguments.containsKey("tariffId")) {
            return false;
        }
        return getTariffId() == null ? tariffsDailyBlocksScheduleFragmentArgs.getTariffId() == null : getTariffId().equals(tariffsDailyBlocksScheduleFragmentArgs.getTariffId());
    }

    @Override
    public final int hashCode() {
        // Example: weekday null, levelAsTitle true, tariffId null gives ((0 + 31) * 31 + 1) * 31 +
        // 0 = 29822.
        return (((((getWeekday() != null ? getWeekday().hashCode() : 0) + 31) * 31) + (getLevelAsTitle() ? 1 : 0)) * 31) + (getTariffId() != null ? getTariffId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TariffsDailyBlocksScheduleFragmentArgs{weekday=" + getWeekday() + ", levelAsTitle=" + getLevelAsTitle() + ", tariffId=" + getTariffId() + "}";
    }
}

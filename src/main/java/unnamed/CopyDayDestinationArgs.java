/*
 * Navigation arguments holding one required WeekDay under the key selectedWeekDay in a HashMap.
 * fromBundle reads the value back from a Bundle, and equals, hashCode and toString all go through
 * getSelectedWeekDay.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.common.date.WeekDay;

import java.io.Serializable;
import java.util.HashMap;

public final class CopyDayDestinationArgs implements DestinationArgs {
    public final HashMap arguments = new HashMap<>();

    public CopyDayDestinationArgs() {}

    /**
     * Copies the entries of the given map, so later puts into that map don't reach this object.
     */
    public CopyDayDestinationArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static CopyDayDestinationArgs fromBundle(Bundle bundle) {
        CopyDayDestinationArgs copyDayDestinationArgs = new CopyDayDestinationArgs();
        // A missing key or a null value is reported through ErrorReporter.reportError, and the
        // method then returns null instead of partial arguments.
        if (ErrorReporter.hasKey(bundle, "selectedWeekDay", CopyDayDestinationArgs.class)) {
            // The WeekDay class is checked on every call. throwUnsupported handles a type that is
            // neither Parcelable nor Serializable, and null is returned if that helper comes back.
            if (!Parcelable.class.isAssignableFrom(WeekDay.class) && !Serializable.class.isAssignableFrom(WeekDay.class)) {
                CommonHelpers2.throwUnsupported(WeekDay.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            WeekDay weekDay = (WeekDay) bundle.get("selectedWeekDay");
            if (weekDay != null) {
                copyDayDestinationArgs.arguments.put("selectedWeekDay", weekDay);
                return copyDayDestinationArgs;
            }
            ErrorReporter.reportError("Argument \"selectedWeekDay\" is marked as non-null but was passed a null value.");
            return null;
        }
        ErrorReporter.reportError("Required argument \"selectedWeekDay\" is missing and does not have an android:defaultValue");
        return null;
    }

    public final WeekDay getSelectedWeekDay() {
        return (WeekDay) this.arguments.get("selectedWeekDay");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CopyDayDestinationArgs.class == obj.getClass()) {
            CopyDayDestinationArgs copyDayDestinationArgs = (CopyDayDestinationArgs) obj;
            // Key presence is compared first, so an empty map and a map holding the key with a
            // null value are unequal even though both read null.
            if (this.arguments.containsKey("selectedWeekDay") != copyDayDestinationArgs.arguments.containsKey("selectedWeekDay")) {
                return false;
            }
            return getSelectedWeekDay() == null ? copyDayDestinationArgs.getSelectedWeekDay() == null : getSelectedWeekDay().equals(copyDayDestinationArgs.getSelectedWeekDay());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Empty arguments hash to 31 + 0 = 31.
        return 31 + (getSelectedWeekDay() != null ? getSelectedWeekDay().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CopyDayDestinationFragmentArgs{selectedWeekDay=" + getSelectedWeekDay() + "}";
    }
}

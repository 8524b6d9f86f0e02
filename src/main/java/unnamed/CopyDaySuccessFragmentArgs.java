/*
 * Holds two navigation arguments, a selected WeekDay and a WeekDayCollection of destination days,
 * in a key-value map. fromBundle fills that map from a Bundle and insists that both keys are
 * present and non-null. The getters cast the entries back to their types, and equals, hashCode and
 * toString look only at these two entries.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.screen.roomsettings.copydays.base.WeekDayCollection;

import java.io.Serializable;
import java.util.HashMap;

public final class CopyDaySuccessFragmentArgs implements NavigationArgs {
    /**
     * Keys are "selectedWeekDay" and "destinationDays"; the getters cast on read, so each key must
     * hold its matching type.
     */
    public final HashMap arguments;

    public CopyDaySuccessFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map into a fresh one, so later changes to the caller's map do not show
     * through here.
     */
    public CopyDaySuccessFragmentArgs(HashMap argumentsMap) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.putAll(argumentsMap);
    }

    /**
     * Checks run in a fixed order: selectedWeekDay present, its type usable, its value non-null,
     * then the same three for destinationDays. The first failing check calls a reporting method
     * and returns null, so a non-null result always carries both entries.
     */
    public static CopyDaySuccessFragmentArgs fromBundle(Bundle bundle) {
        Object obj;
        CopyDaySuccessFragmentArgs copyDaySuccessFragmentArgs = new CopyDaySuccessFragmentArgs();
        // Presence of selectedWeekDay goes through ErrorReporter.hasArgument, while
        // destinationDays below is tested with bundle.containsKey directly.
        if (ErrorReporter.hasArgument(bundle, "selectedWeekDay", CopyDaySuccessFragmentArgs.class)) {
            // Both class tests use fixed types, so the outcome never depends on the bundle
            // contents; the else branch runs only when WeekDay is neither Parcelable nor
            // Serializable.
            if (Parcelable.class.isAssignableFrom(WeekDay.class) || Serializable.class.isAssignableFrom(WeekDay.class)) {
                obj = (WeekDay) bundle.get("selectedWeekDay");
            } else {
                CommonHelpers2.throwUnsupported(WeekDay.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            // A key that is present but holds null is reported separately from a missing key.
            if (obj != null) {
                copyDaySuccessFragmentArgs.arguments.put("selectedWeekDay", obj);
                if (bundle.containsKey("destinationDays")) {
                    if (Parcelable.class.isAssignableFrom(WeekDayCollection.class) || Serializable.class.isAssignableFrom(WeekDayCollection.class)) {
                        obj = (WeekDayCollection) bundle.get("destinationDays");
                    } else {
                        CommonHelpers2.throwUnsupported(WeekDayCollection.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        return null;
                    }
                    if (obj != null) {
                        copyDaySuccessFragmentArgs.arguments.put("destinationDays", obj);
                        return copyDaySuccessFragmentArgs;
                    }
                    ErrorReporter.illegalArgument("Argument \"destinationDays\" is marked as non-null but was passed a null value.");
                    return null;
                }
                ErrorReporter.illegalArgument("Required argument \"destinationDays\" is missing and does not have an android:defaultValue");
                return null;
            }
            ErrorReporter.illegalArgument("Argument \"selectedWeekDay\" is marked as non-null but was passed a null value.");
            return null;
        }
        ErrorReporter.illegalArgument("Required argument \"selectedWeekDay\" is missing and does not have an android:defaultValue");
        return null;
    }

    public final WeekDayCollection getDestinationDays() {
        return (WeekDayCollection) this.arguments.get("destinationDays");
    }

    public final WeekDay getSelectedWeekDay() {
        return (WeekDay) this.arguments.get("selectedWeekDay");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CopyDaySuccessFragmentArgs that = (CopyDaySuccessFragmentArgs) obj;
        // Key presence is compared as well as the values, because the getters return null both for
        // a missing key and for a key that holds null.
        if (this.arguments.containsKey("selectedWeekDay") != that.arguments.containsKey("selectedWeekDay")) {
            return false;
        }
        if (getSelectedWeekDay() != null ? !getSelectedWeekDay().equals(that.getSelectedWeekDay()) : that.getSelectedWeekDay() != null) {
            return false;
        }
        if (this.arguments.containsKey("destinationDays") != that.arguments.containsKey("destinationDays")) {
            return false;
        }
        if (getDestinationDays() != null ? !getDestinationDays().equals(that.getDestinationDays()) : that.getDestinationDays() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode;
        if (getSelectedWeekDay() != null) {
            hashCode = getSelectedWeekDay().hashCode();
        } else {
            hashCode = 0;
        }
        // Worked example: selectedWeekDay hash 5 and destinationDays hash 7 give (5 + 31) * 31 + 7
        // = 1123; a null entry contributes 0.
        int i2 = (hashCode + 31) * 31;
        if (getDestinationDays() != null) {
            i = getDestinationDays().hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "CopyDaySuccessFragmentArgs{selectedWeekDay=" + getSelectedWeekDay() + ", destinationDays=" + getDestinationDays() + "}";
    }
}

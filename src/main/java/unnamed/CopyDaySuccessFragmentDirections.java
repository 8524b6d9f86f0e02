/*
 * Navigation action fired once a day's schedule has been copied. actionOnDayCopySuccess fixes the
 * action id and stores the source day and the destination days under their argument names. The
 * navigator reads getActionId and getArguments. getArguments rebuilds a Bundle from the map on
 * each call, putting each value in as Parcelable or Serializable. Equality and hash use the action
 * id and the whole argument map.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.roomsettings.copydays.base.WeekDayCollection;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions that leave this screen.
 */
public final class CopyDaySuccessFragmentDirections implements NavDirections {
    private final int actionId;
    /**
     * Public and mutable; entries added after the factory method also reach the Bundle.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    private CopyDaySuccessFragmentDirections(int actionId) {
        this.actionId = actionId;
    }

    public static CopyDaySuccessFragmentDirections actionOnDayCopySuccess(WeekDay selectedWeekDay, WeekDayCollection destinationDays) {
        CopyDaySuccessFragmentDirections directions = new CopyDaySuccessFragmentDirections(R.id.action_on_schedule_copied);
        directions.arguments.put("selectedWeekDay", selectedWeekDay);
        directions.arguments.put("destinationDays", destinationDays);
        return directions;
    }

    public WeekDayCollection getDestinationDays() {
        // Cast on read, so a value of another type under this key throws ClassCastException.
        return (WeekDayCollection) this.arguments.get("destinationDays");
    }

    public WeekDay getSelectedWeekDay() {
        return (WeekDay) this.arguments.get("selectedWeekDay");
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // HashMap order is unspecified, but each key gets its own Bundle entry, so order does not
        // change the result.
        for (String key : this.arguments.keySet()) {
            putArgument(bundle, key, this.arguments.get(key));
        }
        return bundle;
    }

    private static void putArgument(Bundle bundle, String key, Object value) {
        // Parcelables (and null) go in as Parcelable; strings, enums and boxed primitives are
        // Serializable.
        if (value == null || value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else {
            // A value that is neither Parcelable nor Serializable fails this cast.
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CopyDaySuccessFragmentDirections other = (CopyDaySuccessFragmentDirections) obj;
        return this.actionId == other.actionId && this.arguments.equals(other.arguments);
    }

    @Override
    public int hashCode() {
        // For example, a map hash of 2 and an action id of 5 give 2 * 31 + 5 = 67.
        return this.arguments.hashCode() * 31 + this.actionId;
    }

    @Override
    public String toString() {
        return "CopyDaySuccessFragmentDirections(actionId=" + this.actionId + ")" + this.arguments;
    }
}

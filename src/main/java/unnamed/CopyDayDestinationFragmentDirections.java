/*
 * Describes one navigation action for the navigation component. actionOnDaySelected fixes the
 * action id and stores the chosen week day under its argument name. The navigator then reads
 * getActionId and getArguments, and getArguments copies the map into a fresh Bundle on each call.
 * equals and hashCode cover the id and the whole map, so two directions with the same action and
 * day are equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.R;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions that leave this screen.
 */
public final class CopyDayDestinationFragmentDirections implements NavDirections {
    private final int actionId;
    /**
     * Public and mutable; keys are the argument names the destination reads.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    private CopyDayDestinationFragmentDirections(int actionId) {
        this.actionId = actionId;
    }

    public static CopyDayDestinationFragmentDirections actionOnDaySelected(WeekDay selectedWeekDay) {
        CopyDayDestinationFragmentDirections directions = new CopyDayDestinationFragmentDirections(R.id.action_on_destination_schedule_selected);
        directions.arguments.put("selectedWeekDay", selectedWeekDay);
        return directions;
    }

    public WeekDay getSelectedWeekDay() {
        // Null when the key is absent or was stored as null; a value of another type throws
        // ClassCastException.
        return (WeekDay) this.arguments.get("selectedWeekDay");
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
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
            // A value that is neither Parcelable nor Serializable throws ClassCastException on
            // this cast.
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
        CopyDayDestinationFragmentDirections other = (CopyDayDestinationFragmentDirections) obj;
        return this.actionId == other.actionId && this.arguments.equals(other.arguments);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal directions hash equally.
        return this.arguments.hashCode() * 31 + this.actionId;
    }

    @Override
    public String toString() {
        return "CopyDayDestinationFragmentDirections(actionId=" + this.actionId + ")" + this.arguments;
    }
}

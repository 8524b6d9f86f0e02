/*
 * Navigation arguments for the copy-schedule-temperatures screen, kept in a map keyed by argument
 * name. fromBundle checks a source schedule and an array of destination schedules, requires both
 * to be present and non-null, and stores them. On any failure it reports an error and returns
 * null. The getters cast the stored values back to their types. equals and hashCode treat two
 * instances as equal by the source schedule and the destination array; toString prints both.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public final class CopyScheduleTemperaturesFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Keys are the argument names "sourceSchedule" and "destinationSchedules"; a getter returns
     * null when its key is absent.
     */
    public final HashMap arguments = new HashMap<>();

    public CopyScheduleTemperaturesFragmentArgs() {
    }

    /**
     * Copies the caller's entries, so later changes to that map do not reach this instance.
     */
    public CopyScheduleTemperaturesFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static CopyScheduleTemperaturesFragmentArgs fromBundle(Bundle bundle) {
        ScheduleRepresentation[] destinationSchedules;
        CopyScheduleTemperaturesFragmentArgs navArgs = new CopyScheduleTemperaturesFragmentArgs();
        // Continues only when the helper reports a sourceSchedule entry; otherwise the
        // missing-argument error at the end is reported.
        if (ErrorReporter.hasArgumentOfType(bundle, "sourceSchedule", CopyScheduleTemperaturesFragmentArgs.class)) {
            // The schedule type must be Parcelable or Serializable to come out of a Bundle; this
            // is checked before the value is read.
            if (!Parcelable.class.isAssignableFrom(ScheduleRepresentation.class) && !Serializable.class.isAssignableFrom(ScheduleRepresentation.class)) {
                Failures.unsupportedOperation(ScheduleRepresentation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
            ScheduleRepresentation sourceSchedule = (ScheduleRepresentation) bundle.get("sourceSchedule");
            if (sourceSchedule == null) {
                ErrorReporter.reportError("Argument \"sourceSchedule\" is marked as non-null but was passed a null value.");
                return null;
            }
            navArgs.arguments.put("sourceSchedule", sourceSchedule);
            if (!bundle.containsKey("destinationSchedules")) {
                ErrorReporter.reportError("Required argument \"destinationSchedules\" is missing and does not have an android:defaultValue");
                return null;
            }
            // The array comes back typed as Parcelable[], which cannot be cast to
            // ScheduleRepresentation[], so it is copied element by element; System.arraycopy
            // checks each element's type at runtime.
            Parcelable[] parcelableArray = bundle.getParcelableArray("destinationSchedules");
            if (parcelableArray != null) {
                destinationSchedules = new ScheduleRepresentation[parcelableArray.length];
                System.arraycopy(parcelableArray, 0, destinationSchedules, 0, parcelableArray.length);
            } else {
                destinationSchedules = null;
            }
            if (destinationSchedules != null) {
                navArgs.arguments.put("destinationSchedules", destinationSchedules);
                return navArgs;
            }
            ErrorReporter.reportError("Argument \"destinationSchedules\" is marked as non-null but was passed a null value.");
            return null;
        }
        ErrorReporter.reportError("Required argument \"sourceSchedule\" is missing and does not have an android:defaultValue");
        return null;
    }

    public final ScheduleRepresentation[] getDestinationSchedules() {
        return (ScheduleRepresentation[]) this.arguments.get("destinationSchedules");
    }

    public final ScheduleRepresentation getSourceSchedule() {
        return (ScheduleRepresentation) this.arguments.get("sourceSchedule");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || CopyScheduleTemperaturesFragmentArgs.class != object.getClass()) {
            return false;
        }
        CopyScheduleTemperaturesFragmentArgs that = (CopyScheduleTemperaturesFragmentArgs) object;
        // An argument that is absent in one instance and present in the other makes them unequal,
        // even when both values read as null.
        if (this.arguments.containsKey("sourceSchedule") != that.arguments.containsKey("sourceSchedule")) {
            return false;
        }
        if (getSourceSchedule() != null) {
            if (!getSourceSchedule().equals(that.getSourceSchedule())) {
                return false;
            }
        } else if (that.getSourceSchedule() != null) {
            return false;
        }
        if (this.arguments.containsKey("destinationSchedules") != that.arguments.containsKey("destinationSchedules")) {
            return false;
        }
        return getDestinationSchedules() == null ? that.getDestinationSchedules() == null : getDestinationSchedules().equals(that.getDestinationSchedules());
    }

    @Override
    public final int hashCode() {
        // Starts from 1 × 31 and adds the source hash, then multiplies by 31 and adds the content
        // hash of the array; with both null the result is 31 × 31 = 961.
        int result = 1 * 31;
        int result2 = result + (getSourceSchedule() != null ? getSourceSchedule().hashCode() : 0);
        return (result2 * 31) + Arrays.hashCode(getDestinationSchedules());
    }

    @Override
    public final String toString() {
        // String concatenation prints the array as its type and identity hash, not its elements.
        return "CopyScheduleTemperaturesFragmentArgs{sourceSchedule=" + getSourceSchedule() + ", destinationSchedules=" + getDestinationSchedules() + "}";
    }
}

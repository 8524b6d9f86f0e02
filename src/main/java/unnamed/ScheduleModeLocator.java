/*
 * Maps a ScheduleMode to an operating mode descriptor: fromMode returns the shared INDIVIDUAL
 * instance for the individual mode and otherwise builds an OperatingProgramLabel that carries the
 * mode's raw value.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleMode;

/**
 * Schedule modes: the individual schedule has the schedule label, the automatic one is shown by
 * its raw value. getCode is 0.
 */
public abstract class ScheduleModeLocator extends OperatingModeDescriptor {
    public static final Companion Companion = new Companion();
    public static final ScheduleModeLocator INDIVIDUAL = new ScheduleModeLocator() {
        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_operatingMode_schedule);
        }
    };

    public static final class Companion {
        public final OperatingModeDescriptor fromMode(ScheduleMode mode) {
            if (mode != null && mode.equals(ScheduleMode.individual)) {
                return INDIVIDUAL;
            }
            // Every other mode, and a null mode, gets a new label on each call; for a null mode
            // the label is built with a null value.
            return new OperatingProgramLabel(mode != null ? mode.getValue() : null);
        }
    }

    @Override
    public final int getCode() {
        return 0;
    }
}

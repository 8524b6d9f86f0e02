/*
 * Turns a heating operating mode into something the UI can label. fromMode in the nested Companion
 * picks one of the three shared anonymous singletons below for standby, heating and cooling, and
 * each of those reads its text from string resources. Any other mode's raw value is wrapped in an
 * OperatingProgramLabel. Unknown modes are not rejected: they are reported through the class
 * logger and still displayed.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode;

/**
 * Display descriptors for heating circuit operating modes. Standby, heating and cooling have
 * their own labels; every other mode is shown by its raw value. getCode is 0 for all of them.
 */
public abstract class HeatingOperatingModeLocator extends OperatingModeDescriptor {
    /**
     * Only fromMode writes to it, when a mode is missing from HeatingOperatingMode.allModes.
     */
    public static final TaggedLogger logger = new TaggedLogger("HeatingOperatingModeLocator");
    public static final Companion Companion = new Companion();
    public static final HeatingOperatingModeLocator STANDBY = new HeatingOperatingModeLocator() {
        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_operatingMode_standby);
        }
    };
    public static final HeatingOperatingModeLocator HEATING = new HeatingOperatingModeLocator() {
        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_fht_operatingMode_heating);
        }
    };
    public static final HeatingOperatingModeLocator COOLING = new HeatingOperatingModeLocator() {
        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_fht_operatingMode_cooling);
        }
    };

    public static final class Companion {
        public final OperatingModeDescriptor fromMode(HeatingOperatingMode mode, boolean plainStandby) {
            // A null mode still gets a descriptor, a label built from null, so callers need no
            // null check.
            if (mode == null) {
                return new OperatingProgramLabel(null);
            }
            // Both standby variants collapse onto the one standby label; for example,
            // normalStandby shows the same text as standby.
            if (mode.equals(HeatingOperatingMode.standby) || mode.equals(HeatingOperatingMode.normalStandby)) {
                return STANDBY;
            }
            if (mode.equals(HeatingOperatingMode.heating)) {
                return HEATING;
            }
            if (mode.equals(HeatingOperatingMode.cooling)) {
                return COOLING;
            }
            // An unmapped mode is only logged, not thrown; it then falls through to the raw-value
            // label below like any other mode.
            if (!HeatingOperatingMode.allModes.contains(mode)) {
                HeatingOperatingModeLocator.logger.logException(new LoggingException("Not mapped mode: " + mode));
            }
            return new OperatingProgramLabel(mode.getValue());
        }
    }

    @Override
    public final int getCode() {
        return 0;
    }
}

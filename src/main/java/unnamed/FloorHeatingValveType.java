/*
 * Maps floor-heating channel valve modes to operating-mode descriptors that give a localized
 * label. ValveModeMapper.map returns one of the two shared singleton instances for the two known
 * modes, and their getLabel reads a string resource. Any other mode is logged through the shared
 * logger and falls back to an OperatingProgramLabel carrying the mode's raw value.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.mode.FloorHeatingChannelValveMode;

import kotlin.jvm.JvmStatic;

public abstract class FloorHeatingValveType extends OperatingModeDescriptor {
    public static final TaggedLogger logger = new TaggedLogger("FloorHeatingChannelValveModeLocator");

    /**
     * Both instances report code 0, so they can only be told apart by identity, which holds
     * because map returns the shared singletons.
     */
    @Override
    public final int getCode() {
        return 0;
    }

    public static final class ValveModeMapper {

        @JvmStatic
        public static OperatingModeDescriptor map(final FloorHeatingChannelValveMode mode) {
            // A null mode gives a label holding null and is not logged.
            if (mode == null) {
                return new OperatingProgramLabel(null);
            }
            if (mode.equals(FloorHeatingChannelValveMode.normallyClosed)) {
                return FloorHeatingValveType.normallyClosed;
            }
            if (mode.equals(FloorHeatingChannelValveMode.normallyOpened)) {
                return FloorHeatingValveType.normallyOpened;
            }
            logger.error(new LoggingException("Not mapped mode: " + mode));
            return new OperatingProgramLabel(mode.getValue());
        }
    }

    public static final FloorHeatingValveType normallyClosed = new FloorHeatingValveType() {

        @Override
        public final String getLabel(final Resources resources) {
            return ResourceStrings.getString(resources, R.string.fht_channel_valve_type_normally_closed);
        }
    };

    public static final FloorHeatingValveType normallyOpened = new FloorHeatingValveType() {

        @Override
        public final String getLabel(final Resources resources) {
            return ResourceStrings.getString(resources, R.string.fht_channel_valve_type_normally_open);
        }
    };
}

/*
 * Turns a BufferOperatingMode into a display descriptor. Heating and cooling each return one
 * shared instance, whose getLabel reads the matching value_fht_operatingMode string. Null returns
 * an OperatingProgramLabel without a value, and any other mode returns an OperatingProgramLabel
 * holding its raw value. locate is the static entry point for Java callers and delegates to
 * Companion.fromMode.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.mode.BufferOperatingMode;

import kotlin.jvm.JvmStatic;

/**
 * Display descriptors for buffer operating modes (heating, cooling). getCode is 0 for both.
 */
public abstract class BufferOperatingModeLocator extends OperatingModeDescriptor {
    /**
     * A single tagged logger shared by every lookup, used only for modes that fromMode does not
     * map.
     */
    public static final TaggedLogger logger = new TaggedLogger("BufferOperatingModeLocator");
    public static final Companion Companion = new Companion();
    /**
     * Each mode is an anonymous subclass that supplies only getLabel; getCode comes from this base
     * class.
     */
    public static final BufferOperatingModeLocator HEATING = new BufferOperatingModeLocator() {
        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_fht_operatingMode_heating);
        }
    };
    public static final BufferOperatingModeLocator COOLING = new BufferOperatingModeLocator() {
        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_fht_operatingMode_cooling);
        }
    };

    public static final class Companion {
        public final OperatingModeDescriptor fromMode(BufferOperatingMode mode) {
            // Null is tested first, so the equals calls below never run on a null mode.
            if (mode == null) {
                return new OperatingProgramLabel(null);
            }
            if (mode.equals(BufferOperatingMode.heating)) {
                return HEATING;
            }
            if (mode.equals(BufferOperatingMode.cooling)) {
                return COOLING;
            }
            // An unlisted mode is logged and shown by its raw value.
            BufferOperatingModeLocator.logger.logException(new LoggingException("Not mapped mode: " + mode));
            return new OperatingProgramLabel(mode.getValue());
        }
    }

    @JvmStatic
    public static OperatingModeDescriptor locate(BufferOperatingMode mode) {
        return Companion.fromMode(mode);
    }

    @Override
    public final int getCode() {
        return 0;
    }
}

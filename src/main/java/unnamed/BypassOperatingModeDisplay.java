/*
 * Turns a bypass operating mode into a descriptor whose label comes from string resources.
 * Factory.of returns one of three shared singletons for the closed, open and automatic modes. A
 * null mode gives an OperatingProgramLabel built with null. Any other mode is logged and wrapped
 * in an OperatingProgramLabel holding its raw value. All three singletons report code 0 and differ
 * only in their label.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.mode.BypassOperatingMode;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.JvmStatic;

public abstract class BypassOperatingModeDisplay extends OperatingModeDescriptor {
    /**
     * Records the modes that Factory.of has no singleton for; the static block sets it once, when
     * the class is first used.
     */
    public static final TaggedLogger log2;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        log2 = new TaggedLogger("BypassOperatingModeLocator");
    }

    public static final class AutoMode extends BypassOperatingModeDisplay {
        public static final AutoMode INSTANCE = new AutoMode();

        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_ventilation_bypass_operatingMode_auto);
        }
    }

    public static final class Factory {

        @JvmStatic
        public static OperatingModeDescriptor of(BypassOperatingMode bypassOperatingMode) {
            if (bypassOperatingMode == null) {
                TaggedLogger descriptorLog = OperatingModeDescriptor.log;
                return new OperatingProgramLabel(null);
            }
            // Closed shows the off label and open shows the manual label, so
            // BypassOperatingMode.open returns ManualMode.INSTANCE.
            if (bypassOperatingMode.equals(BypassOperatingMode.closed)) {
                return OffMode.INSTANCE;
            }
            if (bypassOperatingMode.equals(BypassOperatingMode.open)) {
                return ManualMode.INSTANCE;
            }
            if (bypassOperatingMode.equals(BypassOperatingMode.automatic)) {
                return AutoMode.INSTANCE;
            }
            // An unmapped mode does not fail the call: the exception is only logged, and the
            // caller still gets a label made from getValue().
            BypassOperatingModeDisplay.log2.logException(new LoggingException("Not mapped mode: " + bypassOperatingMode));
            TaggedLogger descriptorLog = OperatingModeDescriptor.log;
            return new OperatingProgramLabel(bypassOperatingMode.getValue());
        }
    }

    @Override
    public final int getCode() {
        return 0;
    }

    public static final class ManualMode extends BypassOperatingModeDisplay {
        public static final ManualMode INSTANCE = new ManualMode();

        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_ventilation_bypass_operatingMode_manual);
        }
    }

    public static final class OffMode extends BypassOperatingModeDisplay {
        public static final OffMode INSTANCE = new OffMode();

        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_ventilation_bypass_operatingMode_off);
        }
    }
}

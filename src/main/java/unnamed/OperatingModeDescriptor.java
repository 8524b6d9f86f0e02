/*
 * Abstract display descriptor for an operating mode, giving a numeric code and resource-based
 * labels, plus a mapper that picks the descriptor for any OperatingMode. forMode tests the mode's
 * runtime type in a fixed order and either delegates to a per-family locator or, for DHW,
 * secondary heat generator and configuration modes, compares against known constants inline. The
 * inline branches and the final fallback log an unrecognised value as a LoggingException and
 * return an OperatingProgramLabel built from the raw mode value instead of throwing. The shared
 * log tag is set once in the static initializer.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.viconnect.logic.installation.value.mode.BufferOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.BypassOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.DhwOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.DisplayOrientationMode;
import com.zenbetor.viconnect.logic.installation.value.mode.FloorHeatingChannelValveMode;
import com.zenbetor.viconnect.logic.installation.value.mode.FuelCellOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.SecondaryHeatGeneratorConfigurationMode;
import com.zenbetor.viconnect.logic.installation.value.mode.SecondaryHeatGeneratorMode;
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationFrostProtectionOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleMode;

import kotlin.jvm.JvmStatic;

public abstract class OperatingModeDescriptor {
    /**
     * Used by forMode's final fallback when the mode matches none of the known types.
     */
    public static final TaggedLogger log;

    public static final class OperatingModeMapper {
        /**
         * The first matching instanceof check wins, which matters only for a mode implementing
         * several of these types. The boolean z reaches only the heating locator; ventilation
         * modes are always mapped with false.
         */
        @JvmStatic
        public static OperatingModeDescriptor forMode(OperatingMode operatingMode, boolean z) {
            if (operatingMode instanceof VentilationOperatingMode) {
                return VentilationOperatingModeLocator.Companion.fromMode((VentilationOperatingMode) operatingMode, false);
            }
            if (operatingMode instanceof DhwOperatingMode) {
                OperatingMode dhwMode = (DhwOperatingMode) operatingMode;
                // Off and standby collapse into the one OFF descriptor, and further down comfort
                // and comfortPlus both yield COMFORT, so these pairs cannot be told apart from the
                // result.
                if (!dhwMode.equals(DhwOperatingMode.off) && !dhwMode.equals(DhwOperatingMode.standby)) {
                    if (dhwMode.equals(DhwOperatingMode.eco)) {
                        return DhwOperatingModeLocator.ECO;
                    }
                    if (!dhwMode.equals(DhwOperatingMode.comfort) && !dhwMode.equals(DhwOperatingMode.comfortPlus)) {
                        if (dhwMode.equals(DhwOperatingMode.balanced)) {
                            return DhwOperatingModeLocator.BALANCED;
                        }
                        // An unknown DHW value is reported without throwing and shown through a
                        // generic label carrying its raw getValue() string.
                        DhwOperatingModeLocator.logger.logException(new LoggingException("Not mapped mode: " + dhwMode));
                        String code = dhwMode.getValue();
                        return new OperatingProgramLabel(code);
                    }
                    return DhwOperatingModeLocator.COMFORT;
                }
                return DhwOperatingModeLocator.OFF;
            }
            if (operatingMode instanceof HeatingOperatingMode) {
                return HeatingOperatingModeLocator.Companion.fromMode((HeatingOperatingMode) operatingMode, z);
            }
            if (operatingMode instanceof FuelCellOperatingMode) {
                return FuelCellModeLocator.FuelCellModeFactory.fromMode((FuelCellOperatingMode) operatingMode);
            }
            if (operatingMode instanceof BufferOperatingMode) {
                return BufferOperatingModeLocator.Companion.fromMode((BufferOperatingMode) operatingMode);
            }
            if (operatingMode instanceof BypassOperatingMode) {
                return BypassOperatingModeDisplay.Factory.of((BypassOperatingMode) operatingMode);
            }
            if (operatingMode instanceof VentilationFrostProtectionOperatingMode) {
                return VentilationFrostProtectionLocator.Factory.fromMode((VentilationFrostProtectionOperatingMode) operatingMode);
            }
            if (operatingMode instanceof SecondaryHeatGeneratorMode) {
                OperatingMode code = (SecondaryHeatGeneratorMode) operatingMode;
                // Secondary heat generator modes map one-to-one onto three constants; any other
                // value takes the same log-and-label fallback as DHW.
                if (code.equals(SecondaryHeatGeneratorMode.fixed)) {
                    return SecondaryHeatGeneratorLocator.FIXED;
                }
                if (code.equals(SecondaryHeatGeneratorMode.ecological)) {
                    return SecondaryHeatGeneratorLocator.ECOLOGICAL;
                }
                if (code.equals(SecondaryHeatGeneratorMode.economical)) {
                    return SecondaryHeatGeneratorLocator.ECONOMICAL;
                }
                SecondaryHeatGeneratorLocator.logger.logException(new LoggingException("Not mapped mode: " + code));
                String modeCode = code.getValue();
                return new OperatingProgramLabel(modeCode);
            }
            if (operatingMode instanceof SecondaryHeatGeneratorConfigurationMode) {
                OperatingMode configMode = (SecondaryHeatGeneratorConfigurationMode) operatingMode;
                // Each of the four configuration modes has its own constant; unmapped values are
                // logged through SecondaryHeatConfigMode.configModeLocator rather than the shared
                // log.
                if (configMode.equals(SecondaryHeatGeneratorConfigurationMode.nothing)) {
                    return SecondaryHeatConfigMode.NOTHING;
                }
                if (configMode.equals(SecondaryHeatGeneratorConfigurationMode.monovalentOperation)) {
                    return SecondaryHeatConfigMode.MONO;
                }
                if (configMode.equals(SecondaryHeatGeneratorConfigurationMode.bivalentParallel)) {
                    return SecondaryHeatConfigMode.BIVALENT_PARALLEL;
                }
                if (configMode.equals(SecondaryHeatGeneratorConfigurationMode.bivalentAlternative)) {
                    return SecondaryHeatConfigMode.BIVALENT_ALTERNATIVE;
                }
                SecondaryHeatConfigMode.configModeLocator.logException(new LoggingException("Not mapped mode: " + configMode));
                String modeCode = configMode.getValue();
                return new OperatingProgramLabel(modeCode);
            }
            if (operatingMode instanceof DisplayOrientationMode) {
                return DisplayOrientationLocator.Companion.fromMode((DisplayOrientationMode) operatingMode);
            }
            if (operatingMode instanceof ScheduleMode) {
                return ScheduleModeLocator.Companion.fromMode((ScheduleMode) operatingMode);
            }
            if (operatingMode instanceof FloorHeatingChannelValveMode) {
                return FloorHeatingValveType.ValveModeMapper.map((FloorHeatingChannelValveMode) operatingMode);
            }
            // Also reached for a null mode, since instanceof is false for null; getValue is then
            // skipped and the label gets a null code.
            OperatingModeDescriptor.log.logException(new LoggingException("Not mapped operating mode: " + operatingMode));
            String code2 = operatingMode != null ? operatingMode.getValue() : null;
            return new OperatingProgramLabel(code2);
        }
    }

    static {
        // Runs when the class loads, so the logger exists before forMode can use it.
        log = new TaggedLogger("ModeLocator");
    }

    /**
     * Numeric identifier every concrete descriptor must supply.
     */
    public abstract int getCode();

    /**
     * Returns the same text as getLabel unless a subclass overrides it.
     */
    public String getDescription(Resources resources) {
        return getLabel(resources);
    }

    public abstract String getLabel(Resources resources);

    /**
     * Default short label is the empty string, so callers receive empty text from descriptors that
     * do not override this.
     */
    public String getShortLabel(Resources resources) {
        return "";
    }
}

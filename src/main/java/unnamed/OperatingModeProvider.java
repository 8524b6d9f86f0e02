package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationFrostProtectionOperatingMode;

/**
 * Supplies a mode code and a frost-protection mode for mode type OM.
 */
public interface OperatingModeProvider<OM extends OperatingMode> {
    int getModeCode();

    VentilationFrostProtectionOperatingMode getFrostProtectionMode();
}

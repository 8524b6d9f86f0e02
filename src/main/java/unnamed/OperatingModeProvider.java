package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

/**
 * Supplies a mode of type OM and the string resource of its name.
 */
public interface OperatingModeProvider<OM extends OperatingMode> {
    OM getMode();

    int getNameRes();
}

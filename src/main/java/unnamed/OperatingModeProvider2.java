/*
 * Extends ValueSource5 with a getter for the current OperatingMode.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

public interface OperatingModeProvider2 extends ValueSource5 {
    OperatingMode getOperatingMode();
}

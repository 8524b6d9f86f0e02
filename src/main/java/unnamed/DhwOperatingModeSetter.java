/*
 * Consumer that maps each OperatingModeSource it receives to DhwOperatingMode.off in the shared
 * map it was built with, replacing any earlier value.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.DhwOperatingMode;

import java.util.HashMap;
import java.util.function.Consumer;

public final class DhwOperatingModeSetter implements Consumer {
    public final HashMap modes;

    public DhwOperatingModeSetter(HashMap modes) {
        this.modes = modes;
    }

    @Override
    public void accept(Object obj) {
        this.modes.put((OperatingModeSource) obj, DhwOperatingMode.off);
    }
}

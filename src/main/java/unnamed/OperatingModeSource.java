package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import io.reactivex.Completable;

import java.util.List;

/**
 * The operating mode of a part of the installation as screens use it: the current mode, the modes
 * that may be chosen, and the command that switches. ModeSelectableFeature implements it.
 *
 * Callers use several names for the same members; those are defaults over the four below.
 */
public interface OperatingModeSource {
    OperatingMode getCurrentMode();

    List<OperatingMode> getAvailableModes();

    /**
     * Whether a command in this status may be sent.
     */
    boolean canExecute(CommandStatus commandStatus);

    /**
     * Switches to operatingMode.
     */
    Completable setOperatingMode(OperatingMode operatingMode);

    default OperatingMode getActiveMode() {
        return getCurrentMode();
    }

    default OperatingMode getOperatingMode() {
        return getCurrentMode();
    }

    default OperatingMode getMode() {
        return getCurrentMode();
    }

    default List<OperatingMode> getOperatingModes() {
        return getAvailableModes();
    }

    default boolean hasStatus(CommandStatus commandStatus) {
        return canExecute(commandStatus);
    }

    default boolean isAllowed(CommandStatus commandStatus) {
        return canExecute(commandStatus);
    }

    default Completable setMode(OperatingMode operatingMode) {
        return setOperatingMode(operatingMode);
    }

    default Completable changeMode(OperatingMode operatingMode) {
        return setOperatingMode(operatingMode);
    }

    default List<OperatingMode> availableModes() {
        return getAvailableModes();
    }

    default OperatingMode currentMode() {
        return getCurrentMode();
    }
}

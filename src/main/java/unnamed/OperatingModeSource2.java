package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import io.reactivex.Completable;

import java.util.List;

/**
 * A device feature that has operating modes: the modes it offers, the current one, and the command
 * that switches it. EvOperatingModeFeature and EnumCommandProvider implement it, and the marker
 * interfaces of the single mode features extend it.
 *
 * The two implementations name the command members differently (createSetModeRequest and
 * canExecute, or createSetModeCommand and isCommandStatusOk); each pair is declared with each name
 * answering through the other, so an implementation overrides one name of each pair.
 */
public interface OperatingModeSource2 {
    List<OperatingMode> getOperatingModes();

    OperatingMode getValue();

    /**
     * The command that switches to mode.
     */
    default Completable createSetModeRequest(OperatingMode mode) {
        return createSetModeCommand(mode);
    }

    default Completable createSetModeCommand(OperatingMode mode) {
        return createSetModeRequest(mode);
    }

    /**
     * Whether a command in this status may be sent.
     */
    default boolean canExecute(CommandStatus status) {
        return isCommandStatusOk(status);
    }

    default boolean isCommandStatusOk(CommandStatus status) {
        return canExecute(status);
    }

    default List<OperatingMode> getAvailableModes() {
        return getOperatingModes();
    }

    default Completable setMode(OperatingMode mode) {
        return createSetModeRequest(mode);
    }
}

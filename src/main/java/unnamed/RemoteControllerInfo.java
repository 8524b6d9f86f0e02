/*
 * Remote controller feature. It exposes its device id and bus type, primary and named actions as
 * `Completable`s, and checks on a command status for whether a command may run or is pending.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.zigbee.RemoteControllerBusType;

public interface RemoteControllerInfo extends ValueSource5, ScheduledItem {
    Completable getAction(String str);

    RemoteControllerBusType getBusType();

    String getDeviceId();

    Completable getPrimaryAction();

    boolean isCommandAllowed(CommandStatus commandStatus);

    boolean isCommandPending(CommandStatus commandStatus);
}

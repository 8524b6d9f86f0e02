/*
 * Extends ValueSource5 with a command-status check, the device and room id lists, and a
 * Completable keyed by an int and a string.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.List;

public interface InstallationSource extends ValueSource5 {
    boolean canSendCommand(CommandStatus commandStatus);

    List<Integer> getDeviceIds();

    List<Integer> getRoomIds();

    Completable getValueFor(int i, String str);
}

/*
 * Describes one installation channel: its type and id, whether it is writable or switchable,
 * whether a command of a given status may run, and an RxJava Completable that enables or disables
 * it.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface ChannelValue extends ValueSource5 {
    ChannelType getType();

    boolean isWritable();

    boolean isSwitchable();

    String getId();

    boolean canExecute(CommandStatus status);

    Completable createCommand(boolean enable);
}

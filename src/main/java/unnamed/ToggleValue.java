/*
 * Tree node for an on/off value that can read its state, set or toggle it as a Completable, and
 * check a CommandStatus for whether a command is allowed or pending.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.Completable;

public interface ToggleValue extends TreeNode3<ToggleValue> {
    Completable setEnabled(boolean enabled);

    boolean isEnabled();

    boolean isCommandAllowed(CommandStatus commandStatus);

    Completable toggle();

    boolean isCommandPending(CommandStatus commandStatus);
}

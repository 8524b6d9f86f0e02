/*
 * Declares a command-tracking contract on a tree node: sending a command, refreshing, reading the
 * last command id, and judging from a status whether a command is pending or can be retried.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.Completable;

/**
 * Handler for command status.
 */
public interface CommandStatusHandler extends TreeNode3<CommandStatusHandler> {
    String getLastCommandId();

    Completable requestRefresh();

    boolean canRetry(CommandStatus commandStatus);

    Completable sendCommand(String commandId);

    boolean isCommandPending(CommandStatus commandStatus);
}

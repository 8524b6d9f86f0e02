/*
 * Declares a source of command state: whether a command is enabled, flows for its status and
 * errors, and checks that classify a CommandStatus as successful or failed.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface CommandStatusSource2 extends ValueSource5, ScheduledItem {
    boolean isStatusSuccessful(CommandStatus status);

    CommandCompletable getCommandErrorFlow();

    Boolean isCommandEnabled();

    boolean isStatusFailed(CommandStatus status);

    CommandCompletable getCommandStatusFlow();
}

package unnamed;

import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

/**
 * An int value with its constraints, a command-status check and indexed requests.
 */
public interface ValueConstraintsSource extends ValueSource5 {
    boolean canExecute(CommandStatus commandStatus);

    IntConstraints getConstraints();

    CommandRequest getItem(int i);

    int getValue();
}

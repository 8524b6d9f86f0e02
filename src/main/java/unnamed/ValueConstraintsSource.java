/*
 * Exposes an int value with its IntConstraints, an execute check for each command status, and a
 * Completable for each int argument.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface ValueConstraintsSource extends ValueSource5 {
    boolean canExecute(CommandStatus commandStatus);

    IntConstraints getConstraints();

    Completable getItem(int i);

    int getValue();
}

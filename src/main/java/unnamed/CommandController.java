/*
 * Contract for issuing a Completable command for an integer value, together with the integer
 * constraints, a target value and a rule deciding which command status counts as completed.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface CommandController extends ValueSource5 {
    IntConstraints getConstraints();

    Completable getCommandFor(int i);

    Integer getTargetValue();

    boolean isCompleted(CommandStatus commandStatus);
}

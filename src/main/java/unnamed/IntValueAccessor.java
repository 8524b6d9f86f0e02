/*
 * Contract for an integer-valued item. It exposes constraints and number units for current and
 * target values, builds Rx Completable commands that write an int, and sorts a CommandStatus into
 * pending or failed.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface IntValueAccessor extends ValueSource5, ScheduledItem {
    IntConstraints getIntConstraints();

    NumberUnit<Integer> getNumberUnit();

    Completable getCommandForValue(int value);

    boolean isCommandPending(CommandStatus commandStatus);

    NumberUnit<Integer> getCurrentNumberUnit();

    IntConstraints getTargetConstraints();

    Completable createValueCommand(int value);

    boolean isCommandFailed(CommandStatus commandStatus);
}

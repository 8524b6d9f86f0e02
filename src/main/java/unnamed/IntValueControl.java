/*
 * Integer-valued control that adds constraints and a numeric unit on top of ValueSource5 and
 * ScheduledItem. canExecute tells whether a given CommandStatus allows use, and getCommand builds
 * a Completable for a given int.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface IntValueControl extends ValueSource5, ScheduledItem {
    boolean canExecute(CommandStatus commandStatus);

    Completable getCommand(int i);

    IntConstraints getConstraints();

    NumberUnit<Integer> getNumberUnit();
}

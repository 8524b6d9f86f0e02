/*
 * Contract for an integer-valued control: it exposes its constraints and current value, checks a
 * command status, and returns a Completable from getItem for a given integer.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface IntValueControl2 extends ValueSource5 {
    IntConstraints getConstraints();

    Completable getItem(int i);

    Integer getValue();

    boolean isExecutable(CommandStatus commandStatus);
}

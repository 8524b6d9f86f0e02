/*
 * Declares a TreeNode3 node holding an int value bounded by IntConstraints. The value can be
 * activated with a value, deactivated, set temporarily or set, each as an RxJava Completable, and
 * a CommandStatus can be checked before commanding.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.Completable;

public interface Candidate extends TreeNode3<Candidate> {
    Completable activateWithValue(int value);

    Completable deactivate();

    IntConstraints getConstraints();

    int getValue();

    boolean isActive();

    boolean isCommandAllowed(CommandStatus commandStatus);

    Completable setTemporaryValue(int value);

    Completable setValueAsync(Integer value);
}

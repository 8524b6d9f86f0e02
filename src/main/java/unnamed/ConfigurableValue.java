/*
 * Declares a tree node that reports integer constraints, a name it can change asynchronously, and
 * which command statuses it accepts.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import io.reactivex.Completable;

public interface ConfigurableValue<T extends TreeNode3<?>> extends TreeNode3<ConfigurableValue<T>> {
    IntConstraints getConstraints();

    String getName();

    Completable setName(String name);

    boolean acceptsStatus(CommandStatus status);
}

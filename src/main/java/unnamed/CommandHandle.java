/*
 * Describes a command node in a tree that can be deactivated asynchronously, queried for activity,
 * and matched against a command status.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.Completable;

public interface CommandHandle extends TreeNode3<CommandHandle> {
    Completable deactivate();

    boolean isActive();

    boolean matchesStatus(CommandStatus commandStatus);
}

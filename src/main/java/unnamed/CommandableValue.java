/*
 * A contract for tree node values that report pending, writable and enabled state, accept command
 * statuses and expose a Completable.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import io.reactivex.Completable;

public interface CommandableValue extends TreeNode3<CommandableValue> {
  boolean isPending();
  boolean isWritable();
  boolean acceptsStatus(CommandStatus status);
  Completable valueFlow();
  boolean isEnabled();
}

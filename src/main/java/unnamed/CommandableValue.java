package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

/**
 * Tree node whose value can be written by command and exposes its own value stream.
 */
public interface CommandableValue extends TreeNode3<CommandableValue> {
  boolean isPending();
  boolean isWritable();
  boolean acceptsStatus(CommandStatus status);
  ValueStream valueFlow();
  boolean isEnabled();
}

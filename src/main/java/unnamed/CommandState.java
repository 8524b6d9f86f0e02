/*
 * Tree node for command states that reports readiness, activity, its ScheduleParams state and
 * which CommandStatus values it accepts.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface CommandState extends TreeNode3<CommandState> {
  boolean canAccept(CommandStatus status);
  
  ScheduleParams getState();
  
  boolean isActive();
  
  boolean isReady();
}

/*
 * Tree node describing a command: typed accessors for its flags, feature values, priority items
 * and time window, plus predicates that classify a given CommandStatus as queued, accepted,
 * rejected, executing, completed, timed out or cancelled.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.List;

public interface CommandInfo extends TreeNode3<CommandInfo> {

    Boolean getStatusFlag();

    FeatureToggle2 getPrimaryValue();

    Boolean getActiveFlag();

    FeatureToggle2 getSecondaryValue();

    List<PhotovoltaicPriority> getItems();

    FeatureNumberValue getTimeWindow();

    FeatureToggle2 getTertiaryValue();

    boolean isCancelled(CommandStatus status);

    boolean isTimedOut(CommandStatus status);

    boolean isExecuting(CommandStatus status);

    boolean isCompleted(CommandStatus status);

    boolean isRejected(CommandStatus status);

    boolean isAccepted(CommandStatus status);

    boolean isQueued(CommandStatus status);
}

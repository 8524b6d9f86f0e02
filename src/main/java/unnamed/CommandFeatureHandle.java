package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

/**
 * A feature whose command status is queried through isInStatus.
 */
public interface CommandFeatureHandle extends ScheduledItem {
    boolean isInStatus(CommandStatus status);
}

package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

/**
 * Handlers judge a command's status and build its request.
 */
public interface InstallationCommandHandler extends StatusBase, ScheduledItem {

	boolean isCommandSuccessful(CommandStatus commandStatus);

	Completable createRequest(boolean commandValues);

	/**
	 * Whether the command's feature is active now (EvActivatableFeature reads it from the feature).
	 */
	boolean isActive();
}

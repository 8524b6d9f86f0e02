package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.Completable;

/**
 * A feature with one command: hasStatus tells whether that command has the given status, and
 * activateCommand sends it.
 */
public interface CommandFeature extends ScheduledItem {
    boolean hasStatus(CommandStatus status);

    Completable activateCommand();
}

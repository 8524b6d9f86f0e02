package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.Completable;

/**
 * A feature holding an integer value that can be activated, deactivated or set temporarily. Each
 * can... check tells whether that command has the given status; each command returns a Completable.
 */
public interface FeatureValue extends ScheduledItem {
    boolean isCommandAllowed(CommandStatus commandStatus);

    boolean canActivate(CommandStatus commandStatus);

    boolean canDeactivate(CommandStatus commandStatus);

    boolean canSetTemporaryValue(CommandStatus commandStatus);

    Completable setValue(Integer value);

    Completable setActive(boolean active);

    Completable activateWithValue(int value);

    Completable setTemporaryValue(int value);
}

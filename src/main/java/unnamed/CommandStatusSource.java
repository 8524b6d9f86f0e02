/*
 * A named feature that judges command statuses, reports being busy, and exposes a Completable.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface CommandStatusSource extends FeatureNamed {

    boolean isCommandAccepted(CommandStatus status);

    boolean isBusy();

    Completable getStatusHolder();
}

package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.Completable;

public interface ValueControl extends InstallationCommandHandler, CompositeInterface {
    Completable setTargetValue(float targetValue);
    boolean isAccepted(CommandStatus commandStatus);
}

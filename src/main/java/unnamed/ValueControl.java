package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface ValueControl extends InstallationCommandHandler, CompositeInterface {
    vz1 setTargetValue(float targetValue);
    boolean isAccepted(CommandStatus commandStatus);
}

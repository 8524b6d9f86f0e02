package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.internal.ActivationTarget;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.Completable;

/**
 * A temperature program feature (comfort, manual, eco ...). As an ActivationTarget it is started
 * through TemperatureProgramActivationStrategy: setTargetValue and isAccepted send and check the
 * activate command with a temperature, createRequest(true) and isCommandSuccessful the plain
 * activation, toRange and isCommandAccepted the setTemperature command.
 */
public interface ValueControl extends InstallationCommandHandler, CompositeInterface, ActivationTarget {
    Completable setTargetValue(float targetValue);
    boolean isAccepted(CommandStatus commandStatus);

    @Override
    default Completable activateWithTemperature(float temperature) {
        return setTargetValue(temperature);
    }

    @Override
    default boolean canActivateWithTemperature(CommandStatus status) {
        return isAccepted(status);
    }

    @Override
    default Completable activate() {
        return createRequest(true);
    }

    @Override
    default boolean canActivate(CommandStatus status) {
        return isCommandSuccessful(status);
    }

    @Override
    default Completable setTemperature(float temperature) {
        return toRange(temperature);
    }

    @Override
    default boolean canSetTemperature(CommandStatus status) {
        return isCommandAccepted(status);
    }
}

/*
 * Exposes one on/off installation feature as a ToggleValue node in a feature tree. It subscribes
 * to the observed feature when it is built and keeps a local enabled flag that setEnabled and
 * toggle update. Each change becomes a command Completable built from the feature's handler.
 * Command checks ask the handler and report false when no handler is present, while setEnabled
 * returns an error Completable in that case.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.Completable;

public final class FeatureToggle2 extends InstallationFeatureTask<ToggleValue> implements ToggleValue {
    public final ObservableFeature<InstallationCommandHandler> feature;
    /**
     * Starts false; setEnabled writes it as soon as it is called, before anyone subscribes to the
     * returned Completable.
     */
    public boolean enabled = false;
    public final InstallationFeatureTask<?> parent15;

    public FeatureToggle2(InstallationFeatureTask<?> installationFeatureTask, ObservableFeature<InstallationCommandHandler> observableFeature) throws FeatureException {
        super(installationFeatureTask);
        this.parent15 = installationFeatureTask;
        this.feature = observableFeature;
        // Registers this node with the feature and routes its OnNext events to a
        // ValueUpdateHandler bound to this toggle.
        observableFeature.subscribe(this).dispatch(new ValueUpdateHandler(this, 1), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final Completable setEnabled(boolean z) {
        ObservableFeature<InstallationCommandHandler> observableFeature = this.feature;
        // The flag is updated and dispatched only when the handler reports IsExecutable; otherwise
        // the flag keeps its old value, but the request below is still built and returned.
        if (observableFeature.feature != null ? observableFeature.feature.isCommandSuccessful(CommandStatus.IsExecutable) : false) {
            this.enabled = z;
            dispatch();
        }
        ObservableFeature current = this.feature;
        if (current.feature != null) {
            ScheduledItem handler = current.feature;
            return FunctionAdapter12.observeFeature(current, handler, ((InstallationCommandHandler) handler).createRequest(z));
        }
        // With no handler, the caller gets a failing Completable that names the feature address
        // instead of a thrown exception.
        return Completable.error(new FeatureException("Feature was null, name: " + current.address.name));
    }

    @Override
    public final ToggleValue getValue4() {
        return this;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parent15;
    }

    @Override
    public final boolean isCommandAllowed(CommandStatus commandStatus) {
        ObservableFeature<InstallationCommandHandler> observableFeature = this.feature;
        if (observableFeature.feature == null) {
            return false;
        }
        return observableFeature.feature.isCommandSuccessful(commandStatus);
    }

    @Override
    public final boolean isCommandPending(CommandStatus commandStatus) {
        // Gives the same answer as isCommandAllowed for every status.
        return isCommandAllowed(commandStatus);
    }

    @Override
    public final Completable toggle() {
        // Flips the local flag; e.g. enabled false leads to setEnabled(true).
        return setEnabled(!this.enabled);
    }
}

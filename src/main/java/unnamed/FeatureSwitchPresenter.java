/*
 * Two-state command wrapper around the heatingDhwComfort feature found at the owner's feature
 * address. The constructor resolves that feature through the base class's feature manager and
 * subscribes this object, dispatching a FeatureChangeCallback on each OnNext. activate and
 * deactivate flip the local flag when the command is executable, notify listeners, and return a
 * Completable that sends a true or false request. When the feature hasn't resolved, they return an
 * error Completable instead.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.name.HeatingFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.Completable;

public final class FeatureSwitchPresenter extends InstallationFeatureTask<CommandHandle> implements CommandHandle {
    /**
     * Starts false; within this class only activate sets it true and only deactivate sets it
     * false, and isActive reports it.
     */
    public boolean enabled;
    public final DhwFeatureModel owner;
    public final ObservableFeature<InstallationCommandHandler> feature;

    public FeatureSwitchPresenter(DhwFeatureModel owner) throws FeatureException {
        super(owner);
        this.enabled = false;
        this.owner = owner;
        String address = owner.context.featureId;
        // model comes from the base class, set by super(owner), and supplies the gateway id that
        // is paired with the owner's feature id.
        FeatureManager featureManager = this.model;
        HeatingFeatureName definition = FeatureRegistry.HeatingFeatures.heatingDhwComfort;
        ObservableFeature<InstallationCommandHandler> feature = featureManager.getFeatureAtAddress(featureManager.gatewayId, address, definition);
        this.feature = feature;
        feature.subscribe(this).dispatch(new FeatureChangeCallback(this, 3), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final CommandHandle getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.owner;
    }

    @Override
    public final boolean matchesStatus(CommandStatus commandStatus) {
        ObservableFeature<InstallationCommandHandler> observableFeature = this.feature;
        // Returns false while the feature's handler is absent, so a not-yet-loaded feature never
        // counts as having a successful status.
        return observableFeature.feature != null && ((InstallationCommandHandler) observableFeature.feature).isCommandSuccessful(commandStatus);
    }

    public final Completable activate() {
        // The flag changes and listeners are notified before the returned Completable runs, so
        // observers see the new state ahead of the device command.
        if (matchesStatus(CommandStatus.IsExecutable)) {
            this.enabled = true;
            notifyChanged();
        }
        // z ends up true exactly when the handler exists, so the request below is always created
        // with true.
        boolean z = true;
        ObservableFeature observableFeature = this.feature;
        InstallationCommandHandler installationCommandHandler = (InstallationCommandHandler) observableFeature.feature;
        if (installationCommandHandler == null) {
            z = false;
        }
        if (z) {
            return FunctionAdapter12.observeFeature(this.feature, observableFeature.feature, installationCommandHandler.createRequest(z));
        }
        // Fails lazily: the error reaches subscribers and names the feature's address.
        return Completable.error(new FeatureException("Feature was null, name: " + this.feature.address.name));
    }

    @Override
    public final boolean isActive() {
        return this.enabled;
    }


    @Override
    public final Completable deactivate() {
        // Mirrors activate, except that the request is built with false.
        if (matchesStatus(CommandStatus.IsExecutable)) {
            this.enabled = false;
            notifyChanged();
        }
        boolean z = true;
        ObservableFeature observableFeature = this.feature;
        InstallationCommandHandler installationCommandHandler = (InstallationCommandHandler) observableFeature.feature;
        if (installationCommandHandler == null) {
            z = false;
        }
        if (z) {
            return FunctionAdapter12.observeFeature(this.feature, observableFeature.feature, installationCommandHandler.createRequest(false));
        }
        return Completable.error(new FeatureException("Feature was null, name: " + this.feature.address.name));
    }
}

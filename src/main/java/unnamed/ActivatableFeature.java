/*
 * Wraps an observable device feature as a command that a heat-pump outdoor unit can switch on and
 * off. The constructor registers a change handler on the feature. Each command first checks the
 * status of the feature's current item, may store the new active state and notify listeners, and
 * then returns a completion that observes one of that item's flows. When the feature holds no
 * item, both checks return false and both commands return a failed completion that names the
 * feature's address.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public final class ActivatableFeature extends ChildFeatureModel implements DeviceCommandSet {
    /**
     * Boxed, so it can be null; getExecutableState returns it unchanged.
     */
    public Boolean activeState;
    public final ObservableFeature<CommandStatusSource2> feature;
    public final Integer featureIndex;
    public final HeatPumpOutdoorUnitFeature owner;

    public ActivatableFeature(HeatPumpOutdoorUnitFeature owner, ObservableFeature<CommandStatusSource2> feature, Integer featureIndex) throws FeatureException {
        super(owner, owner.featureContext);
        this.owner = owner;
        this.feature = feature;
        this.featureIndex = featureIndex;
        // Registration happens during construction, so the subscription exists before any command
        // is issued on this instance.
        feature.subscribe(this).dispatch(new FeatureChangeHandler(this, 3), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final Boolean getExecutableState() {
        return this.activeState;
    }

    @Override
    public final CommandCompletion activate() {
        // The local state becomes TRUE and listeners are notified before the command's outcome is
        // known; the returned completion tracks that outcome separately.
        if (canExecute(CommandStatus.IsExecutable)) {
            this.activeState = Boolean.TRUE;
            notifyChanged();
        }
        ObservableFeature feature = this.feature;
        if (feature.feature != null) {
            ScheduledItem current = feature.feature;
            return FunctionAdapter12.observeFeature(feature, current, ((CommandStatusSource2) current).getCommandStatusFlow());
        }
        // With no current item there is nothing to observe, so the failure carries the feature
        // address name for diagnosis.
        return CommandCompletion.failed(new FeatureException("Feature was null, name: " + feature.address.name));
    }

    @Override
    public final boolean canExecute(CommandStatus status) {
        ObservableFeature<CommandStatusSource2> feature = this.feature;
        if (feature.feature != null) {
            return feature.feature.isStatusSuccessful(status);
        }
        return false;
    }

    @Override
    public final CommandCompletion deactivate() {
        // Gated by isCommandAllowed, which asks the item for isStatusFailed, whereas activate is
        // gated by isStatusSuccessful.
        if (isCommandAllowed(CommandStatus.IsExecutable)) {
            this.activeState = Boolean.FALSE;
            notifyChanged();
        }
        ObservableFeature feature = this.feature;
        if (feature.feature != null) {
            ScheduledItem current = feature.feature;
            return FunctionAdapter12.observeFeature(feature, current, ((CommandStatusSource2) current).getCommandErrorFlow());
        }
        return CommandCompletion.failed(new FeatureException("Feature was null, name: " + feature.address.name));
    }

    @Override
    public final Object getSelf() {
        return this;
    }

    @Override
    public final boolean isCommandAllowed(CommandStatus status) {
        ObservableFeature<CommandStatusSource2> feature = this.feature;
        if (feature.feature != null) {
            return feature.feature.isStatusFailed(status);
        }
        return false;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.owner;
    }
}

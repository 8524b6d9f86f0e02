/*
 * Watches two values of the parent sink's feature, keyed ACTIVE_PRIMARY and ACTIVE, and reports
 * itself as a CommandState. The constructor does all of the wiring. It binds a FeatureValueApplier
 * to OnNext on the primary observable, hands the ACTIVE feature's address to notifyTargets, and
 * then binds three handlers to that feature's enable and disable events. The enabled, ready and
 * pending fields are public and are not assigned in this class; the getters only return what has
 * been stored in them.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public final class FeatureSubscription extends InstallationFeatureTask<CommandState> implements CommandState {
    public final ObservableFeature<Togglable> observable;
    public final FeatureSink parentFeature;
    public boolean enabled;
    public boolean ready;
    public FeatureScheduleModel pending;

    /**
     * Refuses every status until the observed feature exists. After that, the feature's own
     * isCommandSuccessful makes the decision.
     */
    @Override
    public final boolean canAccept(CommandStatus commandStatus) {
        if (this.observable.feature != null) {
            return this.observable.feature.isCommandSuccessful(commandStatus);
        }
        return false;
    }

    public FeatureSubscription(FeatureSink parentFeature) throws FeatureException {
        super(parentFeature);
        // This is a one-element array because notifyTargets takes an array of ids; it is filled
        // below with the ACTIVE feature's address.
        FeatureId[] featureIdArr = new FeatureId[1];
        this.parentFeature = parentFeature;
        String featureId = parentFeature.featureId;
        FeatureManager featureManager = this.model;
        FeatureKey3 key = FeatureRegistry.KEY.ACTIVE_PRIMARY;
        this.observable = featureManager.getFeatureAtAddress(featureManager.gatewayId, featureId, key);
        // subscribe yields an observer whose dispatch binds a handler to the listed events. Here
        // only OnNext on the primary value reaches FeatureValueApplier.
        this.observable.subscribe(this).dispatch(new FeatureValueApplier(this, 10), FeatureChangeAdapter.Event.OnNext);
        FeatureManager featureManager2 = this.model;
        FeatureKey3 key2 = FeatureRegistry.KEY.ACTIVE;
        featureIdArr[0] = featureManager2.getFeatureAtAddress(featureManager2.gatewayId, featureId, key2).address;
        notifyTargets(featureIdArr);
        FeatureManager featureManager3 = this.model;
        FeatureObserver subscribe = featureManager3.getFeatureAtAddress(featureManager3.gatewayId, featureId, key2).subscribe(this);
        FeatureStateHandler stateHandler = new FeatureStateHandler(this, featureId, 2);
        // eventArr collects both OnEnabled and OnDisabled while the single-event arrays are built.
        // It must be complete before the last dispatch, which sends both events to
        // ModeChangeListener.
        FeatureChangeAdapter.Event[] eventArr = new FeatureChangeAdapter.Event[2];
        FeatureChangeAdapter.Event[] eventArr2 = {FeatureChangeAdapter.Event.OnEnabled};
        eventArr[0] = FeatureChangeAdapter.Event.OnEnabled;
        // Each event ends up with two handlers: OnEnabled goes to FeatureStateHandler and
        // ModeChangeListener, and OnDisabled goes to ValueUpdateHandler and ModeChangeListener.
        subscribe.dispatch(stateHandler, eventArr2);
        ValueUpdateHandler updateHandler = new ValueUpdateHandler(this, 9);
        FeatureChangeAdapter.Event[] eventArr3 = {FeatureChangeAdapter.Event.OnDisabled};
        eventArr[1] = FeatureChangeAdapter.Event.OnDisabled;
        subscribe.dispatch(updateHandler, eventArr3);
        subscribe.dispatch(new ModeChangeListener(this, 7), eventArr);
    }

    @Override
    public final boolean isActive() {
        return this.enabled;
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }

    @Override
    public final ScheduleParams getState() {
        return this.pending;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parentFeature;
    }

    /**
     * The subscription is its own CommandState, so the value is this instance.
     */
    @Override
    public final CommandState getValue4() {
        return this;
    }
}

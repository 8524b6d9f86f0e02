/*
 * Binds a ventilation node to installation features that it looks up from the model by gateway
 * status. The constructor does all the wiring. It builds the active operating-mode binding, and
 * subscribes to bypass position updates, only when the matching feature is ready and enabled. For
 * ventilation mode, first level, second level and level selection, it registers the feature's
 * address through notifyTargets. It then subscribes three handlers to each: one for OnEnabled, one
 * for OnDisabled and one for both. The getters return the fields as they stand at the moment of
 * the call, so unassigned slots read as null.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.feature.name.VentilationFeatureName;

import java.util.Collections;

public final class InstallationFeatureBinder extends InstallationFeatureTask implements InstallationFeatureNode {
    public Integer position;
    public final ModeSelectableFeature activeBinding;
    public ModeSelectableFeature primaryBinding;
    public FeatureLevelSelector stateSlot;
    public ObservableFloatFeatureValue firstSlot;
    public ObservableFloatFeatureValue secondSlot;
    public final VentilationFeature parentFeatureNode;

    public InstallationFeatureBinder(VentilationFeature parentFeatureManager) throws FeatureException {
        super(parentFeatureManager);
        this.parentFeatureNode = parentFeatureManager;

        // Active binding exists only for a ready and enabled feature
        FeatureManager manager;
        // The model here comes from the InstallationFeatureTask superclass, which has already been
        // constructed with the parent feature.
        manager = this.model;
        VentilationFeatureName lookup;
        lookup = FeatureRegistry.VentilationFeatures.ventilationBypassOperatingModesActive;
        ObservableFeature featureForUpdate;
        featureForUpdate = manager.getFeatureForGatewayStatus(lookup);
        // The null check on feature comes first, so isReady is never called on null. When any
        // check fails, activeBinding stays null and getActiveBinding returns null. Otherwise it is
        // built with an empty list.
        this.activeBinding = featureForUpdate.feature != null && featureForUpdate.feature.isReady()
                && this.model.getFeatureForGatewayStatus(lookup).isEnabled()
                ? new ModeSelectableFeature(this, this.model.getFeatureForGatewayStatus(lookup), Collections.EMPTY_LIST)
                : null;

        // Follows updates of a ready and enabled feature, otherwise clears the position
        FeatureManager secondaryManager;
        secondaryManager = this.model;
        VentilationFeatureName secondaryLookup;
        secondaryLookup = FeatureRegistry.VentilationFeatures.ventilationBypassPosition;
        ObservableFeature secondaryUpdateFeature;
        secondaryUpdateFeature = secondaryManager.getFeatureForGatewayStatus(secondaryLookup);
        // The same ready-and-enabled gate applies here. If it passes, FeatureValueListener is
        // registered for OnNext events on the bypass position feature.
        if (secondaryUpdateFeature.feature != null && secondaryUpdateFeature.feature.isReady()
                && this.model.getFeatureForGatewayStatus(secondaryLookup).isEnabled()) {
            this.model.getFeatureForGatewayStatus(secondaryLookup).subscribe(this)
                    .dispatch(new FeatureValueListener(this, 14), FeatureChangeAdapter.Event.OnNext);
        } else {
            // A feature that is missing, not ready or disabled leaves getPosition returning null.
            this.position = null;
        }

        // One pair of event constants is shared by every dispatch registration below.
        FeatureChangeAdapter.Event onEnabledEvent = FeatureChangeAdapter.Event.OnEnabled;
        FeatureChangeAdapter.Event onDisabledEvent = FeatureChangeAdapter.Event.OnDisabled;

        FeatureId[] ventilationFeatureIdArray;
        ventilationFeatureIdArray = new FeatureId[1];
        FeatureManager ventilationFeatureManager;
        ventilationFeatureManager = this.model;
        VentilationFeatureName ventilationFeatureLookup;
        ventilationFeatureLookup = FeatureRegistry.ventilation.mode;
        ventilationFeatureIdArray[0] = ventilationFeatureManager.getFeatureForGatewayStatus(ventilationFeatureLookup).address;
        // Each feature's address is passed to notifyTargets as a one-element array before its
        // observer is set up. Unlike the two bypass features above, these four are wired without
        // checking readiness or enabled state.
        this.notifyTargets(ventilationFeatureIdArray);

        FeatureObserver ventilationFeatureObserver;
        ventilationFeatureObserver = this.model.getFeatureForGatewayStatus(ventilationFeatureLookup).subscribe(this);
        // One subscribe(this) call yields a single observer, and three handlers are registered on
        // it. So enabling the feature fires both FeatureEnabledHandler and ValueConsumer, and
        // disabling it fires FeatureDisabledHandler and ValueConsumer.
        ventilationFeatureObserver.dispatch(new FeatureEnabledHandler(this, 13),
                new FeatureChangeAdapter.Event[]{onEnabledEvent});
        ventilationFeatureObserver.dispatch(new FeatureDisabledHandler(this, 14),
                new FeatureChangeAdapter.Event[]{onDisabledEvent});
        ventilationFeatureObserver.dispatch(new ValueConsumer(this, 13),
                new FeatureChangeAdapter.Event[]{onEnabledEvent, onDisabledEvent});

        FeatureId[] featureIdArray5 = new FeatureId[1];
        FeatureManager getIdentifier1 = this.model;
        VentilationFeatureName featureRegistryReference = FeatureRegistry.ventilation.firstLevel;
        ObservableFeature featuresObj = getIdentifier1.getFeatureForGatewayStatus(featureRegistryReference);
        featureIdArray5[0] = featuresObj.address;
        // This repeats the mode pattern for the first level: register the address, then add the
        // enabled-only, disabled-only and both-events handlers.
        this.notifyTargets(featureIdArray5);

        FeatureObserver firstFeatureObserver = this.model.getFeatureForGatewayStatus(featureRegistryReference).subscribe(this);
        firstFeatureObserver.dispatch(new FeatureUpdateDispatcher(this, 10),
                new FeatureChangeAdapter.Event[]{onEnabledEvent});
        firstFeatureObserver.dispatch(new FeatureUpdater2(this, 15),
                new FeatureChangeAdapter.Event[]{onDisabledEvent});
        firstFeatureObserver.dispatch(new ModelBinder(this, 12),
                new FeatureChangeAdapter.Event[]{onEnabledEvent, onDisabledEvent});

        FeatureId[] featureIdArrayObj4 = new FeatureId[1];
        FeatureManager getIdentifier1a = this.model;
        VentilationFeatureName featureRegistryReference1 = FeatureRegistry.ventilation.secondLevel;
        ObservableFeature featuresObj1 = getIdentifier1a.getFeatureForGatewayStatus(featureRegistryReference1);
        featureIdArrayObj4[0] = featuresObj1.address;
        // This is the same three-handler wiring, applied to the second level feature.
        this.notifyTargets(featureIdArrayObj4);

        FeatureObserver secondFeatureObserver = this.model.getFeatureForGatewayStatus(featureRegistryReference1).subscribe(this);
        secondFeatureObserver.dispatch(new FeatureEnabledCallback(this, 13),
                new FeatureChangeAdapter.Event[]{onEnabledEvent});
        secondFeatureObserver.dispatch(new FeatureDisabledCallback(this, 15),
                new FeatureChangeAdapter.Event[]{onDisabledEvent});
        secondFeatureObserver.dispatch(new StatusUpdater(this, 15),
                new FeatureChangeAdapter.Event[]{onEnabledEvent, onDisabledEvent});

        FeatureId[] featureIdArray6 = new FeatureId[1];
        FeatureManager manager2 = this.model;
        VentilationFeatureName lookup3 = FeatureRegistry.ventilation.levelSelection;
        ObservableFeature feature3 = manager2.getFeatureForGatewayStatus(lookup3);
        featureIdArray6[0] = feature3.address;
        // The last repetition covers level selection. Its enabled-only handler is
        // FeatureValueApplier, and ValueUpdateHandler receives both events.
        this.notifyTargets(featureIdArray6);

        FeatureObserver subscribedObserver3 = this.model.getFeatureForGatewayStatus(lookup3).subscribe(this);
        subscribedObserver3.dispatch(new FeatureValueApplier(this, 17),
                new FeatureChangeAdapter.Event[]{onEnabledEvent});
        subscribedObserver3.dispatch(new FeatureValueUpdater2(this, 12),
                new FeatureChangeAdapter.Event[]{onDisabledEvent});
        subscribedObserver3.dispatch(new ValueUpdateHandler(this, 15),
                new FeatureChangeAdapter.Event[]{onEnabledEvent, onDisabledEvent});
    }

    @Override
    public final Object getValue4() {
        // The node reports itself as its own value.
        return this;
    }

    @Override
    public final VentilationFlowLevelModel2 getStateSlot() {
        return this.stateSlot;
    }

    @Override
    public final OperatingModeSource getActiveBinding() {
        return this.activeBinding;
    }

    @Override
    public final ConstrainedFloatValue getFirstSlot() {
        return this.firstSlot;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parentFeatureNode;
    }

    @Override
    public final Integer getPosition() {
        return this.position;
    }

    @Override
    public final OperatingModeSource getPrimaryBinding() {
        return this.primaryBinding;
    }

    @Override
    public final ConstrainedFloatValue getSecondSlot() {
        return this.secondSlot;
    }
}

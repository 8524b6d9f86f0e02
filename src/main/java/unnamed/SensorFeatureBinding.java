/*
 * On construction, subscribes this object to features looked up by the model's gatewayId and the
 * sink's featureId, attaching a separate updater to each. The features are the sensor reading (the
 * primary address, or the fallback address when the primary has no feature), an activation state,
 * a status, two levels and two flags. The activation feature's current enabled value is also read
 * once at construction. Afterwards the object serves as a list item that returns itself as its
 * value and the sink as its parent.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;

public final class SensorFeatureBinding extends InstallationFeatureTask<ListItem3> implements ListItem3 {
    /**
     * The sink this binding was built from. It supplies featureId and is returned as the parent
     * node.
     */
    public final FeatureSink feature;
    public boolean enabled;
    public ValueSource5 pendingObserver;
    public CopyableSensor sensorValue;
    public Float pendingFloat;
    public Boolean pendingBoolean;
    public Float secondFloat;
    public Boolean secondBoolean;
    public Float thirdFloat;

    public SensorFeatureBinding(FeatureSink feature) throws FeatureException {
        // this.model is read right after super returns, so the superclass constructor has to have
        // set it.
        super(feature);
        // enabled starts false but is overwritten a few lines below from the activation feature.
        enabled = false;
        this.feature = feature;
        String featureId = feature.featureId;
        FeatureManager installationModel = this.model;
        ObservableFeature observableFeatureOfFeature = installationModel.getFeatureAtAddress(installationModel.gatewayId, featureId, FeatureRegistry.sensor.primary);
        // Fall back to the alternative feature when the primary one is not present.
        if (observableFeatureOfFeature.hasFeature()) {
            // Each subscription gets its own updater object and selector, and only OnNext events
            // are dispatched to it.
            observableFeatureOfFeature.subscribe(this).dispatch(new StateUpdater2(this, 6), FeatureChangeAdapter.Event.OnNext);
        } else {
            installationModel.getFeatureAtAddress(installationModel.gatewayId, featureId, FeatureRegistry.sensor.fallback).subscribe(this).dispatch(new AlternateStateUpdater(this, 6), FeatureChangeAdapter.Event.OnNext);
        }
        installationModel = this.model;
        observableFeatureOfFeature = installationModel.getFeatureAtAddress(installationModel.gatewayId, featureId, FeatureRegistry.state.activation);
        // The current activation is read before subscribing, so enabled has a value even if no
        // event ever arrives.
        enabled = observableFeatureOfFeature.isEnabled();
        observableFeatureOfFeature.subscribe(this).dispatch(new EnabledStateUpdater(this, 6), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        installationModel = this.model;
        installationModel.getFeatureAtAddress(installationModel.gatewayId, featureId, FeatureRegistry.state.status).subscribe(this).dispatch(new ValueApplier(this, 5), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        installationModel = this.model;
        // Entries 0 and 1 of levels and flags are subscribed separately with different updaters,
        // so both lists need at least two entries or the get calls fail.
        installationModel.getFeatureAtAddress(installationModel.gatewayId, featureId, FeatureRegistry.state.levels.get(0)).subscribe(this).dispatch(new FeatureValueUpdater(this, 7), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        installationModel.getFeatureAtAddress(installationModel.gatewayId, featureId, FeatureRegistry.state.flags.get(0)).subscribe(this).dispatch(new FeatureUpdater(this, 7), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        installationModel.getFeatureAtAddress(installationModel.gatewayId, featureId, FeatureRegistry.state.levels.get(1)).subscribe(this).dispatch(new FeatureValueUpdater3(this, 6), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        installationModel.getFeatureAtAddress(installationModel.gatewayId, featureId, FeatureRegistry.state.flags.get(1)).subscribe(this).dispatch(new FlagValueUpdater(this, 6), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
    }

    @Override
    public final ListItem3 getValue4() {
        // Returns itself, so the binding is both the task and the value the task produces.
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.feature;
    }
}

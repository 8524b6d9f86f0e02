/*
 * Builds a boiler model that follows the device's features. The constructor looks up each feature
 * for this node and subscribes the model to it. It then registers a handler object, built around
 * this model with a small integer, for the OnNext event. The lookups run one after another, so an
 * exception from any of them stops construction partway. The getters read the public fields, and
 * getPrimarySensor falls back from one sensor field to another.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.model.BoilerModel;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.ReadingSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.ScaledSensor;

import java.util.List;

public final class BoilerModelImpl extends DeviceModelBase implements BoilerModel {
    
    /**
     * getPrimarySensor reads this first and uses fallbackSensor only when this is null.
     */
    public CopyableSensor primarySensor;
    public CopyableSensor fallbackSensor;
    public CopyableSensor secondarySensor;
    public CopyableSensor auxiliarySensor;
    public ScaledSensor scaledSensor;
    public ReadingSensor readingSensor;
    public Boolean activeFlag;
    public NumberUnit<Float> firstMeasurement;
    public NumberUnit<Float> secondMeasurement;
    public NumberUnit<Float> thirdMeasurement;
    public NumberUnit<Float> fourthMeasurement;
    public Boolean flag;
    public OperatingPhase operatingPhase;
    
    /**
     * Also passed to the base constructor and returned by both getOwner and getParent.
     */
    public final FeatureSink owner;
    
    public BoilerModelImpl(FeatureSink owner) throws FeatureException {
        // owner must be non-null, because its device field is read before anything else runs.
        super(owner, owner.device);
        this.owner = owner;
        // One event value is shared by every dispatch below, so each handler is registered for
        // OnNext only.
        FeatureChangeAdapter.Event event = FeatureChangeAdapter.Event.OnNext;
        // Most features are addressed through the gateway id plus this node's id. The component
        // and circuit features below use other lookups.
        FeatureObserver observer = featureManager.getFeatureAtAddress(featureManager.gatewayId,
                node.getId(), FeatureRegistry.BoilerFeatures.primarySensorFeature).subscribe(this);
        observer.dispatch(new FeatureUpdateDispatcher(this, 2), event);
        observer = featureManager.getFeatureAtAddress(featureManager.gatewayId,
                node.getId(),
                FeatureRegistry.BoilerFeatures.fallbackSensorFeature).subscribe(this);
        observer.dispatch(new ViewStateUpdater(this, 1), event);
        observer = featureManager.getFeatureAtAddress(featureManager.gatewayId,
                node.getId(),
                FeatureRegistry.BoilerFeatures.secondarySensorFeature).subscribe(this);
        observer.dispatch(new FeatureStateUpdater(this, 1), event);
        observer = featureManager.getFeatureAtAddress(featureManager.gatewayId,
                node.getId(),
                FeatureRegistry.BoilerFeatures.auxiliarySensorFeature).subscribe(this);
        observer.dispatch(new FeatureValueUpdater(this, 1), event);
        observer = featureManager.getFeatureAtAddress(featureManager.gatewayId,
                node.getId(),
                FeatureRegistry.BoilerFeatures.scaledSensorFeature).subscribe(this);
        observer.dispatch(new FeatureUpdater(this, 1), event);
        observer = featureManager.getFeatureAtAddress(featureManager.gatewayId,
                node.getId(),
                FeatureRegistry.BoilerFeatures.readingSensorFeature).subscribe(this);
        observer.dispatch(new FeatureValueUpdater3(this, 0), event);
        // This feature is read directly and not subscribed. It only decides whether a component
        // feature is subscribed at all.
        ObservableFeature componentFeature = featureManager.getFeatureAtAddress(featureManager.gatewayId,
                node.getId(),
                FeatureRegistry.BoilerFeatures.componentIdsFeature);
        // The component feature is optional. It is subscribed only when the id list feature is
        // enabled and holds at least one id, and only the first id is used. For example, ids [7,
        // 9] subscribe component 7 alone, and an empty list subscribes nothing.
        if (componentFeature.isEnabled()) {
            List<Integer> ids = ((IdListFeature) componentFeature.requireFeature()).getIds();
            if (!ids.isEmpty()) {
                observer = featureManager.getFeatureByIndex(
                        node.getId(), ids.get(0).intValue(), FeatureRegistry.BoilerFeatures.componentFeature).subscribe(this);
                observer.dispatch(new FeatureUpdater2(this, 1), event);
            }
        }
        
        observer = featureManager.getFeatureAtAddress(featureManager.gatewayId,
                node.getId(),
                FeatureRegistry.BoilerFeatures.statusFeature).subscribe(this);
        observer.dispatch(new ModelBinder(this, 1), event);
        observer = featureManager.getFeatureAtAddress(featureManager.gatewayId,
                node.getId(),
                FeatureRegistry.BoilerFeatures.measurementFeature).subscribe(this);
        observer.dispatch(new TcuEventDispatcher(this, 0), event);
        // The circuit feature is fetched twice, by enum value 0 and by enum value 1. Each circuit
        // gets its own handler object.
        observer = featureManager.getFeatureByEnumValue(node.getId(), 0,
                FeatureRegistry.BoilerFeatures.Circuits.circuitFeature).subscribe(this);
        observer.dispatch(new ValueUpdater(this, 1), event);
        observer = featureManager.getFeatureByEnumValue(node.getId(), 1,
                FeatureRegistry.BoilerFeatures.Circuits.circuitFeature).subscribe(this);
        observer.dispatch(new IndexedValueUpdater(this, 0), event);
        observer = featureManager.getFeatureAtAddress(featureManager.gatewayId,
                node.getId(),
                FeatureRegistry.BoilerFeatures.phaseFeature).subscribe(this);
        observer.dispatch(new SensorFieldUpdater(this, 0), event);
        observer = featureManager.getFeatureAtAddress(featureManager.gatewayId,
                node.getId(),
                FeatureRegistry.BoilerFeatures.stateFeature).subscribe(this);
        observer.dispatch(new StateUpdater2(this, 1), event);
        observer = featureManager.getFeatureAtAddress(featureManager.gatewayId,
                node.getId(),
                FeatureRegistry.BoilerFeatures.valueFeature).subscribe(this);
        observer.dispatch(new ValueApplier(this, 1), event);
    }
    
    @Override
    public final CopyableSensor getPrimarySensor() {
        // Returns primarySensor when it is set and otherwise fallbackSensor, which may itself be
        // null. With primary null and fallback set, the fallback is returned.
        return primarySensor != null ? primarySensor : fallbackSensor;
    }
    
    @Override
    public final Object getSelf() {
        return this;
    }
    
    @Override
    public final FeatureSink getOwner() {
        return owner;
    }
    
    @Override
    public final TreeNode3 getParent() {
        // Returns the same owner as getOwner, here typed as a TreeNode3.
        var owner = this.owner;
        return owner;
    }
}

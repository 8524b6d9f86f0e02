/*
 * Zone temperature feature in an installation tree. On construction it subscribes to nine zone
 * features found at one address of the model's gateway and routes each feature's OnNext events to
 * its own handler object, which receives this instance. It serves as its own SensorValueSource;
 * the getters return the public temperature and sensor fields, which this class never assigns, so
 * they read null until set from outside.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.sensor.StatusSensor;

import java.util.TimeZone;

public final class ZoneTemperatureFeature extends InstallationFeatureTask<SensorValueSource> implements SensorValueSource {
    public final EnergyHolder parent;
    public final SensorFeature sensorFeature;
    public StatusSensor sensor;
    public Float setpointTemperature;
    public Float comfortTemperature;
    public Float reducedTemperature;
    public Float ecoTemperature;
    public Float minTemperature;
    public Float maxTemperature;
    public Float currentTemperature;

    /**
     * The parent becomes both the task parent and the value returned by getParent; a
     * FeatureException raised during setup propagates and no instance is produced.
     */
    public ZoneTemperatureFeature(EnergyHolder parent, String address, TimeZone timeZone) throws FeatureException {
        super(parent);

        this.parent = parent;
        new History();
        // Created before the subscriptions and bound to this instance and the same address.
        sensorFeature = new SensorFeature(this, address);

        // Listen for changes of each zone feature at this address
        observe(featureAt(FeatureRegistry.instance.zoneSensorKey, address)).dispatch(new SensorListener(this, 8), FeatureChangeAdapter.Event.OnNext);
        observe(featureAt(FeatureRegistry.instance.zoneStatusKey, address)).dispatch(new StatusUpdater(this, 9), FeatureChangeAdapter.Event.OnNext);
        observe(featureAt(FeatureRegistry.instance.zoneValueKey, address)).dispatch(new FeatureValueApplier(this, 11), FeatureChangeAdapter.Event.OnNext);
        observe(featureAt(FeatureRegistry.instance.zoneValueUpdateKey, address)).dispatch(new FeatureValueUpdater2(this, 8), FeatureChangeAdapter.Event.OnNext);
        observe(featureAt(FeatureRegistry.instance.zoneValueChangeKey, address)).dispatch(new ValueUpdateHandler(this, 10), FeatureChangeAdapter.Event.OnNext);
        observe(featureAt(FeatureRegistry.instance.zoneModeKey, address)).dispatch(new ModeListener(this, 8), FeatureChangeAdapter.Event.OnNext);
        observe(featureAt(FeatureRegistry.instance.zoneStateKey, address)).dispatch(new StateListener(this, 9), FeatureChangeAdapter.Event.OnNext);
        observe(featureAt(FeatureRegistry.instance.zoneValueConsumerKey, address)).dispatch(new ValueConsumer(this, 8), FeatureChangeAdapter.Event.OnNext);
        // Only the energy handler also gets the time zone.
        observe(featureAt(FeatureRegistry.instance.zoneEnergyKey, address)).dispatch(new EnergyFeatureCallback(this, timeZone, 1), FeatureChangeAdapter.Event.OnNext);
    }
    /**
     * Registers this instance as subscriber of the feature and returns the observer whose dispatch
     * binds a handler to an event type.
     */
    private FeatureObserver observe(ObservableFeature feature) {
        return feature.subscribe(this);
    }

    /**
     * Looks up a feature by key at the given address under the model's own gateway id, so every
     * subscription here targets one gateway.
     */
    private ObservableFeature featureAt(FeatureKey3 key, String address) {
        return model.getFeatureAtAddress(model.gatewayId, address, key);
    }

    @Override
    public final Float getTargetValue() { return minTemperature; }

    @Override
    public final Float getCurrentValue() { return comfortTemperature; }

    @Override
    public final Float getMinValue() { return ecoTemperature; }

    @Override
    public final Float getMaxValue() { return currentTemperature; }

    /**
     * Returns itself, since this feature is its own value source.
     */
    @Override
    public final SensorValueSource getValue4() { return this; }

    @Override
    public final Float getStepSize() { return reducedTemperature; }

    @Override
    public final TreeNode3 getParent() { return parent; }

    @Override
    public final Float getOffsetValue() { return maxTemperature; }

    @Override
    public final Float getPrecision() { return setpointTemperature; }

    @Override
    public final StatusSensor getSensorType() { return sensor; }
}

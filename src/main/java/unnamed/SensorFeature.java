/*
 * Feature node that subscribes to the primary and secondary sensor features at one address on the
 * model's gateway and exposes their readings as numbers with units. The constructor subscribes
 * itself to two feature observers and routes their OnNext events to updater objects.
 * getTemperatureValue and getSecondaryValue read the temperatureSensor and secondarySensor fields.
 * They return a value only when that sensor is present, reports Connected and holds a non-null
 * reading.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.StatusSensor;

public final class SensorFeature extends InstallationFeatureTask implements GatewayModelHolder {
    public StatusSensor temperatureSensor;
    public StatusSensor secondarySensor;
    public final ZoneTemperatureFeature parentFeature;

    /**
     * A null address throws NullPointerException. The constructor is declared to throw
     * FeatureException, and the feature lookups run inside it.
     */
    public SensorFeature(ZoneTemperatureFeature parentFeature, String address) throws FeatureException {
        super(parentFeature);
        address.getClass();
        this.parentFeature = parentFeature;
        FeatureManager localModel = this.model;
        FeatureKey3 localKey = FeatureRegistry.keys.primarySensor;
        FeatureObserver localObserver = localModel.getFeatureAtAddress(localModel.gatewayId, address, localKey).subscribe(this);
        FeatureUpdater2 localUpdater = new FeatureUpdater2(this, 7);
        FeatureChangeAdapter.Event[] events = new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext};
        // Only OnNext events are forwarded to the first updater.
        localObserver.dispatch(localUpdater, events);
        FeatureManager secondModel = this.model;
        FeatureKey3 secondKey = FeatureRegistry.keys.secondarySensor;
        FeatureObserver secondObserver = secondModel.getFeatureAtAddress(secondModel.gatewayId, address, secondKey).subscribe(this);
        ModelBinder secondUpdater = new ModelBinder(this, 7);
        // The secondary subscription repeats the primary one with its own key and a ModelBinder as
        // the updater.
        secondObserver.dispatch(secondUpdater, new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
    }

    @Override
    public final NumberUnit<Float> getAdditionalValue() {
        // This feature has no third reading, so the result is always null.
        return null;
    }

    @Override
    public final NumberUnit<Float> getSecondaryValue() {
        StatusSensor sensor = this.secondarySensor;
        NumberUnit<Float> nu = null;
        // A missing or unconnected sensor yields null, and so does a connected sensor whose value
        // is null.
        if (sensor != null && sensor.getStatus() == Sensor.Status.Connected) {
            Float value = sensor.getValue();
            nu = value == null ? nu : new NumberUnit<Float>(value, sensor.getUnit());
        }
        return nu;
    }

    @Override
    public final Object getValue4() {
        // Returns the feature object itself as its value.
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        // The parent is the zone-temperature feature given to the constructor.
        return this.parentFeature;
    }

    @Override
    public final NumberUnit<Float> getTemperatureValue() {
        StatusSensor sensor = this.temperatureSensor;
        NumberUnit<Float> nu = null;
        if (sensor != null && sensor.getStatus() == Sensor.Status.Connected) {
            Float value = sensor.getValue();
            nu = value == null ? nu : new NumberUnit<Float>(value, sensor.getUnit());
        }
        return nu;
    }
}

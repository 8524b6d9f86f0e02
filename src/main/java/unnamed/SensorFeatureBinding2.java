/*
 * Binds a device's temperature and humidity sensor features to this task. Both features are found
 * under the parent feature's id on the model's gateway. Each feature is subscribed with this
 * object and then dispatched to its own handler: FeatureValueUpdater3 for temperature and
 * FeatureChangeListener for humidity. getParent reports the parent feature, and getValue4 returns
 * the binding itself.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.MeasuredSensor;

public final class SensorFeatureBinding2 extends InstallationFeatureTask<Object> {
    public final FeatureSink sourceFeature;

    /**
     * Neither sensor field is assigned in this class, so both are null right after construction.
     */
    public CopyableSensor humiditySensor;

    public MeasuredSensor temperatureSensor;

    public SensorFeatureBinding2(FeatureSink parentFeature) throws FeatureException {
        super(parentFeature);
        this.sourceFeature = parentFeature;
        String subFeatureName = parentFeature.featureId;
        FeaturePattern temperatureKey = FeatureRegistry.DeviceFeatures.deviceSensorsTemperature;
        // model is a superclass field, read here only after super(parentFeature) has run.
        FeatureObserver temperatureDataPoint
                = model.getFeatureAtAddress(model.gatewayId, subFeatureName, temperatureKey)
                .subscribe(this);

        FeatureValueUpdater3 temperatureUpdater
                = new FeatureValueUpdater3(this, 4);
        FeatureChangeAdapter.Event[] humidityEvents = new FeatureChangeAdapter.Event[1];
        FeatureChangeAdapter.Event[] temperatureEvents = new FeatureChangeAdapter.Event[1];
        // Both single-element arrays hold the same OnNext event, so each dispatch lists OnNext as
        // its sole event.
        humidityEvents[0] = temperatureEvents[0] = FeatureChangeAdapter.Event.OnNext;
        temperatureDataPoint.dispatch(temperatureUpdater, temperatureEvents);
        FeaturePattern humidityKey = FeatureRegistry.DeviceFeatures.deviceSensorsHumidity;
        model.getFeatureAtAddress(model.gatewayId, subFeatureName, humidityKey)
                .subscribe(this)
                .dispatch(new FeatureChangeListener(this, 5), humidityEvents);
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return sourceFeature;
    }
}

package unnamed;

import com.zenbetor.viconnect.logic.installation.value.sensor.AirQualitySensor;

/**
 * AirQualityFeature's handler for the OnNext of its air quality feature (kind 0, the only kind
 * registered; written here: the class was declared nowhere). AirQualityFeature.airQualitySensor
 * (getAirQualitySensor, read by FunctionalGravityProvider for the air quality level) is its only
 * AirQualitySensor field and has no other writer; AirQualitySensorSource is the sensor source narrowed to
 * that type. As the class's other sensor handlers (FeatureValueUpdater2 1, FeatureValueApplier 2) do, it
 * stores the sensor and notifies.
 */
public final class AirQualityHandler implements FeatureInitializer {
    public final int kind;
    public final AirQualityFeature airQuality;

    public AirQualityHandler(AirQualityFeature airQuality, int kind) {
        this.kind = kind;
        this.airQuality = airQuality;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        AirQualitySensor sensor = ((AirQualitySensorSource) item).getSensor();
        this.airQuality.airQualitySensor = sensor;
        this.airQuality.notifyChanged();
    }
}

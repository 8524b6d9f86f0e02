package unnamed;

/**
 * AirQualityFeature's handler for the OnNext of its temperature sensor feature (kind 1, the only kind
 * registered; written here: the class was declared nowhere): temperatureSensor (no other writer) takes the
 * SensorSource's sensor, and the feature notifies, as for its VOC sensor (FeatureValueUpdater2 1).
 */
public final class SensorReadingHandler implements FeatureInitializer {
    public final int kind;
    public final AirQualityFeature airQuality;

    public SensorReadingHandler(AirQualityFeature airQuality, int kind) {
        this.kind = kind;
        this.airQuality = airQuality;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.airQuality.temperatureSensor = ((SensorSource) item).getSensor();
        this.airQuality.notifyChanged();
    }
}

package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

/**
 * Single-event handlers of the heat generator model (FeatureSink), chosen by kind.
 * Kind 0: heating.pvSignal OnNext - keeps the photovoltaic signal state and notifies.
 * Kind 1: heating.sensors.temperature.outside OnNext - keeps the outside temperature; a sensor that is
 * not connected, or has no value, gives null (as SensorFeature reads its sensors).
 */
public final class HeatGeneratorValueHandler implements FeatureInitializer {
    public final int kind;
    public final FeatureSink heatingFeature;

    public HeatGeneratorValueHandler(FeatureSink heatingFeature, int kind) {
        this.kind = kind;
        this.heatingFeature = heatingFeature;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        switch (this.kind) {
            case 0:
                this.heatingFeature.pvSignal = ((PvSignalFeature) scheduledItem).getCurrentState();
                this.heatingFeature.notifyChanged();
                return;
            case 1: {
                Sensor sensor = ((SensorSource) scheduledItem).getSensor();
                Float value = sensor != null && sensor.getStatus() == Sensor.Status.Connected ? sensor.getValue() : null;
                this.heatingFeature.temperature = value != null ? new NumberUnit<Float>(value, sensor.getUnit()) : null;
                this.heatingFeature.notifyChanged();
                return;
            }
            default:
                throw new IllegalStateException("Unknown heat generator handler kind: " + this.kind);
        }
    }
}

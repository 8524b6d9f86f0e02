/*
 * FeatureInitializer that updates a HeatingCircuitFeature from a ScheduledItem; the variant, fixed
 * at construction, decides how the item is read. Variant 0 copies the item's sensor into sensorA.
 * Variant 1 and any other value cast the item to a circuit or timer item and call onCircuitItem or
 * onTimerItem. A wrong item type throws ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.sensor.BasicSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

import java.util.Objects;

public final class SensorUpdateConsumer implements FeatureInitializer {
    public final int variant;
    public final HeatingCircuitFeature feature;

    public SensorUpdateConsumer(HeatingCircuitFeature feature, int variant) {
        this.variant = variant;
        this.feature = feature;
    }

    @Override
    public final void initialize(ScheduledItem marker) {
        int variant = this.variant;
        HeatingCircuitFeature feature = this.feature;
        switch (variant) {
            case 0: {
                Sensor sensor = ((SensorSource) marker).getSensor();
                int none = BasicSensor.NONE;
                // A null or NONE sensor clears sensorA. Otherwise a new BasicSensor keeps the type
                // and id, and a null id throws NullPointerException.
                feature.sensorA = sensor != null && sensor != Sensor.NONE
                        ? new BasicSensor(sensor.type,
                        Objects.requireNonNull(sensor.id), null) : null;
                return;
            }
            case 1: {
                CircuitScheduledItem circuitItem = (CircuitScheduledItem) marker;
                feature.onCircuitItem();
                return;
            }
            default: {
                TimerScheduledItem timerItem = (TimerScheduledItem) marker;
                feature.onTimerItem();
                return;
            }
        }
    }
}

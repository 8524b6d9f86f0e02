/*
 * Callback that applies a scheduled item to a heating circuit feature, with the behaviour chosen
 * by the variant fixed at construction. Variant 0 treats the item as a sensor source and stores a
 * copy of its sensor in sensorH; every other variant treats the item as a screen contract and asks
 * the feature to refresh its state.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

public final class SensorUpdateHandler implements FeatureInitializer {
    public final int variant;
    public final HeatingCircuitFeature target;

    public SensorUpdateHandler(HeatingCircuitFeature heatingCircuitFeature, int i) {
        this.variant = i;
        this.target = heatingCircuitFeature;
    }

    @Override
    public final void initialize(ScheduledItem m) {
        int i = this.variant;
        HeatingCircuitFeature heatingCircuitFeature = this.target;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if a variant-0 handler receives an item that
                // is not a SensorSource.
                Sensor sensor = ((SensorSource) m).getSensor();
                int flags = CopyableSensor.STABILITY;
                // The copy from CopyFactory replaces whatever sensorH held before.
                heatingCircuitFeature.sensorH = CopyableSensor.CopyFactory.copyOf(sensor);
                break;
            default:
                // Any variant other than 0 needs a BaseScreenContract item, or the cast throws
                // ClassCastException.
                BaseScreenContract contract = (BaseScreenContract) m;
                heatingCircuitFeature.refreshState();
                break;
        }
    }
}

/*
 * Initializer bound to one VentilationFeature, with kind choosing what happens for an item. Kind 0
 * stores CopyFactory.copyOf of the item's sensor as the exhaust temperature sensor and then
 * dispatches; any other kind only dispatches.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

public final class SensorEventHandler implements FeatureInitializer {
    public final int kind;
    public final VentilationFeature feature;

    public SensorEventHandler(VentilationFeature feature, int kind) {
        this.kind = kind;
        this.feature = feature;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        VentilationFeature feature = this.feature;
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 requires the item to be a SensorSource, and any other ScheduledItem
                    // fails this cast. The field is set before dispatch, so dispatch runs with the
                    // new sensor already stored.
                    Sensor sensor = ((SensorSource) item).getSensor();
                    int none = CopyableSensor.STABILITY;
                    feature.exhaustTempSensor = ((CopyableSensor.CopyFactory) null).copyOf(sensor);
                    feature.dispatch();
                    return;
                }
            default:
                feature.dispatch();
        }
    }
}

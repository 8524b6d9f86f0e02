/*
 * Applies an incoming event to a shared DataHolder2 according to the kind given at construction.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor;
import io.reactivex.functions.Consumer;

public final class SensorStateHandler implements FeatureInitializer {
    public final int kind;
    public final DataHolder2 target;

    public SensorStateHandler(DataHolder2 dataHolder, int kind) {
        this.kind = kind;
        this.target = dataHolder;
    }

    @Override
    public final void initialize(ScheduledItem event) {
        DataHolder2 target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 expects a SensorSource and stores its sensor, stripped of its unit, in
                // sensorB; any other event type throws ClassCastException.
                target.sensorB = UnitlessSensor.withoutUnit(((SensorSource) event).getSensor());
                return;
            default:
                // Only status events are accepted for this kind
                StatusEvent statusEvent = (StatusEvent) event;
                // Every other kind casts the event to StatusEvent, which fails for other types,
                // but then ignores it and only clears deviceStatus.
                target.deviceStatus = null;
                return;
        }
    }
}

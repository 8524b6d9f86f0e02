/*
 * Initializer that writes into a shared FeatureRoomModel from a ScheduledItem, choosing its work
 * by variant. Variant 0 resets the name, room list and integer constraints to empty or default
 * values. Any other variant takes the item's sensor and assigns a copy of it to roomSensor.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

import java.util.Collections;

public final class ValueUpdateConsumer implements FeatureInitializer {
    public final int variant;
    public final FeatureRoomModel model;

    public ValueUpdateConsumer(FeatureRoomModel featureRoomModel, int i) {
        this.variant = i;
        this.model = featureRoomModel;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) {
        int i = this.variant;
        FeatureRoomModel featureRoomModel = this.model;
        switch (i) {
            case 0:
                // The cast throws ClassCastException when the item is not a RoomDeviceFeature,
                // even though only the model fields are reset afterward.
                RoomDeviceFeature roomDeviceFeature = (RoomDeviceFeature) scheduledItem;
                featureRoomModel.name = "";
                featureRoomModel.rooms = Collections.EMPTY_LIST;
                featureRoomModel.intConstraints = IntConstraints.DEFAULT;
                return;
            default:
                // This branch casts to SensorSource, so items of any other type fail here with
                // ClassCastException.
                Sensor value = ((SensorSource) scheduledItem).getSensor();
                int noneValue = CopyableSensor.STABILITY;
                featureRoomModel.roomSensor = ((CopyableSensor.CopyFactory) null).copyOf(value);
                return;
        }
    }
}

/*
 * A feature initializer that writes one field of a shared FeatureRoomModel, with kind choosing the
 * field. Kind 1 builds the heat demand feature from the model's feature at the room index,
 * resolved for the schema, with an empty list. Kind 0 clears the sensor value. Any other kind
 * stores the item's sensor, stripped of its unit, as the humidity sensor.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor;

import java.util.Collections;

public final class FeatureUpdateHandler implements FeatureInitializer {
    public final int kind;
    public final FeatureRoomModel state;
    
    public FeatureUpdateHandler(final FeatureRoomModel packetModel, final int kind) {
        this.kind = kind;
        this.state = packetModel;
    }
    
    @Override
    public final void initialize(final ScheduledItem m) throws FeatureException {
        final FeatureRoomModel state = this.state;
        switch (kind) {
            default:
                // Although the default branch comes first in the source, it runs only for kinds
                // other than 0 and 1. An item that is not a SensorSource throws
                // ClassCastException.
                final SensorSource sensorSource = (SensorSource)m;
                state.humiditySensor = UnitlessSensor.withoutUnit(sensorSource.getSensor());
                break;
            case 1:
                final ScheduleRequester featureItem = (ScheduleRequester) m;
                state.heatDemand = new ModeSelectableFeature(state, state.model.getFeatureByIndexH(state.roomIndex, FeatureRegistry.registry.features.resolve(state.schema)), Collections.EMPTY_LIST);
                break;
            case 0:
                final SensorSource source = (SensorSource) m;
                state.sensorValue = null;
                break;
        }
    }
}

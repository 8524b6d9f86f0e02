/*
 * Callback on a room feature model whose action depends on handlerType. Type 0 only notifies the
 * model that it changed. Any other type rebuilds the model's fallback-mode settings from the room
 * feature at the model's room index.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

import java.util.Collections;

public final class FeatureEventHandler3 implements FeatureInitializer {
    public final int handlerType;
    public final FeatureRoomModel feature;

    public FeatureEventHandler3(FeatureRoomModel featureRoomModel, int i) {
        this.handlerType = i;
        this.feature = featureRoomModel;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        int i = this.handlerType;
        FeatureRoomModel featureRoomModel = this.feature;
        switch (i) {
            case 0:
                // The cast only checks the item's type. A ScheduledItem of any other type throws
                // ClassCastException.
                SensorSource roomStateChange = (SensorSource) scheduledItem;
                featureRoomModel.notifyChanged();
                return;
            default:
                ManualProgramStop manualProgramStop = (ManualProgramStop) scheduledItem;
                // Each call replaces fallbackSettings with a new object built with an empty list.
                // The fallback-mode feature is resolved against the model's schema.
                featureRoomModel.fallbackSettings = new ModeSelectableFeature(featureRoomModel, featureRoomModel.model.getRoomFeature(featureRoomModel.roomIndex, FeatureRegistry.RoomFeatures.FALLBACK_MODE.resolve(featureRoomModel.schema)), Collections.EMPTY_LIST);
                return;
        }
    }
}

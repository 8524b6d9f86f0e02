package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.model.FeatureRoomId;

/**
 * Adds the room of roomId to the room control's list when its room feature is enabled: the room
 * model is built on the room control, its device registry and the heating device (the room's
 * floor heating node). RoomRemovalAction / RoomRemovalAction2 take it out again on the disabling.
 * The scheduled item is not read.
 */
public final class RoomFeatureAddAction implements FeatureInitializer {
    public final RoomControlFeature feature;
    public final FeatureRoomId roomId;
    public final FeatureSink heating;

    public RoomFeatureAddAction(RoomControlFeature feature, FeatureRoomId roomId, FeatureSink heating) {
        this.feature = feature;
        this.roomId = roomId;
        this.heating = heating;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        RoomControlFeature feature = this.feature;
        feature.roomList.add(new FeatureRoomModel(feature, feature.selector, this.roomId, this.heating));
    }
}

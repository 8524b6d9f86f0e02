/*
 * Removes one room from a room-control feature when initialized. It looks the room up by the id
 * captured at construction, drops it from roomList and detaches it from its observable tree.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.model.FeatureRoomId;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;

public final class RoomRemovalAction implements FeatureInitializer {
    public final RoomControlFeature feature;
    public final FeatureRoomId roomId;

    public RoomRemovalAction(RoomControlFeature roomControlFeature, FeatureRoomId featureRoomId) {
        this.feature = roomControlFeature;
        this.roomId = featureRoomId;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) {
        // The room is looked up when initialize runs, so it is taken from the feature's list as it
        // stands at that moment.
        RoomModel findRoom = this.feature.findRoom(this.roomId);
        this.feature.roomList.remove(findRoom);
        ObservableNode.detach((TreeNode3<?>) findRoom);
    }
}

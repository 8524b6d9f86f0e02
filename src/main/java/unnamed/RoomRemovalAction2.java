/*
 * Acts as a FeatureInitializer that removes one room from a RoomControlFeature. The id is captured
 * at construction, but the room is looked up only when initialize runs, and the item passed in is
 * not used.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.model.FeatureRoomId;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;

public final class RoomRemovalAction2 implements FeatureInitializer {
    public final RoomControlFeature roomScreen;
    public final FeatureRoomId roomId;

    public RoomRemovalAction2(RoomControlFeature roomScreen, FeatureRoomId roomId) {
        this.roomScreen = roomScreen;
        this.roomId = roomId;
    }

    /**
     * Removes the room found for roomId from the list, then hands the same model to
     * ObservableNode.detach.
     */
    @Override
    public final void initialize(ScheduledItem item) {
        RoomControlFeature roomScreen = this.roomScreen;
        RoomModel model = roomScreen.findRoom(this.roomId);
        roomScreen.roomList.remove(model);
        // The checked cast throws ClassCastException for a model that is not a TreeNode3, and by
        // then the list removal has already happened.
        ObservableNode.detach((TreeNode3<?>) model);
    }
}

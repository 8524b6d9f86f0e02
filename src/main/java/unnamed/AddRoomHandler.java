/*
 * Applies an update by adding one room to a room list model and re-sorting that list; the room is
 * built from the captured ID and features.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.model.FeatureRoomId;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;

import java.util.Collections;
import java.util.LinkedList;

public final class AddRoomHandler implements FeatureUpdateHandler {
    public final RoomListModel roomList;
    public final FeatureRoomId roomId;
    public final RoomFeatures roomFeatures;

    public AddRoomHandler(RoomListModel roomList, FeatureRoomId roomId, RoomFeatures roomFeatures) {
        this.roomList = roomList;
        this.roomId = roomId;
        this.roomFeatures = roomFeatures;
    }

    /**
     * The update must be a RoomUpdate, or the cast throws ClassCastException before the list is
     * touched.
     */
    @Override
    public final void apply(FeatureUpdate update) throws FeatureException {
        RoomUpdate roomUpdate = (RoomUpdate) update;
        RoomListModel roomList = this.roomList;
        // The new room receives the list itself and the list's source, alongside the captured ID
        // and features.
        FeatureRoom room = new FeatureRoom(roomList, roomList.source, roomId, roomFeatures);
        LinkedList rooms = roomList.rooms;
        rooms.add(room);
        // Keeps the rooms in their defined order after adding the new one.
        Collections.sort(rooms, RoomModel.SORT_ORDER);
    }
}

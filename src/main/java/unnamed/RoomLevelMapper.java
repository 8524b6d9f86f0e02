/*
 * Maps a RoomModel to a FunctionalState whose first argument is the position of the room's level
 * in the list the locator builds for that room.
 */
package unnamed;

import com.zenbetor.vicare.service.resource.level.list.RoomLevelListLocator;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;

public final class RoomLevelMapper implements ModelMapper<RoomModel> {
    public final RoomLevelListLocator locator = new RoomLevelListLocator();

    @Override
    public final FunctionalState map(RoomModel roomModel) {

        // A null room fails here with NullPointerException.
        roomModel.getClass();
        Object initialState = FunctionalState.Companion.getDEFAULT();

        this.locator.getClass();
        // The position is found by indexOf on the room's level within the locator's result for
        // this room.
        int levelIndex = RoomLevelListLocator.toRoomLocator(roomModel).indexOf(roomModel.getLevel());

        return new FunctionalState(levelIndex, null, 5);
    }
}

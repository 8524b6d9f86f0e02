/*
 * Callback that, once the installation result arrives, records the room's current type on the
 * presenter, then fills the room type view with the available types and the room's selection and
 * shows it.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.editroomtype.RoomTypeContract;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

import java.util.List;

public final class RoomTypeSelectionAction implements InstallationModelCallback {
    public final RoomsData roomTypeSource;
    public final RoomModel room;
    public final RoomTypePresenter view;

    public RoomTypeSelectionAction(RoomTypePresenter roomTypePresenter, RoomModel roomModel, RoomsData roomsData) {
        this.view = roomTypePresenter;
        this.room = roomModel;
        this.roomTypeSource = roomsData;
    }

    @Override
    public final void onResult(TreeNode3 installation) {
        // The cast throws ClassCastException for a result that is not RoomsData; the types shown
        // still come from the roomTypeSource given at construction.
        installation = (RoomsData) installation;
        this.view.roomType = this.room.getType();
        RoomTypeContract.View roomTypeView = this.view.view;
        List<RoomType> roomTypes = this.roomTypeSource.getRoomTypes();
        roomTypeView.showRoomTypes(roomTypes);
        roomTypeView.setSelectedRoomType(this.room.getType());
        // The view is made visible only after its list and its selection are set.
        roomTypeView.setVisible(true);
    }
}

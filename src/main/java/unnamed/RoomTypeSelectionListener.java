package unnamed;

import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

/**
 * The room type list's presenter as the list uses it: a room type was picked.
 * SelectRoomTypePresenter implements it (SelectRoomTypePresenter3 declares the member).
 */
public interface RoomTypeSelectionListener {

    void onRoomTypeSelected(RoomType roomType);
}

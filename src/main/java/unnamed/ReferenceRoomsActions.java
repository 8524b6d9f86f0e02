package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomId;

/**
 * User actions of the reference rooms list screen; ReferenceRoomsViewModel handles them.
 */
public interface ReferenceRoomsActions {

    void onButtonClicked();

    void onCloseDialog();

    void onHelpClicked();

    void onRefresh();

    void onRetryClicked();

    void onRoomClicked(RoomId roomId);

    void onBackPressed();
}

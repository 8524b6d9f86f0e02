/*
 * View contract for a screen with loading, content and error states, back navigation, a room list
 * and a selected room.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomListItem;

public interface RoomControlModeView3
        extends BaseScreenView2
{
    void hideLoading();

    void navigateBack();

    void showContent();

    void showError();

    void showLoading();

    void showRoomList();

    void showSelectedRoom(RoomListItem roomItem);
}

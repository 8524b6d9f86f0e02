package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.list.SelectRoomModel;
import java.util.List;

/**
 * The move-device screen (MoveDeviceFragment) as its presenter and the rooms observer drive it:
 * the device's name in the title, the rooms to choose from and the chosen one, the save button,
 * the pending-commands warning, the FHT channel tooltip, the unassign option and the result.
 */
public interface MoveDeviceView {
    /**
     * Shows the device's name in the screen's title text.
     */
    void showTitle(String title);

    /**
     * Shows the rooms the device can be moved to.
     */
    void showRooms(List<SelectRoomModel> rooms);

    /**
     * Marks the chosen target room in the list.
     */
    void showSelectedRoom(SelectRoomModel room);

    void setSaveEnabled(boolean enabled);

    /**
     * Asks the user to confirm the move while commands are pending.
     */
    void showWarningDialog();

    /**
     * Shows a hint under the list (the FHT channel warning).
     */
    void showTooltipText(String text);

    void hideTooltip();

    /**
     * Shows the unassign option (a remote controller's sensor in a room).
     */
    void showProgress();

    void hideProgress();

    /**
     * Reports the finished move to the screen that opened this one.
     */
    void sendMoveSuccessResult();
}

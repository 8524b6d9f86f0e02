/*
 * View contract for choosing a room control mode, covering progress display, selection, moving on
 * and closing.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.RoomControlModeListItem;

public interface RoomControlModeView extends BaseScreenView2 {
    void close();

    void hideProgress();

    void next();

    void selectMode(RoomControlModeListItem roomControlModeListItem);

    void showProgress();
}

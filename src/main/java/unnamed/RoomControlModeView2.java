/*
 * Screen view contract for showing progress, content, an error or a selected
 * RoomControlModeListItem, and for closing.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.RoomControlModeListItem;

public interface RoomControlModeView2 extends BaseScreenView2 {
    void showProgress();

    void showSelectedMode(RoomControlModeListItem item);

    void showError();

    void close();

    void showContent();
}

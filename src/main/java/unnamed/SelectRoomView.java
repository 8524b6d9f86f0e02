/*
 * Callbacks for room selection: show the rooms, hide progress, show an error, and react to a
 * chosen SelectRoomModel.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.BasePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.list.SelectRoomModel;

public interface SelectRoomView extends BasePresenter {

    void showRooms();

    void hideProgress();

    void showError();

    void onRoomSelected(SelectRoomModel model);
}

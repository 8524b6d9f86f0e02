/*
 * View contract for the room selection screen: show the list, show one room, show the empty state,
 * or dismiss.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.list.SelectRoomModel;

public interface SelectRoomView3 extends PresenterView4 {
	void showRoomList();

	void dismiss();

	void showEmptyState();

	void showRoom(SelectRoomModel roomModel);
}

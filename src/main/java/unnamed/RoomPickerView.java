/*
 * Declares the actions a room picker screen handles; only onRoomSelected carries data, a RoomId.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomId;

public interface RoomPickerView extends BaseScreenView2 {
    void onCancel();

    void onDismiss();

    void onRetry();

    void onRoomChanged();

    void onRoomSelected(RoomId roomId);

    void onSaveClicked();
}

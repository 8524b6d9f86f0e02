/*
 * View contract that shows or hides rooms and reports the chosen room by name and id.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomId;

import java.util.ArrayList;

public interface RoomView extends ProgressView4 {
    void hideRooms();

    void onRoomSelected(String name, RoomId roomId);

    void showRooms(ArrayList rooms);
}

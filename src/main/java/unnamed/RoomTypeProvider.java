/*
 * Contract, extending ValueSource5, for reading room counts, ids and types, getting a
 * CommandCompletable for a room id and type, and checking a command status.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

import java.util.List;

public interface RoomTypeProvider extends ValueSource5 {
    int activeRooms();

    int getMaxRoomCount();

    List<Integer> getRoomIds();

    CommandCompletable getRoomOf(String roomId, RoomType type);

    List<RoomType> getRoomTypes();

    boolean hasRoom(CommandStatus commandStatus);
}

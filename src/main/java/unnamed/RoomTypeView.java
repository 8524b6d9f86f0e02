package unnamed;

import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

import java.util.List;

/**
 * The room type list of the room commissioning: the offered types, the chosen one and the next
 * button.
 */
public interface RoomTypeView extends ComposedContract {
    void submitRoomTypes(List<RoomType> roomTypes);

    void setSelectedRoomType(RoomType roomType);

    void setNextButtonEnabled(boolean isEnabled);
}

/*
 * A no-argument click callback bound to one room. Each call reads the room's current id, passes it
 * to the owner's onRoomClicked and returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.item.RoomListItem;
import com.zenbetor.viconnect.logic.installation.model.RoomId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomSelectAction implements Function0 {
    public final ReferenceRoomsActions owner;
    public final RoomListItem room;

    public RoomSelectAction(ReferenceRoomsActions owner, RoomListItem room) {
        this.owner = owner;
        this.room = room;
    }

    @Override
    public final Object invoke() {
        RoomId roomId = room.getId();
        owner.onRoomClicked(roomId);
        return Unit.INSTANCE;
    }
}

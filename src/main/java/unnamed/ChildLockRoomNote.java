/*
 * Describes a smart note of type ChildLockActive for one room, at Info level, for the SRC device
 * group and the SmartRoomDevice role. Its title is the room's name.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import java.util.Set;

public final class ChildLockRoomNote extends SmartNote {
    public final RoomModel room;
    public final String roomName;

    public ChildLockRoomNote(RoomModel roomModel) {
        this.room = roomModel;
        // The name is read once here and getTitle returns this stored value, so a name the room
        // model reports later is not picked up.
        String name = roomModel.getName();
        this.roomName = name;
    }

    @Override
    public final String getTitle() {
        return this.roomName;
    }

    @Override
    public final NotificationLevel getLevel() {
        return NotificationLevel.Info;
    }

    @Override
    public final DeviceGroup getDeviceGroup() {
        return DeviceGroup.SRC;
    }

    @Override
    public final Set<DeviceRole> getDeviceRoles() {
        return ModelFunctionFactory.singletonSet(DeviceRole.SmartRoomDevice);
    }

    @Override
    public final SmartNoteType getNoteType() {
        return SmartNoteType.ChildLockActive;
    }
}

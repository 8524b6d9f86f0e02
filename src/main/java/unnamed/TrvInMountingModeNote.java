/*
 * A warning-level smart note about a device in a room, titled with the device's name. Its group
 * and roles are read from the underlying device object.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import java.util.Set;

public final class TrvInMountingModeNote extends SmartNote {
   public final RoomModel room;
   public final InstallationDevice2 device;
   public final String title;

   public TrvInMountingModeNote(RoomModel room, InstallationDevice2 device) {
      this.room = room;
      this.device = device;
      String name = device.getName();
      // Throws if getName returns null, so a note is never built without a title.
      name.getClass();
      this.title = name;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final NotificationLevel getLevel() {
      return NotificationLevel.Warning;
   }

   @Override
   public final DeviceGroup getDeviceGroup() {
      // Looked up through the wrapped device on each call rather than stored in the note.
      return this.device.getDevice().getGroup();
   }

   @Override
   public final Set<DeviceRole> getDeviceRoles() {
      return this.device.getDevice().getRoles();
   }

   @Override
   public final SmartNoteType getType() {
      return SmartNoteType.TrvInMountingMode;
   }
}

/*
 * A smart note whose attributes are all constants: warning level, heat-box device group, the
 * gateway as its only device role, and the extended firmware-update error type. toString builds
 * its text from the same constants rather than calling the getters, so a change to a getter must
 * be repeated there.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import java.util.Collections;
import java.util.Set;

public final class FirmwareUpdateExtendedErrorSmartNote extends SmartNote {
    @Override // unnamed.SmartNote
    public final NotificationLevel getLevel() {
        return NotificationLevel.Warning;
    }

    @Override // unnamed.SmartNote
    public final DeviceGroup getDeviceGroup() {
        return DeviceGroup.HeatBox;
    }

    @Override // unnamed.SmartNote
    public final Set<DeviceRole> getDeviceRoles() {
        // Returns a new immutable one-element set on each call.
        return Collections.singleton(DeviceRole.Gateway);
    }

    @Override // unnamed.SmartNote
    public final SmartNoteType getType() {
        return SmartNoteType.FirmwareUpdateExtendedError;
    }

    @Override
    public final String toString() {
        // Labels in the text are notificationLevel, type, relatedDeviceRoles and
        // relatedDeviceGroup, which differ from the getter names.
        return "FirmwareUpdateExtendedErrorSmartNote(notificationLevel=" + NotificationLevel.Warning + ", type=" + SmartNoteType.FirmwareUpdateExtendedError + ", relatedDeviceRoles=" + Collections.singleton(DeviceRole.Gateway) + ", relatedDeviceGroup=" + DeviceGroup.HeatBox + ")";
    }
}

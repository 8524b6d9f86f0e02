/*
 * Fixed smart note for an offline Zigbee device. It reports error level, the SRC device group, the
 * smart room device role and the ZigbeeDeviceOffline type, and it declares no fields of its own.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ZigbeeDeviceOfflineSmartNote extends SmartNote {
    @Override
    public final NotificationLevel getLevel() {
        return NotificationLevel.Error;
    }

    @Override
    public final DeviceGroup getDeviceGroup() {
        return DeviceGroup.SRC;
    }

    @Override
    public final Set<DeviceRole> getDeviceRoles() {
        // Kotlin's single-element setOf gives an immutable one-element set, so callers cannot add
        // roles to it.
        return SetsKt.setOf(DeviceRole.SmartRoomDevice);
    }

    @Override
    public final SmartNoteType getType() {
        return SmartNoteType.ZigbeeDeviceOffline;
    }

    @Override
    public final String toString() {
        // Writes the same constants the getters return, in the order level, type, roles, group,
        // rather than calling the getters.
        StringBuilder sb = new StringBuilder();
        sb.append("ZigbeeDeviceOfflineSmartNote(notificationLevel=");
        sb.append(NotificationLevel.Error);
        sb.append(", type=");
        sb.append(SmartNoteType.ZigbeeDeviceOffline);
        sb.append(", relatedDeviceRoles=");
        sb.append(SetsKt.setOf(DeviceRole.SmartRoomDevice));
        sb.append(", relatedDeviceGroup=");
        sb.append(DeviceGroup.SRC);
        sb.append(')');
        return sb.toString();
    }
}

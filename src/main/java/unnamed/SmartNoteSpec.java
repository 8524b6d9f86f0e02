/*
 * One SmartNote class serving two notes, selected by the variant: 0 is the informational
 * contractor-selection note, and any other variant is a low-battery warning. Only variant 1 also
 * narrows the note to the SRC device group and the smart-room-device role. Every other variant, 0
 * included, takes the superclass values for those.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import java.util.Set;

public final class SmartNoteSpec extends SmartNote {
    public final int variant;

    public SmartNoteSpec(int i) {
        this.variant = i;
    }

    @Override
    public final NotificationLevel getLevel() {
        switch (this.variant) {
            case 0:
                return NotificationLevel.Info;
            default:
                // Variant 2 or higher also gets the warning level and the low-battery type, but
                // the superclass's device group and roles.
                return NotificationLevel.Warning;
        }
    }

    @Override
    public final SmartNoteType getType() {
        switch (this.variant) {
            case 0:
                return SmartNoteType.ContractorSelection;
            default:
                return SmartNoteType.LowBatteryWarning;
        }
    }

    @Override
    public String toString() {
        // Only variant 0 builds its own description; all other variants use the superclass's
        // toString.
        switch (this.variant) {
            case 0:
                return "ContractorSelectionSmartNote(notificationLevel=" + NotificationLevel.Info + ", type=" + SmartNoteType.ContractorSelection + ")";
            default:
                return super.toString();
        }
    }

    @Override
    public DeviceGroup getDeviceGroup() {
        switch (this.variant) {
            case 1:
                return DeviceGroup.SRC;
            default:
                return super.getDeviceGroup();
        }
    }

    @Override
    public Set getDeviceRoles() {
        switch (this.variant) {
            case 1:
                return SingletonSets.singletonSet(DeviceRole.SmartRoomDevice);
            default:
                return super.getDeviceRoles();
        }
    }
}

/*
 * Stateless smart note exposed as INSTANCE that always reports Warning level and type
 * GeofencingPhoneSettingsBattery.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

public final class GeofencingPhoneSettingsBatteryNote extends SmartNote {
    public static final GeofencingPhoneSettingsBatteryNote INSTANCE = new GeofencingPhoneSettingsBatteryNote();

    @Override
    public final boolean equals(Object obj) {
        // Any instance of this class counts as equal, not only INSTANCE.
        return this == obj || (obj instanceof GeofencingPhoneSettingsBatteryNote);
    }

    @Override
    public final NotificationLevel getLevel() {
        return NotificationLevel.Warning;
    }

    @Override
    public final SmartNoteType getType() {
        return SmartNoteType.GeofencingPhoneSettingsBattery;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals, since all instances are equal.
        return 952577293;
    }

    @Override
    public final String toString() {
        return "GeofencingPhoneSettingsBatterySmartNote";
    }
}

/*
 * Stateless singleton smart note of type GeofencingPhoneSettingsBackground, reported at Warning
 * level. Every instance carries the same data, so equality is by class and the hash is a constant.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

public final class GeofencingPhoneSettingsBackgroundSmartNote extends SmartNote {
    public static final GeofencingPhoneSettingsBackgroundSmartNote INSTANCE = new GeofencingPhoneSettingsBackgroundSmartNote();

    @Override
    public final NotificationLevel getLevel() {
        return NotificationLevel.Warning;
    }

    @Override
    public final boolean equals(Object other) {
        // Any instance of this class equals any other instance. This stays consistent with the
        // fixed hash code below, so set and map lookups treat all copies as one note.
        return this == other || (other instanceof GeofencingPhoneSettingsBackgroundSmartNote);
    }

    @Override
    public final int hashCode() {
        return 160899118;
    }

    @Override
    public final SmartNoteType getType() {
        return SmartNoteType.GeofencingPhoneSettingsBackground;
    }

    @Override
    public final String toString() {
        return "GeofencingPhoneSettingsBackgroundSmartNote";
    }
}

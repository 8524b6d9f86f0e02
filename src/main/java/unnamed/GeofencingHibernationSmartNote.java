/*
 * A singleton smart note of type GeofencingPhoneSettingsHibernation at Warning level. equals
 * accepts any instance of this class and hashCode is constant, so even a separately constructed
 * instance compares equal to INSTANCE.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

public final class GeofencingHibernationSmartNote extends SmartNote {
    public static final GeofencingHibernationSmartNote INSTANCE = new GeofencingHibernationSmartNote();

    @Override
    public final NotificationLevel getLevel() {
        return NotificationLevel.Warning;
    }

    @Override
    public final String toString() {
        return "GeofencingPhoneSettingsHibernationSmartNote";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeofencingHibernationSmartNote)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps the hash consistent with equals, which treats every instance as
        // equal.
        return -1424312347;
    }

    @Override
    public final SmartNoteType getType() {
        return SmartNoteType.GeofencingPhoneSettingsHibernation;
    }
}

/*
 * Base class for smart notes tied to device roles and a device group. It keeps the backend note,
 * the role set, the group and a text. Every such note reports Warning level, and the title comes
 * from the note's translated content.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent;
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;

import java.util.Set;

public abstract class SmartNoteDeviceItem extends SmartNote {
    public final BackendSmartNote note;
    public final Set<DeviceRole> roles;
    public final DeviceGroup group;
    public final String text;

    public SmartNoteDeviceItem(BackendSmartNote BackendSmartNote, Set<? extends DeviceRole> DeviceRoles, DeviceGroup DeviceGroup, String str) {
        super();
        this.note = BackendSmartNote;
        // The role set is stored as the same reference it was given, cast to the invariant element
        // type, so later changes made by the caller show through getRoles.
        this.roles = (Set<DeviceRole>) DeviceRoles;
        this.group = DeviceGroup;
        this.text = str;
    }

    public final String getTitle() {
        // The note is read through getNote, which subclasses may override. Its content must be a
        // SmartNoteWithTranslationsContent, or the cast throws.
        return ((SmartNoteWithTranslationsContent) getNote().getContent()).getTitle();
    }

    @Override
    public final NotificationLevel getLevel() {
        // Because the method is final, no subclass can report a different level.
        return NotificationLevel.Warning;
    }

    public BackendSmartNote getNote() {
        return this.note;
    }

    public final DeviceGroup getGroup() {
        return this.group;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    public final Set<DeviceRole> getRoles() {
        return this.roles;
    }
}

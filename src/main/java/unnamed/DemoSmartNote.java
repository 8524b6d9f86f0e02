/*
 * Smart note with a fixed info level and demo type; it stores nothing per instance.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

public final class DemoSmartNote extends SmartNote {
    @Override
    public final NotificationLevel getLevel() {
        return NotificationLevel.Info;
    }

    @Override
    public final SmartNoteType getType() {
        return SmartNoteType.Demo;
    }

    @Override
    public final String toString() {
        // Uses the constants directly instead of the getters, so the text always names Info and
        // Demo.
        NotificationLevel level = NotificationLevel.Info;
        SmartNoteType type = SmartNoteType.Demo;
        return "DemoSmartNote(notificationLevel=" + level + ", type=" + type + ")";
    }
}

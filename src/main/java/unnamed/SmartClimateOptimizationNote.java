/*
 * A smart note bound to one channel. Its level is always Warning, its type always
 * SmartClimateOptimization, and its id is the channel id prefixed with
 * "SmartClimateOptimization_".
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

public final class SmartClimateOptimizationNote extends SmartNote {

    public final String channelId;

    /**
     * The getClass() call rejects a null channel id.
     */
    public SmartClimateOptimizationNote(String channelId) {
        super();
        channelId.getClass();
        this.channelId = channelId;
    }

    /**
     * For channel "c1" the id is "SmartClimateOptimization_c1", so each channel gets its own note
     * id.
     */
    public final String getNoteId() {
        final String channelId = this.channelId;
        channelId.getClass();
        return "SmartClimateOptimization_" + channelId;
    }

    @Override
    public final NotificationLevel getLevel() {
        return NotificationLevel.Warning;
    }

    @Override
    public final SmartNoteType getType() {
        return SmartNoteType.SmartClimateOptimization;
    }

    @Override
    public final String toString() {
        return "SmartClimateOptimizationSmartNote(channelId=" + this.channelId + ", notificationLevel=" + NotificationLevel.Warning + ", type=" + SmartNoteType.SmartClimateOptimization + ")";
    }
}

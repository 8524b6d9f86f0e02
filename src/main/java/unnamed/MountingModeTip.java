/*
 * Shows a smart note card for a TrvInMountingModeNote. bind copies the room's name and id, plus
 * the device's label and display name, into mutable fields. The getters turn these into the title
 * and into a message that names the room when one is known. The primary button uses the details
 * label and the secondary the dismiss label, and each gets its own click listener bound to this
 * card.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.RoomId;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;

public final class MountingModeTip extends SmartNoteItemBase {
    public String roomName;
    public RoomId roomId;
    public String description;
    public final DeviceLabels formatter;
    public String details;
    public final int detailsLabel;
    public final int dismissLabel;

    public MountingModeTip(SmartNoteStore store, SmartNoteRouter router, DeviceLabels formatter, Resources resources,
            SmartNoteTracker tracker, InstallationModelManager manager) {
        // Arguments are null-checked right after the superclass constructor runs.
        super(router, store, tracker, resources, manager);
        store.getClass();
        router.getClass();
        formatter.getClass();
        resources.getClass();
        tracker.getClass();
        manager.getClass();
        this.formatter = formatter;
        // details starts empty, so a message requested before any bind formats an empty device
        // name.
        details = "";
        detailsLabel = R.string.common_details;
        dismissLabel = R.string.common_dismiss;
    }

    @Override
    public final void bind(SmartNote note) {
        super.bind(note);
        // Notes of other types only reach super.bind, and the fields keep whatever an earlier bind
        // left in them.
        if (note instanceof TrvInMountingModeNote) {
            TrvInMountingModeNote mountingNote = (TrvInMountingModeNote) note;
            InstallationDevice2 device = mountingNote.device;
            RoomModel room = mountingNote.room;
            // A null room clears roomName and roomId.
            if (room != null) {
                roomName = room.getName();
                roomId = room.getId();
            } else {
                roomName = null;
                roomId = null;
            }
            // description takes the device label while details takes the display name from
            // DeviceLabels; only details appears in the message.
            description = device.getLabel();
            formatter.getClass();
            details = DeviceLabels.deviceDisplayName(device);
        }
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(ErrorReporter reporter) {
        return new ViewClickListener(this, 23);
    }

    @Override
    public final int getSecondaryLabelRes() {
        return dismissLabel;
    }

    @Override
    public final String getMessage() {
        String roomName = this.roomName;
        String details = this.details;
        Resources resources = this.resources;
        // The text is chosen by room: with a room name the message gets details and the room, and
        // without one it gets only details.
        if (roomName != null) {
            return ResourceStrings.getStringSafe(resources, R.string.tip_smartnote_mountingMode_message_with_room, details, roomName);
        }
        return ResourceStrings.getStringSafe(resources, R.string.tip_smartnote_mountingMode_message_without_room, details);
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(ErrorReporter reporter) {
        return new ClickHandler14(this, 18);
    }

    @Override
    public final int getPrimaryLabelRes() {
        return detailsLabel;
    }

    @Override
    public final String getTitle() {
        String string = this.resources.getString(R.string.tip_smartnote_mountingMode_title);
        // Null check on the title looked up from resources.
        string.getClass();
        return string;
    }
}

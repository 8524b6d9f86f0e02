/*
 * Smart note item for a detected open window. bind takes the related backend note and, when its
 * content refers to a room, searches the gateway's room feature for that room so getMessage can
 * put its name into the localized message. Titles, messages and button labels come from the
 * Resources held by the base class, and each click listener getter builds a new listener bound to
 * this item. bind has to run before getMessage for the name to be filled; until then, or when no
 * room matches, the message gets an empty name.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.feature.name.FeatureRoomSchema;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteRoomContent;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class WindowOpenSmartNoteTip extends SmartNoteItemBase {
    /**
     * Assigned in bind only for window-open notes; stays null until then.
     */
    public BackendSmartNote smartNote;
    /**
     * bind only overwrites it when a matching room is found, so a rebind without a match keeps the
     * earlier name.
     */
    public String roomName;
    public final int detailsTextRes = R.string.common_details;
    public final int dismissTextRes = R.string.common_dismiss;
    /**
     * Held for this item's own use; not passed to the base constructor.
     */
    public final ActionHandler2 callbacks;

    public WindowOpenSmartNoteTip(
            @NotNull final NavigationManager navigationManager,
            @NotNull final SmartNoteStore store,
            @NotNull final DeviceLabelProvider labelProvider,
            @NotNull final ActionHandler2 callbacks,
            @NotNull Resources resources,
            @NotNull InstallationModelManager installationModelManager) {
        // The base class receives every dependency except the callbacks.
        super(navigationManager, store, labelProvider, resources, installationModelManager);
        this.roomName = "";
        this.callbacks = callbacks;
    }

    @Override
    public final void bind(@NotNull final SmartNote smartNote) {
        // The base class binds first; the room lookup below only adds to that.
        super.bind(smartNote);

        if (smartNote instanceof WindowOpenDetectedSmartNote) {
            this.smartNote = ((WindowOpenDetectedSmartNote) smartNote).getRelatedBackendSmartNote();
            // Content of any other type ends the lookup here and leaves roomName unchanged.
            var content = this.smartNote.getContent() instanceof SmartNoteRoomContent ? (SmartNoteRoomContent) this.smartNote.getContent() : null;
            if (content != null) {
                // A missing gateway, room feature or room list each stops the lookup quietly with
                // roomName unchanged.
                final GatewayModel gateway = installationModelManager.getGateway();
                if (gateway != null) {
                    // The gateway must be an InstallationGatewayModel; any other GatewayModel type
                    // throws ClassCastException here.
                    final RoomControlFeature feature = ((InstallationGatewayModel) gateway).monovalentFeature;
                    final List<RoomModel> rooms = feature != null ? feature.getRooms() : null;
                    if (rooms != null) {
                        // first room whose id matches the note's room index in the room schema
                        RoomModel room = null;
                        for (final RoomModel candidate : rooms) {
                            // Both parts must match: for a note with room id 3, a room with index
                            // 3 in the Room schema is taken, while index 3 in another schema is
                            // skipped.
                            if (candidate.getId().getIndex() == content.getRoomId()
                                    && candidate.getId().getRoomSchema() == FeatureRoomSchema.Room) {
                                room = candidate;
                                break;
                            }
                        }
                        if (room != null) {
                            final String name = room.getName();
                            // Null check: a matched room with a null name throws
                            // NullPointerException instead of storing null.
                            name.getClass();
                            roomName = name;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int getSecondaryLabelRes() {
        // The secondary button shows the dismiss label.
        return this.dismissTextRes;
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(@NotNull final ErrorReporter errorReporter) {
        // A new listener bound to this item, with index 1, is created on each call.
        return (View.OnClickListener) (new SmartNoteClickListener3(this, 1));
    }

    @Override
    public final String getMessage() {
        Resources resources = this.resources;
        Object[] formatArgs = new Object[]{this.roomName};
        // The room name is the only format argument, so an unmatched room yields the message with
        // an empty name.
        return ScheduleHelper.getStringSafe(resources, R.string.tip_smartnote_windowOpenDetected_message, formatArgs);
    }

    /**
     * Not an override; exposes the details label resource for callers that need it.
     */
    public final int getDetailsTextRes() {
        return this.detailsTextRes;
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(@NotNull final ErrorReporter errorReporter) {
        // A new dispatcher bound to this item, with index 0, is created on each call.
        return (View.OnClickListener) (new ClickDispatcher11(this, 0));
    }

    @Override
    public final String getTitle() {
        String title = this.resources.getString(R.string.tip_smartnote_windowOpenDetected_title);
        // getClass serves as a null check on the looked-up title before it is returned.
        title.getClass();
        return title;
    }
}

/*
 * Result listener that, for each sensor value item, asks the room details fragment to show a
 * dialog tagged "GaugeDescriptionBottomSheetFragment". The stored description, the item and the
 * fragment go into a new DeferredAction created on every call.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment;

public final class GaugeDescriptionSheetLauncher implements ResultListener6 {
    public final RoomDetailsFragment fragment;
    public final String description;

    public GaugeDescriptionSheetLauncher(RoomDetailsFragment roomDetailsFragment, String str) {
        this.fragment = roomDetailsFragment;
        this.description = str;
    }

    @Override
    public final void onResult(SensorValueViewItem sensorValueViewItem) {
        RoomDetailsFragment roomDetailsFragment = this.fragment;
        String str = this.description;
        int i = RoomDetailsFragment.$stable;
        // The tag string is what showDialogIfAbsentWithDefaults receives for the dialog. The other
        // literal arguments are passed through as written.
        FragmentUtils.showDialogIfAbsentWithDefaults(roomDetailsFragment, "GaugeDescriptionBottomSheetFragment", false, new DeferredAction(str, sensorValueViewItem, roomDetailsFragment, 2), 6);
    }
}

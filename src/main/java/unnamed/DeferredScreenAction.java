/*
 * Runs one of two deferred view updates as an RxJava Action, chosen by which constructor built it.
 * The geofencing constructor stores a presenter, a string and two flags; on run it prepares the
 * view and applies the change. The room control constructor stores a presenter, a flag and rooms
 * data; on run it hides progress and shows a menu switch. All state is fixed at construction, so
 * each run repeats the same update.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public final class DeferredScreenAction implements io.reactivex.functions.Action {
    /**
     * Selects the branch in run: 0 for the geofencing form and 1 for room control. Any value other
     * than 0 falls to the room control branch.
     */
    public final int $r8$classId;
    public final GatewayModelPresenter f$2;
    /**
     * Holds the String in the geofencing form and the RoomsData in the room control form. Run
     * casts it according to the class id, so the two must stay paired.
     */
    public final Object f$1;
    public final boolean f$0;
    /**
     * Only the geofencing branch reads this, as the last applyChange argument. The room control
     * constructor sets it to false and nothing reads it there.
     */
    private final boolean f$3;

    public DeferredScreenAction(RoomControlPresenter roomControlPresenter, boolean z, RoomsData roomsData) {
        this.$r8$classId = 1;
        this.f$2 = roomControlPresenter;
        this.f$0 = z;
        this.f$1 = roomsData;
        this.f$3 = false;
    }

    public DeferredScreenAction(GeofencingManageDevicesPresenter geofencingManageDevicesPresenter, String str, boolean z, boolean z2) {
        this.$r8$classId = 0;
        this.f$2 = geofencingManageDevicesPresenter;
        this.f$1 = str;
        this.f$0 = z;
        this.f$3 = z2;
    }

    @Override
    public final void run() {
        // Each branch readies the view (prepare, hideProgress) before the update, so keep that order
        // when adding cases.
        int i = this.$r8$classId;
        Object obj = this.f$1;
        boolean z = this.f$0;
        GatewayModelPresenter gatewayModelPresenter = this.f$2;
        switch (i) {
            case 0: {
                ViewPresenter viewPresenter = (GeofencingManageDevicesPresenter) gatewayModelPresenter;
                String str = (String) obj;
                SettingsCallbacks view = viewPresenter.view;
                ((GeofencingManageDevicesView) view).prepare();
                // Both calls pass the same string and flag and differ only in the last argument,
                // which ends up equal to f$3. For example, f$3 true gives applyChange(str, z,
                // true).
                if (!this.f$3) {
                    ((GeofencingManageDevicesView) view).applyChange(str, z, false);
                    return;
                }
                ((GeofencingManageDevicesView) view).applyChange(str, z, true);
                return;
            }
            default: {
                AbstractScreenPresenter roomControlPresenter = (RoomControlPresenter) gatewayModelPresenter;
                RoomsData roomsData = (RoomsData) obj;
                ScreenView view = roomControlPresenter.view;
                ((InstallationSettingsView) view).hideProgress();
                ((InstallationSettingsView) view).showMenuItemSwitch(new MenuItemView.MenuItemToggleData(z, roomsData.canExecute(CommandStatus.IsExecutable)));
                return;
            }
        }
    }
}

/*
 * RxJava Action that forwards the stored enabled flag to one of three targets chosen by classId.
 * Id 0 reports a change of the battery-charging-from-grid item to an EnergyManagementViewModel. Id
 * 1 and every other id reset and then re-show the menu switch on the view of a
 * NoiseReductionPresenter or a RoomManagementPresenter.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementActionItem;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementPresenter;
import com.zenbetor.vicare.view.MenuItemView;

public final class MenuToggleAction2 implements io.reactivex.functions.Action {
    /**
     * classId must match the type of target, because each branch casts target and a mismatch
     * throws ClassCastException.
     */
    public final int classId;
    public final Object target;
    public final boolean enabled;

    public MenuToggleAction2(int classId, Object target, boolean enabled) {
        this.classId = classId;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        int i = this.classId;
        boolean z = this.enabled;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((EnergyManagementViewModel) obj).onActionItemChanged(
                        EnergyManagementActionItem.BatteryChargingFromTheGridItem.INSTANCE, z, false, true);
                return;
            case 1:
                // The reset comes before the new toggle data is shown; that data is built from the
                // enabled flag and false.
                ComposedContract view = ((NoiseReductionPresenter) obj).view;
                ((NoiseReductionView) view).resetMenuSwitch();
                ((NoiseReductionView) view).showMenuSwitch(new MenuItemView.MenuItemToggleData(z, false));
                return;
            default:
                ComposedContract view2 = ((RoomManagementPresenter) obj).view;
                ((RoomManagementView) view2).resetMenuSwitch();
                ((RoomManagementView) view2).showMenuSwitch(new MenuItemView.MenuItemToggleData(z, false));
                return;
        }
    }
}

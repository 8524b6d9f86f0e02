/*
 * Runs one of two deferred toggle updates as an RxJava Action, picked by the class id given at
 * construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementActionItem;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel;
import com.zenbetor.vicare.view.MenuItemView;

public final class MenuToggleAction implements io.reactivex.functions.Action {
    /**
     * 0 shows a toggle through the air conditioning presenter's view, and any other value toggles
     * the battery item on the energy management view model. f$1 must match the chosen type,
     * because run casts it.
     */
    public final int $r8$classId;
    public final Object f$1;
    public final boolean f$0;

    public MenuToggleAction(int i, Object obj, boolean z) {
        this.$r8$classId = i;
        this.f$1 = obj;
        this.f$0 = z;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        boolean z = this.f$0;
        Object obj = this.f$1;
        switch (i) {
            case 0:
                ((AirConditioningSettingsPresenter) obj).view.showToggle(new MenuItemView.MenuItemToggleData(z, false));
                return;
            default:
                ((EnergyManagementViewModel) obj).toggleSwitchItem(EnergyManagementActionItem.BatteryItem.INSTANCE, z, false, true);
                return;
        }
    }
}

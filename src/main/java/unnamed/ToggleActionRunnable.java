/*
 * Rx Action that applies a captured checked state to one of three targets chosen by type: 0
 * updates an advanced-settings view, 1 a hygiene-program view, and any other value the energy
 * management view model.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementActionItem;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings.AdvancedSettingsPresenter;
import com.zenbetor.vicare.view.MenuItemView;

public final class ToggleActionRunnable implements io.reactivex.functions.Action {
    public final int type;
    /**
     * target must be of the class that type expects, or run throws ClassCastException.
     */
    public final Object target;
    public final boolean checked;

    public ToggleActionRunnable(int type, Object target, boolean checked) {
        this.type = type;

        this.target = target;

        this.checked = checked;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // The presenter's view field is cast to the concrete view; progress is hidden
                // before the switch gets its new state.
                ComposedContract view = ((AdvancedSettingsPresenter) this.target).view;
                ((AdvancedSettingsView) view).hideProgress();
                ((AdvancedSettingsView) view).setSwitchData(new MenuItemView.MenuItemToggleData(this.checked, false));
                return;
            }
            case 1: {
                ComposedContract view = ((HygieneProgramPresenter) this.target).view;
                ((HygieneProgramView) view).hideProgress();
                ((HygieneProgramView) view).onMenuSwitchChanged(new MenuItemView.MenuItemToggleData(this.checked, false));
                return;
            }
            default:
                ((EnergyManagementViewModel) this.target).updateActionItem(EnergyManagementActionItem.PvImmersionHeaterItem.INSTANCE, this.checked, false, true);
                return;
        }
    }
}

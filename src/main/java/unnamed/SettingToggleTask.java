/*
 * Deferred RxJava action in which kind chooses what to update with the captured enabled value.
 * Kind 0 refreshes an advanced-settings view's menu and toggle. Any other kind sets the
 * HeatpumpItem entry on an energy-management view model.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementActionItem;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings.AdvancedSettingsPresenter;
import com.zenbetor.vicare.view.MenuItemView;

public final class SettingToggleTask implements io.reactivex.functions.Action {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public SettingToggleTask(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (kind) {
        // Here target must be an AdvancedSettingsPresenter whose view is an AdvancedSettingsView.
        // The menu is updated before the toggle data is set, and the toggle's second flag is
        // false.
        case 0: {
            ScreenView2 view = ((AdvancedSettingsPresenter) target).view;
            ((AdvancedSettingsView) view).updateMenu();
            ((AdvancedSettingsView) view).setToggleData(new MenuItemView.MenuItemToggleData(enabled, false));
            return;
        }
        // Every kind except 0, for example 1, lands here, so target must be an
        // EnergyManagementViewModel; the trailing false and true are passed through unchanged.
        default:
            ((EnergyManagementViewModel) target).setItemEnabled(EnergyManagementActionItem.HeatpumpItem.INSTANCE, enabled, false, true);
            return;
        }
    }
}

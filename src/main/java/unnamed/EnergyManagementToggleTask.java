/*
 * An RxJava Action that applies a toggle outcome to one of two screens, depending on which
 * constructor built it. The constructor fixes kind, and kind decides how run() casts source and
 * target. Kind 0 holds an AirConditioningSettingsPresenter and a ToggleValue. Kind 1 holds a
 * CommandInfo and an EnergyManagementViewModel. Both branches forward the stored checked flag
 * together with a check against CommandStatus.IsExecutable.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementActionItem;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public final class EnergyManagementToggleTask implements io.reactivex.functions.Action {
    public final int kind;
    public final Object source;
    public final boolean checked;
    public final Object target;

    /**
     * Sets kind 1. Parameter order differs from the kind-0 constructor, which takes the flag
     * second.
     */
    public EnergyManagementToggleTask(CommandInfo commandInfo, EnergyManagementViewModel energyManagementViewModel, boolean z) {
        this.kind = 1;
        this.source = commandInfo;
        this.target = energyManagementViewModel;
        this.checked = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 tells the presenter's view, cast to MenuItemToggleCallback, that the toggle
            // is unchecked. It passes checked and whether the ToggleValue allows the command as
            // IsExecutable.
            case 0:
                ((MenuItemToggleCallback) ((AirConditioningSettingsPresenter) this.source).view).onToggleUnchecked(new MenuItemView.MenuItemToggleData(this.checked, ((ToggleValue) this.target).isCommandAllowed(CommandStatus.IsExecutable)));
                return;
            // Runs for every kind other than 0; only the CommandInfo constructor reaches it, with
            // kind 1.
            default:
                CommandInfo commandInfo = (CommandInfo) this.source;
                EnergyManagementViewModel energyManagementViewModel = (EnergyManagementViewModel) this.target;
                boolean isCancelled = commandInfo.isCancelled(CommandStatus.IsExecutable);
                EnergyManagementActionItem.BatteryItem batteryItem = EnergyManagementActionItem.BatteryItem.INSTANCE;
                // Targets the battery item, passing isCancelled as the third argument and false as
                // the last.
                energyManagementViewModel.toggleSwitchItem(batteryItem, this.checked, isCancelled, false);
                return;
        }
    }

    public EnergyManagementToggleTask(AirConditioningSettingsPresenter airConditioningSettingsPresenter, boolean z, ToggleValue toggleValue) {
        this.kind = 0;
        this.source = airConditioningSettingsPresenter;
        this.checked = z;
        this.target = toggleValue;
    }
}

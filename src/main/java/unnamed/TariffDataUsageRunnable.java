/*
 * Action that, when run, toggles the tariff data usage item of the energy management view model to
 * the checked value captured at construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementActionItem;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public final class TariffDataUsageRunnable implements io.reactivex.functions.Action {
    public final EnergyManagementViewModel viewModel;
    public final boolean checked;
    public final CommandInfo commandInfo;

    public TariffDataUsageRunnable(CommandInfo commandInfo, EnergyManagementViewModel viewModel, boolean z) {
        this.viewModel = viewModel;
        this.checked = z;
        this.commandInfo = commandInfo;
    }

    @Override
    public final void run() {
        // Whether the IsExecutable status is accepted is read at run time, not at construction.
        // The last argument is always false.
        this.viewModel.toggleSwitchItem(EnergyManagementActionItem.TariffDataUsageItem.INSTANCE, this.checked, this.commandInfo.isAccepted(CommandStatus.IsExecutable), false);
    }
}

/*
 * RxJava action that, when run, asks the energy management view model to set the PV immersion
 * heater switch to the stored enabled value.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementActionItem;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public final class PvImmersionToggleTask implements io.reactivex.functions.Action {
    public final CommandInfo viewModel;
    public final EnergyManagementViewModel presenter;
    public final boolean enabled;

    public PvImmersionToggleTask(CommandInfo viewModel, EnergyManagementViewModel presenter, boolean enabled) {
        this.viewModel = viewModel;
        this.presenter = presenter;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // The executable flag is read from isTimedOut at run time, not at construction, so it
        // reflects the command state when the action fires; the final argument is always false.
        boolean executable = viewModel.isTimedOut(CommandStatus.IsExecutable);
        EnergyManagementActionItem.PvImmersionHeaterItem pvImmersionHeaterItem = EnergyManagementActionItem.PvImmersionHeaterItem.INSTANCE;
        presenter.toggleSwitchItem(pvImmersionHeaterItem, enabled, executable, false);
    }
}

/*
 * RxJava error consumer whose behaviour is chosen by the constructor used: mode 0 serves the air
 * conditioning settings presenter, mode 1 the energy management view model. Each branch logs the
 * throwable and sets the toggle to the negation of enabled, then either refreshes the presenter or
 * updates the battery item with the command's cancelled state. target and helper hold different
 * types per mode and are cast inside accept.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementActionItem;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.functions.Consumer;

public final class ToggleErrorConsumer implements Consumer {
    public final boolean enabled;
    public final Object target;
    public final Object helper;
    /**
     * 0 or 1 as set by the constructors; any value other than 0 takes the energy management
     * branch.
     */
    public final int mode;

    public ToggleErrorConsumer(CommandInfo commandInfo, EnergyManagementViewModel energyManagementViewModel, boolean enabled) {
        this.mode = 1;
        this.target = commandInfo;
        this.helper = energyManagementViewModel;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                Throwable error = (Throwable) obj;
                AirConditioningSettingsPresenter airConditioningSettingsPresenter = (AirConditioningSettingsPresenter) target;
                airConditioningSettingsPresenter.logger.error("Failed to set defrost on demand", error);
                // A failed request made with enabled true shows the toggle as false, with its
                // second argument taken from isCommandAllowed(IsExecutable).
                airConditioningSettingsPresenter.view.setToggleData(new MenuItemView.MenuItemToggleData(!enabled, ((ToggleValue) helper).isCommandAllowed(CommandStatus.IsExecutable)));
                airConditioningSettingsPresenter.refresher.refresh();
                return;
            default:
                Throwable failure = (Throwable) obj;
                CommandInfo commandInfo = (CommandInfo) target;
                boolean isCancelled = commandInfo.isCancelled(CommandStatus.IsExecutable);
                EnergyManagementViewModel energyManagementViewModel = (EnergyManagementViewModel) helper;
                EnergyManagementActionItem.BatteryItem batteryItem = EnergyManagementActionItem.BatteryItem.INSTANCE;
                // Passes !enabled and the isCancelled result; the last argument is always false
                // here.
                energyManagementViewModel.toggleSwitchItem(batteryItem, !enabled, isCancelled, false);
                energyManagementViewModel.logger.error("Couldn't toggle forecast battery", failure);
                return;
        }
    }

    public ToggleErrorConsumer(AirConditioningSettingsPresenter airConditioningSettingsPresenter, boolean enabled, ToggleValue toggleValue) {
        this.mode = 0;
        this.target = airConditioningSettingsPresenter;
        this.enabled = enabled;
        this.helper = toggleValue;
    }
}

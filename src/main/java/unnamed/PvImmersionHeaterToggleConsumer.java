/*
 * Error handler for a failed immersion heater toggle: it puts the action item back to its state
 * before the toggle, refreshes whether the command can still run, and logs the error.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementActionItem;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.functions.Consumer;

public final class PvImmersionHeaterToggleConsumer implements Consumer {
   public final boolean $afterToggle;
   public final CommandInfo $pvImmersionHeaterCommand;
   public final EnergyManagementViewModel viewModel;

   public PvImmersionHeaterToggleConsumer(CommandInfo pvImmersionHeaterCommand, EnergyManagementViewModel viewModel, boolean afterToggle) {
      super();
      this.$pvImmersionHeaterCommand = pvImmersionHeaterCommand;
      this.viewModel = viewModel;
      this.$afterToggle = afterToggle;
   }

   @Override
   public final void accept(Object obj) {
      Throwable error = (Throwable)obj;
      boolean isExecutable = this.$pvImmersionHeaterCommand.hasStatus(CommandStatus.IsExecutable);

      this.viewModel.updateActionItem(
         EnergyManagementActionItem.PvImmersionHeaterItem.INSTANCE, this.$afterToggle ^ true, isExecutable, false
      );
      this.viewModel.logger.error("Couldn't toggle photovoltaic excess immersion heater", error);
   }
}

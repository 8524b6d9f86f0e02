/*
 * Reacts to a pair of model values by dispatching on a kind fixed at construction. Kind 0 maps a
 * time-program event into a new view state for an air-conditioning view model and pushes it to
 * that model's state processor. Any other kind compares the second value with the gateway's
 * default and current holiday settings and refreshes the matching shortcut in a shortcut manager.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;
import com.zenbetor.vicare.service.shortcuts.ShortcutManager2;

public final class ConsumerAction implements ModelValidator {
   /**
    * 0 selects the time-program path and every other value the holiday path. Target must match the
    * chosen path's type, or the cast throws ClassCastException.
    */
   public final int kind;
   public final Object target;

   public ConsumerAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void validate(TreeNode3 model, TreeNode3 node) {
      switch(this.kind) {
      case 0:
         AirConditioningTimeProgramViewModel vm = (AirConditioningTimeProgramViewModel)this.target;
         TimeProgramEvent programModel = (TimeProgramEvent)model;
         // Both arguments are null-checked through getClass(), which throws a NullPointerException
         // before any state is read.
         programModel.getClass();
         node.getClass();
         // Locking on the view model makes reading its current view state and emitting the mapped
         // one a single step, so two concurrent events cannot both map from the same old state.
         synchronized(vm) {
            vm.stateProcessor.onNext(AirConditioningTimeProgramViewModel.viewStateMapper.map(vm.getViewState(), programModel, vm.formatter));
         }
         break;
      default:
         ShortcutManager2 manager = (ShortcutManager2)this.target;
         GatewayModel gatewayModel = (GatewayModel)model;
         gatewayModel.getClass();
         node.getClass();
         HolidaySettingsProvider capability = gatewayModel.getHolidaySettingsProvider();
         HolidaySettingsModel noSettings = null;
         // With no holiday settings provider, node is compared against null, which by the equals
         // contract is false, so the state stays unchanged.
         if (node.equals(capability != null ? capability.getDefaultHolidaySettings() : null)) {
            ShortcutManager2.ShortcutsModel state = manager.state;
            HolidaySettingsProvider current = gatewayModel.getHolidaySettingsProvider();
            // The mask 16351 has every bit from 0 to 13 set except bit 5, so copy$default keeps
            // each field from state but replaces the sixth one, the holiday shortcut.
            manager.updateState(ShortcutManager2.ShortcutsModel.copy$default(state, null, null, null, null, null, manager.holidayShortcut(current != null ? current.getDefaultHolidaySettings() : noSettings), null, null, null, null, null, null, null, null, 16351));
         } else {
            HolidaySettingsProvider fallback = gatewayModel.getHolidaySettingsProvider();
            // Reached only when the default settings did not match, so a node equal to both
            // updates only the holiday shortcut.
            if (node.equals(fallback != null ? fallback.getCurrentHolidaySettings() : null)) {
               ShortcutManager2.ShortcutsModel state = manager.state;
               HolidaySettingsProvider current = gatewayModel.getHolidaySettingsProvider();
               // The mask 16319 clears only bit 6, so only the seventh field, the at-home holiday
               // shortcut, is replaced.
               manager.updateState(ShortcutManager2.ShortcutsModel.copy$default(state, null, null, null, null, null, null, manager.holidayAtHomeShortcut(current != null ? current.getCurrentHolidaySettings() : noSettings), null, null, null, null, null, null, null, 16319));
            }
         }
      }

   }
}

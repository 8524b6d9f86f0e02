/*
 * Rx Action that pushes a toggle state into one of two screens, chosen by kind. Kind 0 updates the
 * weather forecast item of an EnergyManagementViewModel, taking executability from the CommandInfo
 * model. Any other kind refreshes a RoomManagementPresenter's menu and then sets its switch from
 * enabled and the room's canToggle result.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementActionItem;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementPresenter;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public final class ToggleRunnable2 implements io.reactivex.functions.Action {
   public final int kind;
   public final Object target;
   public final boolean enabled;
   public final TreeNode3 model;

   public ToggleRunnable2(Object target, boolean enabled, TreeNode3 model, int kind) {
	  this.kind = kind;
      this.target = target;
      this.enabled = enabled;
      this.model = model;
   }

   @Override
   public final void run() {
	  int kind = this.kind;
	  TreeNode3 model = this.model;
	  boolean enabled = this.enabled;
	  Object target = this.target;

	  switch (kind) {
		  case 0: {
			  EnergyManagementViewModel viewModel = (EnergyManagementViewModel)target;
			  // model must be a CommandInfo here and a RoomModel in the other branch; a mismatch
			  // throws ClassCastException.
			  CommandInfo info = (CommandInfo)model;
			  // The final argument is always false on this path.
			  viewModel.updateActionItem(EnergyManagementActionItem.WeatherForecastItem.INSTANCE, enabled, info.isQueued(CommandStatus.IsExecutable), false);
			  return;
		  }
		  default: {
			  AbstractScreenPresenter presenter = (RoomManagementPresenter)target;
			  RoomModel room = (RoomModel)model;
			  ComposedContract view;
			  // The view is read once, so both calls reach the same view even if the presenter's
			  // field changes between them.
			  ComposedContract screenView = view = presenter.view;
			  ((MonetizationFeatureView)view).refreshMenu();
			  ((MonetizationFeatureView)screenView).updateMenuSwitch(new MenuItemView.MenuItemToggleData(enabled, room.canToggle(CommandStatus.IsExecutable)));
			  return;
		  }
	  }
   }
}

/*
 * Rx Action that hides the progress indicator on a presenter's view and then shows a result. Each
 * constructor fixes the kind and fills the shared presenter, flag and payload slots. run casts
 * those slots back for that kind: kind 0 shows a geofencing device state, and kind 1 shows a
 * room's menu switch.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementPresenter;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public final class DeferredAction13 implements io.reactivex.functions.Action
{
  /**
   * Set only by the constructors, to 0 for geofencing or 1 for room management; run has no branch
   * for any other value.
   */
  public final int kind;
  public final BasePresenter presenter;
  public final boolean flag;
  public final Object payload;
  
  public DeferredAction13(GeofencingManageDevicesPresenter presenter, String state, boolean simplified, boolean wiserEnabled) {
      this.kind = 0;
      this.presenter = presenter;
      this.payload = state;
      this.flag = simplified;
  }
  
  public DeferredAction13(RoomManagementPresenter presenter, boolean active, RoomModel room) {
     this.kind = 1;
     this.presenter = presenter;
     this.payload = room;
     this.flag = active;
  }
  
  public final void run()
  {
    switch(this.kind) {
    case 0:
        final GeofencingManageDevicesPresenter geofencingManageDevicesPresenter = (GeofencingManageDevicesPresenter) presenter;
        final String state = (String) this.payload;
        final boolean simplified = this.flag;
        final GeofencingManageDevicesView model;
        (model = (GeofencingManageDevicesView)geofencingManageDevicesPresenter.model).hideProgress();

        model.showDeviceState(state, simplified, false);
        return;

    case 1:
        final RoomManagementPresenter roomManagementPresenter = (RoomManagementPresenter) this.presenter;
        final RoomModel room = (RoomModel) this.payload;
        final boolean active = this.flag;

        final RoomManagementView view;
        (view = (RoomManagementView)roomManagementPresenter.view).hideProgress();
        final CommandStatus commandStatus = CommandStatus.IsExecutable;
        // The toggle's second value is whether the room matches CommandStatus.IsExecutable at the
        // time run executes.
        view.showMenuSwitch(new MenuItemView.MenuItemToggleData(active, room.matchesStatus(commandStatus)));
        return;
    }
  }
}

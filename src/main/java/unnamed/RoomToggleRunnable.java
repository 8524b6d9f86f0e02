/*
 * RxJava Action that runs when a room update finishes. It ends the settings view's update state
 * and then shows a toggle built from the stored enabled flag and the room's active state.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementPresenter;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;

public final class RoomToggleRunnable implements io.reactivex.functions.Action{

  @Override
  public final void run() {
    // The presenter's view must be a RoomSettingsView, or the casts below throw. isActive() is
    // read at run time, not at construction.
    BaseScreenView view = settingsScreen.view;
    ((RoomSettingsView) view).onUpdateFinished();
    ((RoomSettingsView) view).setToggleData(new MenuItemView.MenuItemToggleData(enabled, roomModel.isActive()));
  }
  public final RoomManagementPresenter settingsScreen;
  public final boolean enabled;
  public final RoomModel roomModel;


  public RoomToggleRunnable(RoomManagementPresenter settingsScreen, boolean enabled, RoomModel roomModel) {
    this.settingsScreen = settingsScreen;
    this.enabled = enabled;
    this.roomModel = roomModel;
  }

}

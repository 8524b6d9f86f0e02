/*
 * Action that refreshes a water softener presenter's screen. It hides the loading state, then
 * redraws the toggle with the stored enabled flag and with whether the status source reports the
 * command as executable. Finally it shows the given popup notification through the presenter's
 * handler.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.WaterSoftenerDevicePresenter;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;

public final class WaterSoftenerToggleTask implements io.reactivex.functions.Action {
   public final WaterSoftenerDevicePresenter presenter;
   public final boolean enabled;
   public final DeviceStatusSource executableChecker;
   public final PopupNotification notification;

   public WaterSoftenerToggleTask(WaterSoftenerDevicePresenter presenter, boolean enabled, DeviceStatusSource executableChecker, PopupNotification notification) {
      this.presenter = presenter;
      this.enabled = enabled;
      this.executableChecker = executableChecker;
      this.notification = notification;
   }

   @Override
   public final void run() {
      WaterSoftenerDevicePresenter presenter = this.presenter;
      PresenterView view = presenter.view;
      ((WaterSoftenerDeviceView) view).hideLoading();
      WaterSoftenerDeviceView deviceView = (WaterSoftenerDeviceView) view;
      CommandStatus status = CommandStatus.IsExecutable;
      // The second toggle value is true only when the status source reports
      // CommandStatus.IsExecutable.
      boolean executable = executableChecker.isCommandStatus(status);
      boolean enabled = this.enabled;
      deviceView.setToggleData(new MenuItemView.MenuItemToggleData(enabled, executable));
      // The notification is shown last, after the view has been updated.
      presenter.popupNotificationHandler.show(notification);
   }
}

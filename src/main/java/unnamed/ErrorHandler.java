/*
 * Handles a failed toggle request for one of two presenters, chosen by classId from the
 * constructor that was used. Both branches hide the progress indicator and set the switch back to
 * the opposite of enabled. The geofencing branch shows a conflict message for HTTP 409 and an
 * error screen for anything else. The room branch logs the error and reports it through the
 * navigator.
 */
package unnamed;

import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter;
import unnamed.RoomSettingsPresenter;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.functions.Consumer;

public final class ErrorHandler implements Consumer {
    /**
     * 1 for the RoomSettingsPresenter constructor and 0 for the geofencing one; accept treats any
     * value other than 0 as the room case.
     */
    public final int classId;
    public final BasePresenter presenter;
    public final Object subject;
    public final boolean enabled;

    public ErrorHandler(RoomSettingsPresenter presenter, boolean enabled, RoomModel subject) {
        this.classId = 1;
        this.presenter = presenter;
        this.enabled = enabled;
        this.subject = subject;
    }

    public ErrorHandler(GeofencingManageDevicesPresenter presenter, String subject, boolean enabled, boolean ignored) {
        this.classId = 0;
        this.presenter = presenter;
        this.subject = subject;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        int classId = this.classId;
        Object subject = this.subject;
        boolean enabled = this.enabled;
        BasePresenter presenter = this.presenter;
        switch (classId) {
            case 0:
                {
                    // Restores the device toggle and reports the failure
                    GeofencingManageDevicesPresenter geofencingManageDevicesPresenter = (GeofencingManageDevicesPresenter) presenter;
                    String str = (String) subject;
                    Throwable th = (Throwable) obj;
                    // getClass() throws NullPointerException on a null throwable before any view
                    // is touched.
                    th.getClass();
                    SettingsCallbacks settingsCallbacks = (SettingsCallbacks) geofencingManageDevicesPresenter.view;
                    settingsCallbacks.hideProgress();
                    settingsCallbacks.setDeviceState(str, !enabled, true);
                    // Only an HttpStatusException with code 409 gets the conflict message; other
                    // codes and other exception types open the error screen.
                    if ((th instanceof HttpStatusException) && ((HttpStatusException) th).getCode() == 409) {
                        settingsCallbacks.showConflictError();
                    } else {
                        geofencingManageDevicesPresenter.navigateToErrorScreen(th);
                    }
                    return;
                }
            default:
                {
                    RoomSettingsPresenter roomSettingsPresenter = (RoomSettingsPresenter) presenter;
                    RoomModel roomModel = (RoomModel) subject;
                    Throwable th = (Throwable) obj;
                    th.getClass();
                    ComposedContract view = roomSettingsPresenter.view;
                    ((RoomSettingsView) view).hideProgress();
                    ((RoomSettingsView) view).showMenuSwitch(new MenuItemView.MenuItemToggleData(!enabled, roomModel.hasStatus(CommandStatus.IsExecutable)));
                    roomSettingsPresenter.logger.error("Couldn't toggle preheating", th);
                    // Every error is both logged and reported, with no check of its type.
                    roomSettingsPresenter.navigator.reportThrowable(th);
                    return;
                }
        }
    }
}

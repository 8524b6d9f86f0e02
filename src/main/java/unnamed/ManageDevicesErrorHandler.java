/*
 * Handles a failed geofencing device toggle. It hides loading and shows the device in the state
 * opposite to enabled. For an HTTP 409 it pushes that state into the presenter's geoActiveSubject,
 * when set, and shows a conflict error. Any other failure goes to the error screen.
 */
package unnamed;

import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter;

public final class ManageDevicesErrorHandler implements ValueConsumer {

    public final GeofencingManageDevicesPresenter presenter;
    public final boolean enabled;
    public final boolean currentDevice;

    public ManageDevicesErrorHandler(GeofencingManageDevicesPresenter presenter, boolean enabled, boolean currentDevice) {
        this.presenter = presenter;
        this.enabled = enabled;
        this.currentDevice = currentDevice;
    }

    @Override
    public final void accept(Object obj) {
        // The consumer accepts only Throwables; any other value fails this cast.
        Throwable error = (Throwable)obj;

        PresenterView view = presenter.view;

        ((SettingsCallbacks) view).hideLoading();
        boolean currentState = !enabled;
        presenter.showDeviceState(currentState, true, currentDevice);

        if (error instanceof HttpStatusException && ((HttpStatusException)error).getCode() == 409) {
            StateRelay<Boolean> subject = presenter.geoActiveSubject;
            if (subject != null) {
                subject.accept(currentState);
            }

            ((SettingsCallbacks) view).showConflictError();
        } else {
            presenter.navigateToErrorScreen(error);
        }
    }
}

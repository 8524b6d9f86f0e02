/*
 * Presents one device error on a status screen. On start it shows the error's content as the
 * message and its code as the state. A refresh opens the device info screen for the erroring
 * device.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;

public final class DeviceErrorPresenter extends AbstractScreenPresenter<StatusView> implements Refreshable8 {
    public final DeviceError deviceError;
    public final NavigationManager deviceErrorManager;

    public DeviceErrorPresenter(StatusView view, DeviceError deviceError, NavigationManager deviceErrorManager) {
        super(view);
        this.deviceError = deviceError;
        this.deviceErrorManager = deviceErrorManager;
    }

    @Override
    public final String getTitle() {
        return "warning_zigbee_device_error";
    }

    @Override
    public final void onStart() {
        super.onStart();
        StatusView screenView = this.view;
        DeviceError deviceError = this.deviceError;
        screenView.showMessage(deviceError.getContent());
        // The error code is wrapped in a StringParcelWriter with a second argument of 0 before
        // being handed to the view.
        screenView.showState(new StringParcelWriter(deviceError.getErrorCode(), 0));
    }

    @Override
    public final void refresh() {
        // Passes false as the second argument along with the device id.
        this.deviceErrorManager.openZigbeeDeviceInfo(this.deviceError.getDeviceId(), false);
    }
}

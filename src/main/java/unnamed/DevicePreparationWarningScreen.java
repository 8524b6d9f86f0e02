/*
 * Presenter for a commissioning warning screen. It reports a fixed tracking name and, when next is
 * pressed, asks its RefreshListener view to refresh.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class DevicePreparationWarningScreen extends BasePresenter<RefreshListener> implements DevicePreparationWarningPresenter {
    public final String trackingName = "src_commissioning_device_preparation_warning";

    public DevicePreparationWarningScreen(RefreshListener refreshListener, ConnectionManager connectionManager, InstallationModelManager installationModelManager) {
        // The superclass takes the managers and the view in a different order from this
        // constructor's parameters.
        super(installationModelManager, connectionManager, refreshListener);
    }

    @Override
    public final String getTrackingName() {
        return this.trackingName;
    }

    /**
     * The next button: asks the view to refresh, which moves on to the extended instruction.
     */
    @Override
    public final void onNextClicked() {
        this.view.refresh();
    }
}

/*
 * Shared base for network commissioning presenters. It keeps the navigation-pending flag and the
 * selected connection type, and forwards the device brand and HMI choice to the
 * ParcelableDeviceDataManager. markNavigationPending sets the flag and consumeNavigationPending
 * reads and clears it; while the flag is set, needsConnection reports false even without a
 * connection. handleAction asks the view whether the action's id is selectable and otherwise
 * navigates back.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.brand.DeviceBrand;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningView;
import com.zenbetor.vicare.mobile.commissioning.network.di.ParcelableDeviceDataManager;
import com.zenbetor.vicare.screen.commissioning.network.common.ConnectionType;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware;

import java.util.List;

public abstract class NetworkCommissioningBasePresenter extends ConnectionAwarePresenter<NetworkCommissioningView> implements NetworkCommissioningPresenter {
    /**
     * Set by markNavigationPending and cleared only by consumeNavigationPending;
     * isNavigationPending reads it without clearing it.
     */
    public boolean navigationPending;
    /**
     * Null until setConnectionType is called; getConnectionType returns whatever value was stored
     * last.
     */
    public ConnectionType connectionType;
    public final ParcelableDeviceDataManager deviceDataManager;
    public final List<DeviceBrand> supportedBrands;

    public NetworkCommissioningBasePresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, NetworkCommissioningView view, ParcelableDeviceDataManager deviceDataManager, Resources resources, AppBuildConfiguration appBuildConfiguration) {
        super(installationModelManager, connectionManager, view, resources);
        this.deviceDataManager = deviceDataManager;
        // Fixed at construction to a one-element list that holds a single DeviceBrand constant.
        this.supportedBrands = SingleItemLists.of(DeviceBrand.Zenbetor);
    }

    @Override
    public final boolean needsConnection() {
        // True only when no navigation is pending and the connection state reports that it is not
        // connected; a pending navigation removes the need for a connection.
        return !this.navigationPending && !getConnectionState().isConnected();
    }

    @Override
    public final void markNavigationPending() {
        this.navigationPending = true;
    }

    @Override
    public final void setDeviceBrand(DeviceBrand deviceBrand) {
        this.deviceDataManager.setDeviceBrand(deviceBrand);
    }

    @Override
    public final DeviceBrand getDeviceBrand() {
        return this.deviceDataManager.getDeviceBrand();
    }

    @Override
    public GatewayFirmware getGatewayFirmware() {
        // Returns null by default; this method is not final, so subclasses may override it.
        return null;
    }

    @Override
    public final boolean isAlternativeFlow() {
        return false;
    }

    @Override
    public final NetworkCommissioningPresenter.E3HmiChoice getSelectedHmiType() {
        return this.deviceDataManager.getSelectedHmiType();
    }

    @Override
    @Deprecated
    public final void handleAction(NetworkCommissioningPresenter.Action action) {
        NetworkCommissioningView presenterView = this.view;
        // A selectable id selects its item and returns; any other id leads to navigateBack.
        if (presenterView.isItemSelectable(action.getActionId())) {
            presenterView.selectItem(action.getActionId());
            return;
        }
        presenterView.navigateBack();
    }

    @Override
    public final void setConnectionType(ConnectionType connectionType) {
        this.connectionType = connectionType;
    }

    @Override
    public final void selectE3HmiChoice(NetworkCommissioningPresenter.E3HmiChoice hmiChoice) {
        this.deviceDataManager.setSelectedHmiType(hmiChoice);
    }

    @Override
    public final boolean consumeNavigationPending() {
        // Read and clear: the first call after markNavigationPending returns true, and later calls
        // return false until the flag is set again.
        boolean z10 = this.navigationPending;
        this.navigationPending = false;
        return z10;
    }

    @Override
    public final ParcelableDeviceDataManager getDeviceDataManager() {
        return this.deviceDataManager;
    }

    @Override
    public final ConnectionType getConnectionType() {
        return this.connectionType;
    }

    @Override
    public final boolean isNavigationPending() {
        return this.navigationPending;
    }
}

/*
 * Presenter for the connection-type step of network commissioning. It keeps no selection itself:
 * the chosen type is stored on the shared NetworkCommissioningPresenter and read back from it.
 * Selecting a type stores it and then moves to the next step. Dismissing opens the Wi-Fi or LAN
 * setup that matches the stored type. Becoming visible shows the currently stored type again.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.network.common.ConnectionType;

public final class NetworkConnectionTypePresenter extends AbstractScreenPresenter<ConnectionTypeScreen> implements ConnectionTypeSelectionView {
    public final NetworkCommissioningPresenter commissioningPresenter;
    public final String connectionTypeKey;

    public NetworkConnectionTypePresenter(ComposedContract view, NetworkCommissioningPresenter commissioningPresenter) {
        // The view must be a ConnectionTypeScreen, or this cast fails.
        super((ConnectionTypeScreen) view);
        this.commissioningPresenter = commissioningPresenter;
        this.connectionTypeKey = "network_configuration_connection_type";
    }

    @Override
    public void onConnectionTypeSelected(ConnectionType connectionType) {
        // A null selection fails with a NullPointerException here, before anything is stored.
        connectionType.getClass();
        this.commissioningPresenter.setConnectionType(connectionType);
        // Runs only after the type has been stored on the commissioning presenter.
        AirQualityTextStyles.goToNextStep();
    }

    @Override
    public String getKey() {
        return this.connectionTypeKey;
    }

    @Override
    public void dismiss() {
        NetworkCommissioningPresenter networkCommissioningPresenter = this.commissioningPresenter;
        ConnectionType connectionType = networkCommissioningPresenter.getConnectionType();
        // With no type stored yet, dismiss does nothing.
        if (connectionType != null) {
            switch (connectionType) {
                case Wifi:
                    networkCommissioningPresenter.openSetup(NetworkCommissioningPresenter.Action.Wifi);
                    return;
                case Lan:
                    networkCommissioningPresenter.openSetup(NetworkCommissioningPresenter.Action.Lan);
                    return;
                default:
                    // Any enum value other than Wifi and Lan is reported as unreachable, and no
                    // setup opens.
                    ErrorReporter.reportUnreachable();
                    return;
            }
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // The superclass updates visibility first; the stored type is then shown, which may be
        // null.
        super.setVisible(visible);
        AirQualityTextStyles.showConnectionType(this.commissioningPresenter.getConnectionType());
    }
}

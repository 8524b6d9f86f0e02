package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.impl.NetworkCommissioningActivity;
import com.zenbetor.vicare.service.gateway.accesspoint.AccessPointManager;

/**
 * Groups the presenter, view model, navigator and gateway status source used during network
 * commissioning.
 */
public interface NetworkCommissioningContract extends AppServices {
    String getId();

    void attachActivity(NetworkCommissioningActivity activity);

    NetworkCommissioningPresenter getPresenter();

    GatewayWifiApi getStatusSource();

    AccessPointManager getViewModel();

    GatewayWifiSetup getGatewayWifiSetup();
}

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

    /**
     * Leaves the current commissioning screen, as the back button does (the screens' presenters
     * take it, as AppComponent.getBackCallback gives it app-wide).
     */
    BackCallback getBackCallback();
}

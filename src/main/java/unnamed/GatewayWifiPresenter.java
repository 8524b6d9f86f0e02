package unnamed;

import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;

/**
 * Presenter of one row of the gateway's Wi-Fi network list. The row's GatewayWifiView reads the
 * network it stands for from here.
 */
public interface GatewayWifiPresenter extends MviPresenter<GatewayWifiPresenter, GatewayWifiView> {
    ReachableWifiConfig getGatewayWifi();
}

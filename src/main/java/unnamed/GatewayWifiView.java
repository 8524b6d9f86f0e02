/*
 * View contract for a gateway Wi-Fi screen: it supplies its Wi-Fi config and takes connection,
 * search, icon and name updates.
 */
package unnamed;

import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;

public interface GatewayWifiView extends HasPresenter<GatewayWifiView, GatewayWifiPresenter> {
    ReachableWifiConfig getGatewayWifi();

    void setConnected(boolean z);

    void setConnectionStateIcon(int i);

    void setDisplayName(int i);

    void setDisplayName(String str);

    void setSearching(boolean z);
}

/*
 * Reaches a gateway over Wi-Fi: lists reachable networks as a Single, connects to one as a
 * Completable, sets the address to use and reports the gateway name.
 */
package unnamed;

import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;
import com.zenbetor.viconnect.logic.wifigateway.WifiConfig;

import java.net.InetAddress;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface WifiGatewayScanner {
    Completable connectTo(WifiConfig wifiConfig);

    String getGatewayName();

    Single<List<ReachableWifiConfig>> getNetworks();

    void useAddress(InetAddress inetAddress);
}

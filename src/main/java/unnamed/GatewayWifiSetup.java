/*
 * Declares the steps for joining a gateway over Wi-Fi: a display name, a stream of reachable Wi-Fi
 * configurations, a refresh trigger, connecting to one configuration with a password, choosing a
 * gateway group, logging in with access-point credentials and fetching firmware details.
 * Asynchronous results use the RxJava Observable, Completable and Single types.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface GatewayWifiSetup {
    public abstract String getName();

    public abstract Observable<List<ReachableWifiConfig>> getReachableConfigs();

    public abstract void refresh();

    public abstract LifecycleCompletable connect(ReachableWifiConfig reachableWifi, String password);

    public abstract void selectGroup(GatewayGroup selectedGroup);

    public abstract Completable login(AccessPointCredentials credentials);

    public abstract Single<GatewayFirmware> fetchFirmware(String credentials);
}

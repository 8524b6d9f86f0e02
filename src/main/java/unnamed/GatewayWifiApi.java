/*
 * Declares the gateway Wi-Fi operations as RxJava types. Actions such as connecting, scanning,
 * resetting or switching DHCP return Completable, and read-outs such as firmware, signal strength
 * or the network list return Single, so callers subscribe to run each one.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware;
import com.zenbetor.viconnect.logic.lan.LanData;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;

import java.io.EOFException;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.Completable;

public interface GatewayWifiApi {
	Completable connectAccessPoint(final AccessPointCredentials p0);

	Completable connectNetwork(final ReachableWifiConfig p0, final String p1, final boolean p2);

	Completable disconnectWifi();

	Completable forgetNetwork();

	Single<List<ReachableWifiConfig>> getNetworks();

	Single<GatewayFirmware> observeFirmware();

	Single<Boolean> observeUpdateAvailable();

	Single<Boolean> observeWifiConnected();

	/**
	 * Unlike the other read-outs, this one returns y9c rather than a Single.
	 */
	y9c observeNetworkStatus();

	Single<Boolean> observeWifiEnabled();

	Completable refreshNetworks();

	Completable resetWifi();

	/**
	 * The only method that declares a checked exception, so callers must handle EOFException where
	 * they call it.
	 */
	Completable setStaticLan(final LanData.StaticData p0) throws EOFException;

	Single<Boolean> observeApActive();

	Single<Short> observeSignalStrength();

	Completable setWifiEnabled(final boolean p0);

	Completable startScan();
	Completable setDhcp(final boolean p0);
}

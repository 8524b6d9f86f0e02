package unnamed;

import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware;
import com.zenbetor.viconnect.logic.lan.LanData;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;

import java.io.EOFException;
import java.util.List;

/**
 * Only setStaticLan declares a checked exception (EOFException); implementations of the other
 * methods cannot throw checked exceptions.
 */
public interface GatewayWifiApi {
	vz1 connectAccessPoint(final AccessPointCredentials p0);

	vz1 connectNetwork(final ReachableWifiConfig p0, final String p1, final boolean p2);

	vz1 disconnectWifi();

	vz1 forgetNetwork();

	k9c<List<ReachableWifiConfig>> getNetworks();

	k9c<GatewayFirmware> observeFirmware();

	k9c<Boolean> observeUpdateAvailable();

	k9c<Boolean> observeWifiConnected();

	y9c observeNetworkStatus();

	k9c<Boolean> observeWifiEnabled();

	vz1 refreshNetworks();

	vz1 resetWifi();

	vz1 setStaticLan(final LanData.StaticData p0) throws EOFException;

	k9c<Boolean> observeApActive();

	k9c<Short> observeSignalStrength();

	vz1 setWifiEnabled(final boolean p0);

	vz1 startScan();
	vz1 setDhcp(final boolean p0);
}

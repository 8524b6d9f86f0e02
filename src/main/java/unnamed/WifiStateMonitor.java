/*
 * Reads Wi-Fi state from WifiManager and manages listener registration on a
 * WiFiStateChangeReceiver. connect adds a listener built around the given access point manager and
 * registers the receiver once for Wi-Fi state, network state and supplicant state broadcasts;
 * disconnect drops every listener and unregisters the receiver. The receiver's registered flag is
 * the shared state that keeps registration and unregistration paired. The query methods read the
 * current connection or DHCP info on each call and return null or false when it is missing.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.DhcpInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.zenbetor.vicare.service.gateway.accesspoint.impl.LegacyAccessPointManager;
import com.zenbetor.vicare.service.wifi.impl.AccessPointWifiStateListener;
import com.zenbetor.vicare.service.wifi.impl.WiFiStateChangeReceiver;

import java.util.Set;

import kotlin.Unit;

public final class WifiStateMonitor implements WifiAccessPointController {

	public static final Set<SupplicantState> CONNECTING_STATES = kotlin.collections.ArraysKt.toSet(new SupplicantState[]{
			SupplicantState.ASSOCIATED, SupplicantState.ASSOCIATING,
			SupplicantState.AUTHENTICATING, SupplicantState.GROUP_HANDSHAKE,
			SupplicantState.SCANNING, SupplicantState.FOUR_WAY_HANDSHAKE});

	public final WifiManager wifiManager;

	public final WiFiStateChangeReceiver receiver;

	public WifiStateMonitor(final WifiManager wifiManager,
			final WiFiStateChangeReceiver wiFiStateChangeReceiver) {
		wifiManager.getClass();
		wiFiStateChangeReceiver.getClass();
		this.wifiManager = wifiManager;
		receiver = wiFiStateChangeReceiver;
	}

	@Override
	public final boolean isEnabled() {
		// True only when the supplicant state is COMPLETED; any state in CONNECTING_STATES, or
		// missing connection info, gives false.
		WifiInfo connectionInfo = wifiManager.getConnectionInfo();
		if (connectionInfo != null) {
			return connectionInfo.getSupplicantState() == SupplicantState.COMPLETED;
		}
		return false;
	}

	@Override
	public final void connect(final LegacyAccessPointManager legacyAccessPointManager) {
		WiFiStateChangeReceiver wiFiStateChangeReceiver = receiver;
		AccessPointWifiStateListener accessPointWifiStateListener = new AccessPointWifiStateListener(legacyAccessPointManager);
		wiFiStateChangeReceiver.getClass();
		// The list is locked while checking and adding, so a listener equal to one already present
		// is not added twice.
		synchronized (wiFiStateChangeReceiver.listeners) {
			if (!wiFiStateChangeReceiver.listeners.contains(accessPointWifiStateListener)) {
				wiFiStateChangeReceiver.listeners.add(accessPointWifiStateListener);
			}
			Unit unit = Unit.INSTANCE;
		}
		WiFiStateChangeReceiver wiFiStateChangeReceiver2 = receiver;
		// Registration happens only once; later connect calls just add listeners to the already
		// registered receiver.
		if (!wiFiStateChangeReceiver2.registered) {
			Context context = wiFiStateChangeReceiver2.context;
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
			intentFilter.addAction("android.net.wifi.STATE_CHANGE");
			intentFilter.addAction("android.net.wifi.supplicant.STATE_CHANGE");
			androidx.core.content.ContextCompat.registerReceiver(context, wiFiStateChangeReceiver2, intentFilter, null, null, 2);
			wiFiStateChangeReceiver2.registered = true;
		}
	}

	@Override
	public final void disconnect() {
		WiFiStateChangeReceiver wiFiStateChangeReceiver = receiver;
		synchronized (wiFiStateChangeReceiver.listeners) {
			// Every listener is removed, not only the one added by the last connect call.
			wiFiStateChangeReceiver.listeners.clear();
			Unit unit = Unit.INSTANCE;
		}
		WiFiStateChangeReceiver wiFiStateChangeReceiver2 = receiver;
		if (wiFiStateChangeReceiver2.registered) {
			wiFiStateChangeReceiver2.context.unregisterReceiver(wiFiStateChangeReceiver2);
			wiFiStateChangeReceiver2.registered = false;
		}
	}

	@Override
	public final Integer getSignalStrength() {
		WifiInfo connectionInfo = wifiManager.getConnectionInfo();
		if (connectionInfo != null) {
			// The returned value is the IPv4 address of the current connection as an int.
			Integer valueOf = Integer.valueOf(connectionInfo.getIpAddress());
			int intValue = valueOf.intValue();
			// skip 0.0.0.0 and 127.0.0.1 (little-endian)
			if (intValue != 0 && intValue != 16777343) {
				return valueOf;
			}
			return null;
		}
		return null;
	}

	@Override
	public final boolean isConnected() {
		// Returns whether Wi-Fi is switched on, whatever the connection state.
		return wifiManager.isWifiEnabled();
	}

	@Override
	public final Integer getFrequency() {
		DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
		if (dhcpInfo != null) {
			// The returned value is the DHCP gateway address as an int.
			Integer valueOf = Integer.valueOf(dhcpInfo.gateway);
			int intValue = valueOf.intValue();
			// skip 0.0.0.0 and 127.0.0.1 (little-endian)
			if (intValue != 0 && intValue != 16777343) {
				return valueOf;
			}
			return null;
		}
		return null;
	}

	@Override
	public final WifiInfo getWifiInfo() {
		return wifiManager.getConnectionInfo();
	}
}

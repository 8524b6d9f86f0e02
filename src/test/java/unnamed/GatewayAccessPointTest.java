/*
 * Sets up a phone with one saved home network under Robolectric's Wi-Fi shadow, reads a gateway
 * serial from a scanned code, and derives the access point credentials from that serial. It then
 * checks what LegacyAccessPointManager writes into WifiManager when it joins and leaves that
 * access point. The connect Completable stays open while the phone still reports the home network.
 * Calling disconnect completes it instead of failing it, removes the gateway entry and enables the
 * home network again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import com.zenbetor.vicare.service.gateway.accesspoint.impl.LegacyAccessPointManager;
import com.zenbetor.vicare.service.wifi.impl.WiFiStateChangeReceiver;
import com.zenbetor.vicare.service.wifi.impl.WifiNetworkManager;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;
import io.reactivex.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The gateway's QR code gives its serial and password; the phone joins the gateway's own access point,
 * whose name and key follow from the serial (HeatBox: "VITOCONNECT-" and the serial's last 4 characters, key: its
 * last 8): the access point is added as a WPA network and enabled alone; leaving it removes it and returns to the
 * home network the phone was on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GatewayAccessPointTest {
    @Test
    public void theGatewayAccessPointIsJoinedFromTheQrCodeAndLeftAgain() {
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifi = context.getSystemService(WifiManager.class);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        WifiConfiguration home = new WifiConfiguration();
        home.SSID = "\"Home\"";
        // The home network is added first, so it sits at index 0 of the configured list and the
        // entry that connect adds lands at index 1.
        int homeId = wifi.addNetwork(home);
        WifiInfo onHome = ShadowWifiInfo.newInstance();
        shadowOf(onHome).setNetworkId(homeId);
        // Connection info keeps naming the home network, so the join is never seen as reached and
        // the attempt stays running.
        shadowOf(wifi).setConnectionInfo(onHome);
        // One receiver is given to both the state monitor and the network manager, so both act on
        // the same Wi-Fi broadcasts.
        WiFiStateChangeReceiver receiver = new WiFiStateChangeReceiver(context, wifi, connectivity);
        LegacyAccessPointManager accessPoint = new LegacyAccessPointManager(new WifiStateMonitor(wifi, receiver),
                new WifiNetworkManager(wifi, connectivity, receiver));

        QrCodeParseResult code = QRCodeParser.parse("7571381681234567#K7D3V3V6L6A9E1F1");
        // Only the hardware id feeds the credentials. From the serial "7571381681234567" the key
        // is its last 8 characters, "81234567", and the name ends with its last 4, "4567".
        AccessPointCredentials credentials = AccessPointCredentialsFactory.INSTANCE.create(code.getHardwareId(), GatewayGroup.HeatBox2);
        TestObserver<Void> connection = accessPoint.connect(credentials).test();

        // The password after '#' is parsed, but the network key asserted below comes from the
        // serial, not from it.
        assertEquals("K7D3V3V6L6A9E1F1", code.getWlanPassword());
        WifiConfiguration gateway = wifi.getConfiguredNetworks().get(1);
        assertEquals("\"VITOCONNECT-4567\"", gateway.SSID);
        assertEquals("\"81234567\"", gateway.preSharedKey);
        assertTrue(gateway.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        assertEquals(gateway.networkId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
        // The second value is the flag passed to enableNetwork; true means the gateway was enabled
        // with the other networks disabled.
        assertTrue(shadowOf(wifi).getLastEnabledNetwork().second);
        // No time passes here, so no retry timeout runs and the attempt is still waiting.
        connection.assertNotComplete();

        accessPoint.disconnect();

        connection.assertComplete();
        assertEquals(1, wifi.getConfiguredNetworks().size());
        // Only the home network remains, and it is the network enabled last.
        assertEquals(homeId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
    }
}

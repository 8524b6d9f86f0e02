package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import com.zenbetor.vicare.service.gateway.accesspoint.exception.AccessPointException;
import com.zenbetor.vicare.service.gateway.accesspoint.impl.LegacyAccessPointManager;
import com.zenbetor.vicare.service.wifi.impl.WiFiStateChangeReceiver;
import com.zenbetor.vicare.service.wifi.impl.WifiNetworkManager;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;
import io.reactivex.Completable;
import io.reactivex.observers.TestObserver;
import java.net.InetAddress;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Error paths and steps: joining the gateway's access point (LegacyAccessPointManager over the phone's
 * WifiManager, as the wizard's connect step uses it). A join that is not reached gets a new try after 10 s and after
 * 20 s, and the third timeout (30 s) fails the attempt with AccessPointException and drops the gateway network; a
 * gateway network that cannot be added fails at once and leaves no timeout that ends the next attempt. The Wi-Fi state broadcasts steer the attempt: Wi-Fi off turns
 * it on before joining, enabled joins the gateway, disabled (or disabling, enabling) turns it on again, an unknown
 * state fails the attempt, and after the end further broadcasts change nothing. Once on the gateway network and bound, the attempt
 * completes only when the link has an own address and a router address (0.0.0.0 and 127.0.0.1 count as none; the
 * check repeats every 500 ms). A running attempt is shared by a second connect with the same credentials; other
 * credentials end it (completed, not failed) and start a new one. Leaving while the gateway network is still being
 * bound withdraws the binding request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GatewayAccessPointRulesTest {
    private static final AccessPointCredentials GATEWAY = new AccessPointCredentials("81234567", "VITOCONNECT-4567");

    private Context context;
    private WifiManager wifi;
    private ConnectivityManager connectivity;
    private int homeId;
    private LegacyAccessPointManager accessPoint;

    @Before
    public void phoneOnItsHomeNetwork() {
        context = RuntimeEnvironment.getApplication();
        wifi = context.getSystemService(WifiManager.class);
        connectivity = context.getSystemService(ConnectivityManager.class);
        WifiConfiguration home = new WifiConfiguration();
        home.SSID = "\"Home\"";
        homeId = wifi.addNetwork(home);
        joinFails();
        WiFiStateChangeReceiver receiver = new WiFiStateChangeReceiver(context, wifi, connectivity);
        accessPoint = new LegacyAccessPointManager(new WifiStateMonitor(wifi, receiver), new WifiNetworkManager(wifi, connectivity, receiver));
    }

    @Test
    public void aGatewayNotReachedIsTriedAgainTwiceAndTheThirdTimeoutFails() {
        TestObserver<Void> connection = accessPoint.connect(GATEWAY).test();
        int gatewayId = shadowOf(wifi).getLastEnabledNetwork().first;
        assertEquals(2, wifi.getConfiguredNetworks().size());

        joinFails();
        pass(Duration.ofSeconds(10));
        assertEquals("first timeout: joined again", gatewayId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
        joinFails();
        pass(Duration.ofSeconds(10));
        assertEquals("second timeout: joined again", gatewayId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
        connection.assertNotTerminated();

        joinFails();
        pass(Duration.ofSeconds(10));
        connection.assertError(AccessPointException.class);
        assertEquals("the gateway network is dropped", 1, wifi.getConfiguredNetworks().size());
        assertEquals(homeId, wifi.getConfiguredNetworks().get(0).networkId);
    }

    @Test
    public void aGatewayNetworkThatCannotBeAddedFailsAtOnce() {
        shadowOf(wifi).setAddNetworkFailure();

        accessPoint.connect(GATEWAY).test().assertError(AccessPointException.class);
        assertEquals(1, wifi.getConfiguredNetworks().size());
    }

    @Test
    public void aFailedAddLeavesNoTimeoutBehindThatEndsTheNextAttempt() {
        shadowOf(wifi).setAddNetworkFailure();
        accessPoint.connect(GATEWAY).test().assertError(AccessPointException.class);

        // The user switches Wi-Fi off and tries again: the new attempt waits for Wi-Fi to come on.
        wifi.setWifiEnabled(false);
        TestObserver<Void> next = accessPoint.connect(GATEWAY).test();
        pass(Duration.ofSeconds(10));
        next.assertNotTerminated();
    }

    @Test
    public void theWifiStateDecidesTheNextStep() {
        wifi.setWifiEnabled(false);
        TestObserver<Void> connection = accessPoint.connect(GATEWAY).test();
        assertTrue("Wi-Fi off: it is turned on first", wifi.isWifiEnabled());
        assertEquals("and nothing is joined yet", 1, wifi.getConfiguredNetworks().size());

        broadcast(WifiManager.WIFI_STATE_ENABLED);
        assertEquals("enabled: the gateway is joined", 2, wifi.getConfiguredNetworks().size());

        wifi.setWifiEnabled(false);
        broadcast(WifiManager.WIFI_STATE_DISABLED);
        assertTrue("disabled: it is turned on again", wifi.isWifiEnabled());
        connection.assertNotTerminated();

        broadcast(WifiManager.WIFI_STATE_UNKNOWN);
        connection.assertError(AccessPointException.class);
        assertEquals(1, wifi.getConfiguredNetworks().size());

        // After the end, a broadcast starts nothing: only connect() does.
        wifi.setWifiEnabled(false);
        broadcast(WifiManager.WIFI_STATE_DISABLED);
        assertFalse(wifi.isWifiEnabled());
    }

    @Test
    public void onTheGatewayNetworkTheAttemptCompletesOnlyWithAnAddressAndARouter() throws Exception {
        TestObserver<Void> connection = accessPoint.connect(GATEWAY).test();
        int gatewayId = shadowOf(wifi).getLastEnabledNetwork().first;
        WifiInfo onGateway = ShadowWifiInfo.newInstance();
        shadowOf(onGateway).setNetworkId(gatewayId);
        shadowOf(onGateway).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(onGateway).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(wifi).setConnectionInfo(onGateway);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0101A8C0; // 192.168.1.1, little-endian as WifiManager gives it
        shadowOf(wifi).setDhcpInfo(dhcp);

        broadcast(WifiManager.WIFI_STATE_ENABLED);
        assertEquals("on the gateway: the network is requested for binding", 1, shadowOf(connectivity).getNetworkCallbacks().size());
        shadowOf(connectivity).getNetworkCallbacks().iterator().next().onAvailable(ShadowNetwork.newInstance(7));
        pass(Duration.ofMillis(500));
        connection.assertNotTerminated(); // own address 127.0.0.1 counts as none

        shadowOf(onGateway).setInetAddress(InetAddress.getByName("192.168.1.20"));
        dhcp.gateway = 0;
        pass(Duration.ofMillis(500));
        connection.assertNotTerminated(); // router 0.0.0.0 counts as none

        dhcp.gateway = 0x0101A8C0;
        pass(Duration.ofMillis(500));
        connection.assertComplete();
    }

    @Test
    public void leavingWhileTheGatewayNetworkIsStillBindingWithdrawsTheBinding() {
        TestObserver<Void> connection = accessPoint.connect(GATEWAY).test();
        int gatewayId = shadowOf(wifi).getLastEnabledNetwork().first;
        WifiInfo onGateway = ShadowWifiInfo.newInstance();
        shadowOf(onGateway).setNetworkId(gatewayId);
        shadowOf(onGateway).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(onGateway);
        broadcast(WifiManager.WIFI_STATE_ENABLED);
        assertEquals("on the gateway: the network is requested for binding", 1, shadowOf(connectivity).getNetworkCallbacks().size());

        // The user leaves before the network is available.
        accessPoint.disconnect();

        connection.assertComplete();
        assertTrue("the binding request is withdrawn", shadowOf(connectivity).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void aRunningAttemptIsSharedOnlyForTheSameCredentials() {
        Completable first = accessPoint.connect(GATEWAY);
        assertSame(first, accessPoint.connect(new AccessPointCredentials("81234567", "VITOCONNECT-4567")));
        first.test().assertNotTerminated();

        Completable other = accessPoint.connect(new AccessPointCredentials("89876543", "VITOCONNECT-6543"));
        assertNotSame(first, other);
        first.test().assertComplete();
        other.test().assertNotTerminated();
    }

    private void broadcast(int wifiState) {
        shadowOf(wifi).setWifiState(wifiState);
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone stays on (falls back to) its home network instead of the gateway's. */
    private void joinFails() {
        WifiInfo onHome = ShadowWifiInfo.newInstance();
        shadowOf(onHome).setNetworkId(homeId);
        shadowOf(onHome).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(onHome);
        wifi.enableNetwork(homeId, true);
    }

    private static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.FloatPicker;
import com.zenbetor.vicommunication.ViConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Where the app's code meets its callers. The gateway discovery
 * (ViConnection.runUdpDiscovery) gives its UDP socket a 1000 ms receive timeout so that a round without an answer
 * ends; reading a DoIP response through the connection's UdpSource keeps that timeout. The value wheel of the
 * heating-circuit and hot-water target temperature (ValuePicker) offers accessibility services its
 * increase and decrease actions under their labels (AccessibilityActionsDelegate adds them to the node).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DiscoveryAndPickerGlueRulesTest {
    private static final int ACTION_INCREASE_VALUE = 16;
    private static final int ACTION_DECREASE_VALUE = 32;

    @Test
    public void aDiscoveryRoundWithoutAnswerEndsAtTheSocketTimeout() throws Exception {
        ViConnection.UdpSocketConnection connection = new ViConnection.UdpSocketConnection(InetAddress.getLoopbackAddress(), 0xE00);
        // A read that ignores the timeout is ended after 5 s by closing the socket (SocketException, not a timeout).
        ScheduledExecutorService watchdog = Executors.newSingleThreadScheduledExecutor();
        watchdog.schedule(() -> connection.getSocket().close(), 5, TimeUnit.SECONDS);
        try {
            // As runUdpDiscovery sets it before it waits for the identification response.
            connection.getSocket().setSoTimeout(1000);
            connection.getDoIp().receiveResponse();
            fail("no datagram came, yet a response was read");
        } catch (Exception expected) {
            // the round ends instead of waiting for ever
            assertTrue(String.valueOf(expected), expected instanceof SocketTimeoutException);
        } finally {
            watchdog.shutdownNow();
            connection.getSocket().close();
        }
    }

    @Test
    public void theTemperatureWheelOffersItsLabelledIncreaseAndDecreaseActions() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);
        FloatPicker wheel = HeatingCircuitBinding.inflate(LayoutInflater.from(context)).temperaturePicker.getBinding().floatPicker;
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();
        ViewCompat.onInitializeAccessibilityNodeInfo(wheel, info);

        String increase = null;
        String decrease = null;
        for (AccessibilityActionCompat action : info.getActionList()) {
            if (action.getId() == ACTION_INCREASE_VALUE) {
                increase = String.valueOf(action.getLabel());
            } else if (action.getId() == ACTION_DECREASE_VALUE) {
                decrease = String.valueOf(action.getLabel());
            }
        }
        assertEquals(context.getString(R.string.accessibility_action_increase_value), increase);
        assertEquals(context.getString(R.string.accessibility_action_decrease_value), decrease);
    }
}

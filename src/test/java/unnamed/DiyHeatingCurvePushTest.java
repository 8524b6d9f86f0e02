package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.vicare.service.notification.push.PushNotification;
import com.zenbetor.vicare.service.notification.push.fcm.FirebasePushNotificationApi;
import com.zenbetor.viconnect.logic.notification.PushNotificationSubtype;
import com.zenbetor.viconnect.logic.notification.PushNotificationType;
import io.reactivex.schedulers.Schedulers;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The DIY heating-curve optimisation is prompted by a "diy-heating-curve-not-optimal" push. Its
 * "message" is read by the push API as a heating-curve push: an info push of subtype HeatingCurve whose
 * installation, gateway and heating curve are taken from the push's "body", with the alert as its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DiyHeatingCurvePushTest {
    @Test
    public void aHeatingCurveNotOptimalPushIsReadWithItsCircuitFromTheBody() throws Exception {
        FirebasePushNotificationApi api = new FirebasePushNotificationApi(RuntimeEnvironment.getApplication(), Schedulers.trampoline(), new LazyHolder2());

        // As FirebasePushService hands on the data map's "message" entry.
        PushNotification push = api.parsePushNotification("{\"type\":\"diy-heating-curve-not-optimal\",\"badge\":2,"
                + "\"alert\":\"Your heating curve can be optimised\",\"body\":{\"installationId\":\"inst-1\",\"gatewaySerial\":\"gw-1\","
                + "\"heatingCurveId\":\"1\"},\"timestamp\":\"2026-12-15T08:00:00Z\"}");

        assertEquals(PushNotificationType.Info, push.getType());
        assertEquals(PushNotificationSubtype.HeatingCurve, push.getSubType());
        assertEquals("inst-1", push.getInstallationId());
        assertEquals("gw-1", push.getGatewayId());
        assertEquals("Your heating curve can be optimised", push.getBody());
        // The heating curve's circuit is kept only inside the push (no reader): compared as a whole.
        assertEquals(new PushNotification("HeatingCurve", PushNotificationType.Info, PushNotificationSubtype.HeatingCurve,
                "Your heating curve can be optimised", 2, new Date(1797321600000L), "inst-1", "gw-1", "1",
                null, null, null, null, null, null), push);
    }
}

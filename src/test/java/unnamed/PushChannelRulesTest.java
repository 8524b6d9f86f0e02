package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import androidx.core.app.NotificationManagerCompat;
import com.zenbetor.vicare.navigation.route.LoginRoute;
import com.zenbetor.vicare.service.notification.push.fcm.FirebasePushNotificationApi;
import com.zenbetor.viconnect.logic.newsfeed.EventType;
import io.reactivex.schedulers.Schedulers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Push notifications, the keys under which the three built notifiers post: an error push
 * (PushErrorNotifier), a warning push (WarningSmartNoteNotification) and a tip push (TipNotification) each go
 * out on their own channel id with their own group, and each channel keeps its own child and its own group
 * summary (notification tag and id, summary id and the summary tap's request code differ per channel), so a
 * push on one channel never replaces or redirects another channel's notification; the ids of the simple
 * push's body (installation, gateway serial, smart note) reach the tap's route.
 * (One channel's tags and summary are checked in PushDispatchRulesTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PushChannelRulesTest {
    private static final long AT = 1797321600000L;

    private final Context context = RuntimeEnvironment.getApplication();
    // The app's navigator (AppRouter) is not in the build yet: this one puts the route on the intent.
    private final Navigator navigator = StandIns.standIn(Navigator.class, (name, args) -> name.equals("createIntent")
            ? new Intent((Context) args[0], Application.class).putExtra("route", (Parcelable) args[1]) : null);

    @Test
    public void eachChannelKeepsItsOwnNotificationSummaryAndTap() throws Exception {
        FirebasePushNotificationApi api = new FirebasePushNotificationApi(context, Schedulers.trampoline(), new LazyHolder2());
        NotificationManagerCompat notifications = NotificationManagerCompat.from(context);
        PushErrorNotifier error = new PushErrorNotifier(context, notifications, new NotificationIconMapper(), navigator);
        WarningSmartNoteNotification warning =
                new WarningSmartNoteNotification(context, notifications, new NotificationIconMapper(), navigator);
        TipNotification tip = new TipNotification(context, notifications, new NotificationIconMapper(), navigator);

        // As FirebasePushService hands on the data map's "message" entry.
        error.displayError(api.parsePushNotification("{\"type\":\"error\",\"subType\":\"ErrorAppeared\",\"errorId\":\"e-1\","
                + "\"badge\":1,\"errorCode\":\"F4\",\"alert\":\"Burner fault\",\"installationId\":\"inst-1\","
                + "\"gatewaySerial\":\"gw-1\",\"timestamp\":\"2026-12-15T08:00:00Z\"}"));
        warning.onConnectionChange(api.parsePushNotification("{\"type\":\"salt-cartridge-exchange\",\"badge\":1,"
                + "\"alert\":\"Salt is low\",\"body\":{\"installationId\":\"inst-2\",\"gatewaySerial\":\"gw-2\","
                + "\"smartNoteId\":\"note-2\"},\"timestamp\":\"2026-12-15T09:00:00Z\"}"));
        tip.onNotification(api.parsePushNotification("{\"type\":\"turn-off-your-heating\",\"badge\":1,\"alert\":\"Save\","
                + "\"title\":\"Summer\",\"body\":{\"installationId\":\"inst-3\",\"gatewaySerial\":\"gw-3\","
                + "\"smartNoteId\":\"note-3\"},\"timestamp\":\"2026-12-15T10:00:00Z\"}"));

        ShadowNotificationManager shade =
                shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(6, shade.size());
        LoginRoute.Notification errorTap = new LoginRoute.Notification(EventType.DeviceError, AT, "inst-1", "gw-1",
                null, null, null, null);
        LoginRoute.Notification warningTap = new LoginRoute.Notification(EventType.SaltCartridgeExchange, AT + 3600000L,
                "inst-2", "gw-2", "note-2", null, null, null);
        LoginRoute.Notification tipTap = new LoginRoute.Notification(EventType.None, AT + 7200000L, "inst-3", "gw-3",
                "note-3", null, null, null);

        assertPosted(shade.getNotification("ErrorAppeared_F4", 1), "ERROR_CHANNEL_ID", "Error", false, errorTap);
        assertPosted(shade.getNotification(null, 301), "ERROR_CHANNEL_ID", "Error", true, errorTap);
        assertPosted(shade.getNotification("SaltCartridgeExchange", 1), "WARNING_CHANNEL_ID", "Warning", false, warningTap);
        assertPosted(shade.getNotification(null, 302), "WARNING_CHANNEL_ID", "Warning", true, warningTap);
        assertPosted(shade.getNotification("EnergySaving", 4), "TIP_CHANNEL_ID", "Tip", false, tipTap);
        assertPosted(shade.getNotification(null, 304), "TIP_CHANNEL_ID", "Tip", true, tipTap);
    }

    private static void assertPosted(Notification notification, String channel, String group, boolean summary,
            LoginRoute.Notification tap) {
        assertEquals(channel, notification.getChannelId());
        assertEquals(group, notification.getGroup());
        assertEquals(summary, (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0);
        assertEquals(tap, route(notification.contentIntent));
    }

    private static Parcelable route(PendingIntent tap) {
        Intent[] intents = shadowOf(tap).getSavedIntents();
        assertTrue(intents.length > 0);
        return intents[intents.length - 1].getParcelableExtra("route");
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationManagerCompat;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.navigation.route.LoginRoute;
import com.zenbetor.vicare.navigation.route.Route;
import com.zenbetor.vicare.navigation.route.RouteTransition;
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
 * The "message" of an FCM push is parsed by the push API and relayed to the app; an error push
 * becomes a system notification on the error channel (tagged by subtype and error code, its alert as the
 * text) plus the channel's group summary, and tapping it opens the login screen with the notification
 * route: the newsfeed event of the push subtype, its time, installation and gateway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PushNotificationsTest {
    @Test
    public void anErrorPushIsShownAndOpensItsNewsfeedEvent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The app's navigator (AppRouter) is not in the build yet: this one puts the route on the intent.
        Navigator navigator = new Navigator() {
            @Override
            public Intent createIntent(Context c, Route route) {
                return new Intent(c, Application.class).putExtra("route", route);
            }

            @Override
            public void navigateWithTransition(Route route, RouteTransition transition) {
            }
        };
        FirebasePushNotificationApi api = new FirebasePushNotificationApi(context, Schedulers.trampoline(), new LazyHolder2());
        PushErrorNotifier notifier = new PushErrorNotifier(context, NotificationManagerCompat.from(context), new NotificationIconMapper(), navigator);
        // The push handler (PushNotificationHandler) is not in the build yet: the error notifier listens directly.
        api.getPushNotifications().subscribe(notifier::displayError);

        // As FirebasePushService hands on the data map's "message" entry.
        api.getPushNotificationRelay().accept(api.parsePushNotification("{\"type\":\"error\",\"subType\":\"ErrorAppeared\","
                + "\"errorId\":\"e-1\",\"badge\":1,\"errorCode\":\"F4\",\"alert\":\"Burner <b>fault</b>\",\"installationId\":\"inst-1\","
                + "\"gatewaySerial\":\"gw-1\",\"timestamp\":\"2026-12-15T08:00:00Z\"}"));

        ShadowNotificationManager shade = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(2, shade.size());
        Notification notification = shade.getNotification("ErrorAppeared_F4", 1);
        assertEquals("ERROR_CHANNEL_ID", notification.getChannelId());
        assertEquals(context.getString(R.string.common_error_Title), shadowOf(notification).getContentTitle().toString());
        assertEquals("Burner fault", shadowOf(notification).getContentText().toString());
        assertEquals(1797321600000L, notification.when);
        assertEquals("Error", shade.getNotification(null, 301).getGroup());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntents()[0];
        assertEquals(new LoginRoute.Notification(EventType.DeviceError, 1797321600000L, "inst-1", "gw-1", null, null, null, null),
                tap.getParcelableExtra("route"));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import com.zenbetor.viconnect.logic.notification.PushNotificationSubtype;
import io.reactivex.schedulers.Schedulers;
import java.util.EnumMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Push notifications, PushNotificationDispatcher as the error notifier (PushErrorNotifier) shows a
 * push: the tap opens the newsfeed event of the push's subtype (the event of the same name, the renamed ones
 * and None for a subtype without an event); nothing is posted while the user has notifications off, and a push
 * that cannot be built is dropped without failing the caller; each tag keeps its own notification and tap
 * intent (a later push with the same tag replaces it), while the one group summary of the channel follows the
 * latest push. (The first error push itself is checked in PushNotificationsTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PushDispatchRulesTest {
    private static final long AT = 1797321600000L;

    private final Context context = RuntimeEnvironment.getApplication();
    // The app's navigator (AppRouter) is not in the build yet: this one puts the route on the intent.
    private final Navigator navigator = StandIns.standIn(Navigator.class, (name, args) -> name.equals("createIntent")
            ? new Intent((Context) args[0], Application.class).putExtra("route", (Parcelable) args[1]) : null);
    private final ShadowNotificationManager shade =
            shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

    @Test
    public void eachSubtypeOpensItsNewsfeedEvent() {
        Map<PushNotificationSubtype, EventType> renamed = new EnumMap<>(PushNotificationSubtype.class);
        renamed.put(PushNotificationSubtype.ErrorAppeared, EventType.DeviceError);
        renamed.put(PushNotificationSubtype.DiyHeatingRod, EventType.HeatingRodRunTooLong);
        renamed.put(PushNotificationSubtype.MaintenanceNeededIn45Days, EventType.MaintenanceNeeded45);
        renamed.put(PushNotificationSubtype.MaintenanceNeededIn30Days, EventType.MaintenanceNeeded30);
        renamed.put(PushNotificationSubtype.XotaVitotrol300eUpdateAvailable, EventType.XotaUpdateVitotrol300eAvailable);
        renamed.put(PushNotificationSubtype.DynamicAssistantTwoDaysLeftActiveTrial, EventType.DynamicAssistantEndingActiveTrial);
        renamed.put(PushNotificationSubtype.DynamicAssistantTwoDaysLeftInactiveTrial, EventType.DynamicAssistantEndingInactiveTrial);
        renamed.put(PushNotificationSubtype.GeofencingSwitchToHolidayMode, EventType.GeofencingSwitchToHoliday);
        // A disappeared error and the subtypes without a newsfeed event open no event.
        renamed.put(PushNotificationSubtype.ErrorDisappeared, EventType.None);
        renamed.put(PushNotificationSubtype.ComfortEnsuringModeChanged, EventType.None);
        renamed.put(PushNotificationSubtype.EnergySaving, EventType.None);
        renamed.put(PushNotificationSubtype.SetUpServiceAgreement, EventType.None);
        PushErrorNotifier notifier = errorNotifier(navigator);

        for (PushNotificationSubtype subtype : PushNotificationSubtype.values()) {
            EventType expected = renamed.containsKey(subtype) ? renamed.get(subtype) : EventType.valueOf(subtype.name());
            PendingIntent tap = notifier.createPendingIntent(subtype, AT, "inst-1", "gw-1", "n-1", "r-1", "F4", "0", subtype.ordinal());
            assertEquals(subtype.name(), new LoginRoute.Notification(expected, AT, "inst-1", "gw-1", "n-1", "r-1", "F4", "0"), route(tap));
        }
    }

    @Test
    public void nothingIsPostedWhenNotificationsAreOffOrThePushCannotBeBuilt() throws Exception {
        shade.setNotificationsEnabled(false);
        PushErrorNotifier notifier = errorNotifier(navigator);
        notifier.displayError(errorPush(api(), "F4", "inst-1", "08"));
        assertEquals(0, shade.size());

        shade.setNotificationsEnabled(true);
        PushErrorNotifier failing = errorNotifier(StandIns.standIn(Navigator.class, (name, args) -> {
            throw new IllegalStateException("no route");
        }));
        failing.displayError(errorPush(api(), "F4", "inst-1", "08"));
        assertEquals(0, shade.size());
    }

    @Test
    public void eachTagKeepsItsNotificationAndTheSummaryFollowsTheLatestPush() throws Exception {
        FirebasePushNotificationApi api = api();
        PushErrorNotifier notifier = errorNotifier(navigator);
        api.getPushNotifications().subscribe(notifier::displayError);

        api.getPushNotificationRelay().accept(errorPush(api, "F4", "inst-1", "08"));
        api.getPushNotificationRelay().accept(errorPush(api, "F5", "inst-2", "09"));

        assertEquals(3, shade.size());
        Notification first = shade.getNotification("ErrorAppeared_F4", 1);
        Notification second = shade.getNotification("ErrorAppeared_F5", 1);
        Notification summary = shade.getNotification(null, 301);
        assertEquals(tapRoute("inst-1", AT), route(first.contentIntent));
        assertEquals(tapRoute("inst-2", AT + 3600000L), route(second.contentIntent));
        assertEquals(tapRoute("inst-2", AT + 3600000L), route(summary.contentIntent));
        assertTrue((summary.flags & Notification.FLAG_GROUP_SUMMARY) != 0);
        assertEquals(0, first.flags & Notification.FLAG_GROUP_SUMMARY);
        assertEquals(summary.getGroup(), first.getGroup());
        assertNotEquals(first.contentIntent, summary.contentIntent);

        // A later push with the same tag replaces that tag's notification and its tap target.
        api.getPushNotificationRelay().accept(errorPush(api, "F4", "inst-3", "10"));
        assertEquals(3, shade.size());
        assertEquals(tapRoute("inst-3", AT + 7200000L), route(shade.getNotification("ErrorAppeared_F4", 1).contentIntent));
        assertEquals(tapRoute("inst-2", AT + 3600000L), route(shade.getNotification("ErrorAppeared_F5", 1).contentIntent));
    }

    private PushErrorNotifier errorNotifier(Navigator nav) {
        return new PushErrorNotifier(context, NotificationManagerCompat.from(context), new NotificationIconMapper(), nav);
    }

    private FirebasePushNotificationApi api() {
        return new FirebasePushNotificationApi(context, Schedulers.trampoline(), new LazyHolder2());
    }

    // As FirebasePushService hands on the data map's "message" entry.
    private static com.zenbetor.vicare.service.notification.push.PushNotification errorPush(FirebasePushNotificationApi api,
            String errorCode, String installation, String hour) throws Exception {
        return api.parsePushNotification("{\"type\":\"error\",\"subType\":\"ErrorAppeared\",\"errorId\":\"e-1\",\"badge\":1,"
                + "\"errorCode\":\"" + errorCode + "\",\"alert\":\"Burner fault\",\"installationId\":\"" + installation + "\","
                + "\"gatewaySerial\":\"gw-1\",\"timestamp\":\"2026-12-15T" + hour + ":00:00Z\"}");
    }

    private static LoginRoute.Notification tapRoute(String installation, long at) {
        return new LoginRoute.Notification(EventType.DeviceError, at, installation, "gw-1", null, null, null, null);
    }

    private static Parcelable route(PendingIntent tap) {
        Intent[] intents = shadowOf(tap).getSavedIntents();
        return intents[intents.length - 1].getParcelableExtra("route");
    }
}

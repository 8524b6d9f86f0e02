package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationManagerCompat;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.navigation.route.LoginRoute;
import com.zenbetor.vicare.navigation.route.Route;
import com.zenbetor.vicare.navigation.route.RouteTransition;
import com.zenbetor.vicare.service.notification.AppNotificationChannel;
import com.zenbetor.vicare.service.notification.push.PushNotification;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;
import com.zenbetor.viconnect.logic.newsfeed.EventType;
import com.zenbetor.viconnect.logic.notification.PushNotificationSubtype;
import com.zenbetor.viconnect.logic.notification.PushNotificationType;
import com.zenbetor.viconnect.logic.notification.approval.NotificationApprovalSubtype;
import com.zenbetor.viconnect.logic.notification.approval.NotificationApprovalType;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The preference and notification rules. App settings: the measurement system chosen in
 * the app settings (MeasurementUnitsManager, the app's MeasurementSettingsView) is kept in the signed-in account's own
 * store and becomes the app's units (ServiceHolder.provider), its listeners are told; every session change reloads the
 * account's choice, an older stored temperature unit counts as its system, none as Metric. The temperature picker
 * (TemperatureView) offers its Celsius range in the chosen unit, the lower bound rounded up and the upper one down to
 * the stepping, and gives a picked value back in Celsius. The software-update notification preferences are read from
 * the notification orchestrator's approvals, their type and subtype tags matched ignoring case and an unknown tag
 * left empty, and saved by posting each preference's tags and its approval. Push notifications: a warning push
 * goes to the warning channel and a tip to the tip channel, each under its own ids and group, with the icon of the
 * push's type; a warning without a title of its own takes the screen's title; with notifications disabled for the app
 * nothing is shown. A channel is made with default importance and a badge, once; tapping a push opens the newsfeed
 * event of its subtype.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppPreferenceRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    /**
     * One fixed instant is used for every push and every expected route. Routes built from it by
     * the test and by the tapped intent carry the same time value and can compare equal.
     */
    private static final Date AT = new Date(1797321600000L);

    /**
     * Several tests set ServiceHolder.provider to Imperial. Putting back a Metric-only provider
     * after each test stops one test's unit choice from leaking into the next.
     */
    @After
    public void metricAgain() {
        ServiceHolder.provider = () -> MeasurementSystem.Metric;
    }

    @Test
    public void theChosenUnitSystemIsKeptPerAccountAndReloadedOnEverySessionChange() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefsConfigurationCache prefs = new SharedPrefsConfigurationCache(context);
        // Each proxy account adds every listener a manager registers to this list. The test relies
        // on each manager registering exactly one listener, so index 1 belongs to the second
        // manager made and index 2 to the third.
        List<AuthManager.GatewayListener> sessionListeners = new ArrayList<>();
        MeasurementUnitsManager anna = new MeasurementUnitsManager(account("user-1", sessionListeners), prefs);
        List<String> told = new ArrayList<>();
        // The listener reads the unit from the global provider, not from the manager. A recorded
        // Fahrenheit therefore shows the provider had already been switched before listeners were
        // told.
        anna.addListener(() -> told.add(ServiceHolder.provider.getTemperatureUnit().name()));

        // The choice is stored as the MeasurementSystem itself under KEY_TEMPERATURE_UNITS, in a
        // configuration named after the account key. The manager then becomes the global provider
        // and notifies its listener once, with Imperial read as Fahrenheit.
        anna.setMeasurementSystem(MeasurementSystem.Imperial);
        assertEquals(MeasurementSystem.Imperial, prefs.getConfiguration("TEMPERATURE_SETTING.user-1").getSerializable("KEY_TEMPERATURE_UNITS"));
        assertSame(anna, ServiceHolder.provider);
        assertEquals(Arrays.asList("Fahrenheit"), told);

        // Another manager of the same account reloads the choice on a session change; another account has none.
        MeasurementUnitsManager again = new MeasurementUnitsManager(account("user-1", sessionListeners), prefs);
        // Setting the provider back to a plain Metric lambda first means the assertSame below can
        // only pass if the session change itself made the second manager the provider again.
        ServiceHolder.provider = () -> MeasurementSystem.Metric;
        // This is the second manager's listener; it is called with a null session because only the
        // account key matters for the reload.
        sessionListeners.get(1).onSessionChanged(null);
        assertEquals(MeasurementSystem.Imperial, again.getMeasurementSystem());
        assertSame(again, ServiceHolder.provider);
        MeasurementUnitsManager bob = new MeasurementUnitsManager(account("user-2", sessionListeners), prefs);
        // Setting the field to Imperial directly means that reloading an account with nothing
        // stored has to reset the unit to Metric, not just leave its starting value.
        bob.mUnits = MeasurementSystem.Imperial;
        sessionListeners.get(2).onSessionChanged(null);
        assertEquals(MeasurementSystem.Metric, bob.getMeasurementSystem());

        // An older store holds the temperature unit itself.
        prefs.getConfiguration("TEMPERATURE_SETTING.user-2").putSerializable("KEY_TEMPERATURE_UNITS", TemperatureUnit.Fahrenheit);
        // An older store holds a TemperatureUnit instead of a MeasurementSystem; Fahrenheit is
        // read back as Imperial.
        sessionListeners.get(2).onSessionChanged(null);
        assertEquals(MeasurementSystem.Imperial, bob.getMeasurementSystem());
        // Celsius in the older form is read back as Metric, which takes the manager back from
        // Imperial.
        prefs.getConfiguration("TEMPERATURE_SETTING.user-2").putSerializable("KEY_TEMPERATURE_UNITS", TemperatureUnit.Celsius);
        sessionListeners.get(2).onSessionChanged(null);
        assertEquals(MeasurementSystem.Metric, bob.getMeasurementSystem());
    }

    @Test
    public void thePickerOffersItsCelsiusRangeInTheChosenUnitWithinTheBounds() {
        // Under Metric only the stepping applies: 10.3 is rounded up to the next half degree,
        // 10.5.
        assertEquals(10.5f, TemperatureConverter.convertTargetMinTemperature(10.3f, 0.5f), 1e-4f);
        // The upper bound is rounded down instead: 29.8 becomes 29.5, so the offered range never
        // goes past the Celsius one.
        assertEquals(29.5f, TemperatureConverter.convertTargetMaxTemperature(29.8f, 0.5f), 1e-4f);
        ServiceHolder.provider = () -> MeasurementSystem.Imperial;
        // 10.5 °C = 50.9 °F and 29.5 °C = 85.1 °F: no offered value lies outside the Celsius range.
        assertEquals(51f, TemperatureConverter.convertTargetMinTemperature(10.5f, 1f), 1e-4f);
        assertEquals(85f, TemperatureConverter.convertTargetMaxTemperature(29.5f, 1f), 1e-4f);
        // 20.3 °C is 1.8 × 20.3 + 32 = 68.54 °F, which lands on 68.5 in half-degree steps.
        assertEquals(68.5f, TemperatureConverter.toPickerValue(20.3f, 0.5f), 1e-4f);
        // The way back uses (68 − 32) / 1.8 = 20 °C, which already lies on the half-degree
        // stepping.
        assertEquals(20f, TemperatureConverter.fromPickerValue(68f, 0.5f), 1e-4f);
    }

    @Test
    public void softwareUpdateNotificationPreferencesAreReadAndSavedByTheirTags() throws Exception {
        // The trampoline scheduler runs the Rx chains on the calling thread, so blockingGet and
        // blockingAwait return once the queued reply has been handled.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // The reply covers each case: mixed-case tags, a subtype the app does not recognise
        // ("marketing"), and an entry without a subtype whose type tag the mapping does not match
        // either.
        backend.answer("{\"data\":[{\"notificationType\":\"XOTA-Update-Started\",\"notificationSubtype\":\"SECURITY\",\"isApproved\":true},"
                + "{\"notificationType\":\"xota-update-successfully\",\"notificationSubtype\":\"marketing\",\"isApproved\":false},"
                + "{\"notificationType\":\"xota-update-failed\",\"isApproved\":true}]}");

        // The expected values show that a case-insensitive match keeps Started and Security, while
        // each tag left unmatched becomes null instead of failing the whole list; the approval
        // flag is kept in every case.
        assertEquals(Arrays.asList(new NotificationApproval(NotificationApprovalType.XOTAUpdateStarted, NotificationApprovalSubtype.Security, true),
                new NotificationApproval(NotificationApprovalType.XOTAUpdateSuccessful, null, false),
                new NotificationApproval(null, null, true)), api.getSubscriptions().blockingGet());
        RecordedRequest read = backend.takeCall();
        assertEquals("GET /iot/v1/notification-orchestrator/notificationApprovals", read.getMethod() + " " + read.getPath());

        // An empty JSON object is enough of a reply for the submit call to complete.
        backend.answer("{}");
        api.submitApprovals(new ArrayList<>(Arrays.asList(
                new NotificationApproval(NotificationApprovalType.XOTAUpdateSuccessful, NotificationApprovalSubtype.Feature, true),
                new NotificationApproval(NotificationApprovalType.XOTAUpdateStarted, null, false)))).blockingAwait();
        RecordedRequest save = backend.takeCall();
        assertEquals("POST /iot/v1/notification-orchestrator/notificationApprovals", save.getMethod() + " " + save.getPath());
        // The request body holds the approvals under "data", in the order they were passed.
        JsonNode sent = new ObjectMapper().readTree(save.getBody().readUtf8()).get("data");
        assertEquals(2, sent.size());
        // Tags go out in lower case, whatever the enum constant's name.
        assertEquals("xota-update-successfully", sent.get(0).get("notificationType").asText());
        assertEquals("feature", sent.get(0).get("notificationSubtype").asText());
        // The default passed to asBoolean is the opposite of the expected value, so a non-boolean
        // isApproved fails the check.
        assertTrue(sent.get(0).get("isApproved").asBoolean(false));
        assertEquals("xota-update-started", sent.get(1).get("notificationType").asText());
        // A null subtype is either left out or sent as JSON null; hasNonNull accepts both.
        assertFalse(sent.get(1).hasNonNull("notificationSubtype"));
        assertFalse(sent.get(1).get("isApproved").asBoolean(true));
    }

    @Test
    public void warningsAndTipsGoToTheirOwnChannelsUnlessNotificationsAreOff() {
        Context context = RuntimeEnvironment.getApplication();
        // Both handlers post through the same NotificationManagerCompat, so the one shadow below
        // records all of their notifications.
        NotificationManagerCompat poster = NotificationManagerCompat.from(context);
        WarningSmartNoteNotification warnings = new WarningSmartNoteNotification(context, poster, new NotificationIconMapper(), navigator());
        TipNotification tips = new TipNotification(context, poster, new NotificationIconMapper(), navigator());
        ShadowNotificationManager shade = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

        // Warnings come in through two entry points, onFirmwareUpdate and onDeviceAlert, and both
        // are expected to post to the warning channel.
        warnings.onFirmwareUpdate(push("Filter_1", PushNotificationType.Warning, PushNotificationSubtype.VentilationFilterChange, null));
        warnings.onDeviceAlert(push("Filter_2", PushNotificationType.Warning, PushNotificationSubtype.VentilationFilterChange, "Own title"));
        tips.onNotification(push("Tip_1", PushNotificationType.Tip, PushNotificationSubtype.DynamicEnergySavingTip, "Save"));

        // Notifications are looked up by the push's tag and a fixed id: 1 for warnings and 4 for
        // tips.
        Notification warning = shade.getNotification("Filter_1", 1);
        assertEquals("WARNING_CHANNEL_ID", warning.getChannelId());
        assertEquals("Warning", warning.getGroup());
        assertEquals(R.drawable.ic_notifications_alert, warning.getSmallIcon().getResId());
        // The first push has no title, so the title comes from the string resource for its
        // filter-change subtype.
        assertEquals(context.getString(R.string.ventilation_filter_change_smartnote_title), shadowOf(warning).getContentTitle().toString());
        assertEquals("Own title", shadowOf(shade.getNotification("Filter_2", 1)).getContentTitle().toString());
        // Each group has a summary posted with a null tag, at id 302 for warnings and 304 for
        // tips.
        assertTrue(shade.getNotification(null, 302).isGroupSummary());
        Notification tip = shade.getNotification("Tip_1", 4);
        assertEquals("TIP_CHANNEL_ID", tip.getChannelId());
        assertEquals("Tip", shade.getNotification(null, 304).getGroup());
        assertEquals(R.drawable.ic_notifications_tip_details, tip.getSmallIcon().getResId());
        assertEquals(R.drawable.ic_notifications_info, NotificationIconMapper.iconFor(PushNotificationType.Info));
        assertEquals(R.drawable.ic_notifications, NotificationIconMapper.iconFor(PushNotificationType.None));
        // Five notifications: two warnings, their summary, one tip and its summary.
        assertEquals(5, shade.size());

        // Once the shadow reports notifications as disabled, a new tip must not be posted, so the
        // count stays at five.
        shade.setNotificationsEnabled(false);
        tips.onNotification(push("Tip_2", PushNotificationType.Tip, PushNotificationSubtype.DynamicEnergySavingTip, "Save"));
        assertEquals(5, shade.size());
    }

    @Test
    public void aChannelIsMadeOnceWithDefaultImportanceAndABadge() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        AppNotificationChannel.Companion.createChannel(manager, AppNotificationChannel.Geofencing, "Geofencing", "Leaving home");
        // The second call uses the same channel but a new name and no description; the assertions
        // below expect the first name and description to stay.
        AppNotificationChannel.Companion.createChannel(manager, AppNotificationChannel.Geofencing, "Renamed", null);
        AppNotificationChannel.Companion.createChannel(manager, AppNotificationChannel.Info, "Info", null);

        NotificationChannel geofencing = manager.getNotificationChannel("GEOFENCING_CHANNEL_ID");
        assertEquals("Geofencing", geofencing.getName().toString());
        assertEquals("Leaving home", geofencing.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, geofencing.getImportance());
        assertTrue(geofencing.canShowBadge());
        // A channel created without a description keeps a null one.
        assertNull(manager.getNotificationChannel("INFO_CHANNEL_ID").getDescription());
    }

    @Test
    public void tappingAPushOpensTheNewsfeedEventOfItsSubtype() {
        Context context = RuntimeEnvironment.getApplication();
        TipNotification tips = new TipNotification(context, NotificationManagerCompat.from(context), new NotificationIconMapper(), navigator());
        // This array runs parallel to the events array below: index i of one maps to index i of
        // the other, and the last two subtypes have no newsfeed event, so they expect None.
        PushNotificationSubtype[] subtypes = {PushNotificationSubtype.DiyHeatingRod, PushNotificationSubtype.MaintenanceNeededIn45Days,
                PushNotificationSubtype.MaintenanceNeededIn30Days, PushNotificationSubtype.XotaVitotrol300eUpdateAvailable,
                PushNotificationSubtype.DynamicAssistantTwoDaysLeftActiveTrial, PushNotificationSubtype.DynamicAssistantTwoDaysLeftInactiveTrial,
                PushNotificationSubtype.GeofencingSwitchToHolidayMode, PushNotificationSubtype.ErrorDisappeared, PushNotificationSubtype.EnergySaving};
        EventType[] events = {EventType.HeatingRodRunTooLong, EventType.MaintenanceNeeded45, EventType.MaintenanceNeeded30,
                EventType.XotaUpdateVitotrol300eAvailable, EventType.DynamicAssistantEndingActiveTrial, EventType.DynamicAssistantEndingInactiveTrial,
                EventType.GeofencingSwitchToHoliday, EventType.None, EventType.None};
        for (int i = 0; i < subtypes.length; i++) {
            // The loop index is passed as the last argument of each call. The first saved intent
            // of the pending intent is the one the stub navigator built, with the route as an
            // extra.
            Intent tap = shadowOf(tips.createPendingIntent(subtypes[i], AT.getTime(), "inst-1", "gw-1", "n-1", "room-1", "E7", "0", i))
                    .getSavedIntents()[0];
            // Using the subtype's name as the message makes a failure point to the mapping that
            // broke.
            assertEquals(subtypes[i].name(), new LoginRoute.Notification(events[i], AT.getTime(), "inst-1", "gw-1", "n-1", "room-1", "E7", "0"),
                    tap.getParcelableExtra("route"));
        }
    }

    /**
     * Only the tag, type, subtype and title change between pushes; every other field is fixed so
     * that posted notifications differ only in what the tests check.
     */
    private static PushNotification push(String tag, PushNotificationType type, PushNotificationSubtype subtype, String title) {
        return new PushNotification(tag, type, subtype, "Change the <b>filter</b>", 1, AT, "inst-1", "gw-1", null, null, null, null, null, title, null);
    }

    /** The app's navigator (AppRouter) is not in the build yet: this one puts the route on the intent. */
    private static Navigator navigator() {
        // createIntent puts the route in the "route" extra, which the tap test reads back.
        // navigateWithTransition does nothing because no test navigates.
        return new Navigator() {
            @Override
            public Intent createIntent(Context c, Route route) {
                return new Intent(c, Application.class).putExtra("route", route);
            }

            @Override
            public void navigateWithTransition(Route route, RouteTransition transition) {
            }
        };
    }

    /** The signed-in account as AuthManager: its key names the account's store; session listeners are kept to be told. */
    private static AuthManager account(String key, List<AuthManager.GatewayListener> listeners) {
        // Only getKey and the two listener-registration methods are answered, and both
        // registration methods add to the same list. Any other call on the account throws, so a
        // manager that uses more of AuthManager fails the test.
        return (AuthManager) Proxy.newProxyInstance(AuthManager.class.getClassLoader(), new Class<?>[]{AuthManager.class},
                (proxy, method, arguments) -> {
                    switch (method.getName()) {
                        case "getKey":
                            return key;
                        case "addSessionListener":
                        case "addListener":
                            listeners.add((AuthManager.GatewayListener) arguments[0]);
                            return null;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }
}

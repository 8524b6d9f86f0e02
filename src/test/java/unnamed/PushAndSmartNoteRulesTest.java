package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.vicare.service.notification.push.FirebasePushNotificationParser;
import com.zenbetor.vicare.service.notification.push.PushNotification;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.notification.PushNotificationSubtype;
import com.zenbetor.viconnect.logic.notification.PushNotificationType;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import org.junit.Test;

/**
 * Push notifications: FirebasePushNotificationParser, as FirebasePushNotificationService parses the
 * "message" of a push, reads each payload as the kind its "type" names: a simple push takes its severity from
 * its subtype and its installation, gateway and smart note from its body; a heating-curve push is Info and
 * carries the heating curve; a generic push is Info with its title and subtitle; any other type is read as an
 * error push (tagged by subtype and error code), an unknown subtype as None; a payload without a required field
 * is rejected with an IOException. (The error push itself is checked in PushNotificationsTest.)
 * Smart notes, pending push events: RxPushAndDismissTriggeredSmartNoteProvider fetches the
 * installation's notes on subscription from the cache and on every push with a forced refresh.
 */
public class PushAndSmartNoteRulesTest {
    private static final Date AT = new Date(1797321600000L);
    private static final String WHEN = "\"timestamp\":\"2026-12-15T08:00:00Z\"";

    @Test
    public void aSimplePushTakesItsSeverityFromItsSubtype() throws Exception {
        String body = ",\"badge\":2,\"alert\":\"Change the filter\",\"title\":\"Filter\",\"subtitle\":\"Ventilation\","
                + "\"body\":{\"installationId\":\"inst-1\",\"gatewaySerial\":\"gw-1\",\"smartNoteId\":\"n-7\"}," + WHEN + "}";

        assertEquals(new PushNotification("VentilationFilterExchange", PushNotificationType.Warning, PushNotificationSubtype.VentilationFilterExchange,
                "Change the filter", 2, AT, "inst-1", "gw-1", null, null, "n-7", null, null, "Filter", "Ventilation"),
                parse("{\"type\":\"filter-exchange\"" + body));
        assertEquals(PushNotificationType.Info, parse("{\"type\":\"window-open-detected\"" + body).getType());
        assertEquals(PushNotificationType.Error, parse("{\"type\":\"system-locked\"" + body).getType());
    }

    @Test
    public void eachPushTypeIsReadAsItsKind() throws Exception {
        assertEquals(new PushNotification("HeatingCurve", PushNotificationType.Info, PushNotificationSubtype.HeatingCurve, "Curve too steep", 1, AT,
                "inst-1", "gw-1", "hc-3", null, null, null, null, null, null),
                parse("{\"type\":\"diy-heating-curve-not-optimal\",\"badge\":1,\"alert\":\"Curve too steep\","
                        + "\"body\":{\"installationId\":\"inst-1\",\"gatewaySerial\":\"gw-1\",\"heatingCurveId\":\"hc-3\"}," + WHEN + "}"));
        assertEquals(new PushNotification("GenericPush", PushNotificationType.Info, PushNotificationSubtype.GenericPush, "Good news", 0, AT,
                "inst-1", "gw-1", null, null, "n-9", null, null, "Hello", "News"),
                parse("{\"type\":\"generic-push\",\"alert\":\"Good news\",\"title\":\"Hello\",\"subtitle\":\"News\","
                        + "\"body\":{\"installationId\":\"inst-1\",\"gatewaySerial\":\"gw-1\",\"deviceId\":\"0\",\"smartNoteId\":\"n-9\"}," + WHEN + "}"));
        // A type outside the list is read as an error push; a subtype the app does not know becomes None.
        assertEquals(new PushNotification("None_E7", PushNotificationType.Warning, PushNotificationSubtype.None, "Pressure low", 0, AT,
                "inst-1", "gw-1", null, null, null, null, null, null, null),
                parse("{\"type\":\"warning\",\"subType\":\"PressureLow\",\"errorCode\":\"E7\",\"alert\":\"Pressure low\","
                        + "\"installationId\":\"inst-1\",\"gatewaySerial\":\"gw-1\"," + WHEN + "}"));
    }

    @Test
    public void aPushWithoutARequiredFieldIsRejected() {
        List<String> incomplete = Arrays.asList(
                "{\"type\":\"filter-exchange\",\"alert\":\"Change the filter\",\"body\":{\"gatewaySerial\":\"gw-1\"}," + WHEN + "}",
                "{\"type\":\"diy-heating-curve-not-optimal\",\"alert\":\"Curve\",\"body\":{\"installationId\":\"inst-1\",\"gatewaySerial\":\"gw-1\"}," + WHEN + "}",
                "{\"type\":\"generic-push\",\"alert\":\"News\",\"body\":{\"installationId\":\"inst-1\",\"gatewaySerial\":\"gw-1\"}," + WHEN + "}",
                "{\"type\":\"error\",\"subType\":\"ErrorAppeared\",\"alert\":\"Fault\",\"installationId\":\"inst-1\",\"gatewaySerial\":\"gw-1\"," + WHEN + "}",
                "{\"type\":\"error\",");
        for (String payload : incomplete) {
            try {
                parse(payload);
                fail("accepted " + payload);
            } catch (IOException expected) {
                // rejected as the service expects
            }
        }
    }

    @Test
    public void notesAreFetchedOnSubscriptionAndRefreshedOnEveryPush() {
        List<String> fetches = new ArrayList<>();
        Map<String, Function<Object[], Object>> api = new HashMap<>();
        api.put("fetchSmartNotes", arguments -> {
            fetches.add(arguments[0] + " force=" + arguments[1]);
            return Single.just(Collections.emptyList());
        });
        PublishSubject<PushNotification> pushes = PublishSubject.create();
        Map<String, Function<Object[], Object>> source = new HashMap<>();
        source.put("getPushNotifications", arguments -> pushes);
        PausableLifecycle lifecycle = new PausableLifecycle(null) {
        };
        AuthManager auth = standIn(AuthManager.class, new HashMap<>());
        FeatureFlagRepository settings = new FeatureFlagRepository() {
            @Override
            public SharedPrefsConfiguration getConfiguration(String name) {
                throw new UnsupportedOperationException(name);
            }
        };
        RxPushAndDismissTriggeredSmartNoteProvider provider = new RxPushAndDismissTriggeredSmartNoteProvider("inst-1", lifecycle,
                standIn(PushNotificationSource.class, source), standIn(ViconnectApi.class, api),
                new SmartNoteStore(auth, new SmartNoteSettingsStore(auth, settings), lifecycle));

        provider.observeTriggers().subscribe();
        pushes.onNext(PushNotification.Companion.getEMPTY());
        pushes.onNext(PushNotification.Companion.getEMPTY());

        assertEquals(Arrays.asList("inst-1 force=false", "inst-1 force=true", "inst-1 force=true"), fetches);
    }

    private static PushNotification parse(String payload) throws IOException {
        return new FirebasePushNotificationParser().parse(payload).toPushNotification();
    }

    @SuppressWarnings("unchecked")
    private static <T> T standIn(Class<T> type, Map<String, Function<Object[], Object>> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, arguments) -> {
            if (answers.containsKey(method.getName())) {
                return answers.get(method.getName()).apply(arguments);
            }
            if (method.getReturnType() == void.class) {
                return null;
            }
            throw new UnsupportedOperationException(method.getName());
        });
    }
}

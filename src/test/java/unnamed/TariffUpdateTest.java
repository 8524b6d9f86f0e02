/*
 * Saves one feed-in tariff through updateFeedInTariff after signing in through the backend rule,
 * with the backend's draft answer queued first. It then checks both the tariff parsed from that
 * answer and the POST that was recorded. The body checks rest on string search: the inverter's
 * fields must appear, and no value may end in the UTC designator Z. That shows the dates were
 * turned into local date-times in the tariff's zone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.ConnectionType;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.InverterType;
import io.reactivex.schedulers.Schedulers;
import java.math.BigDecimal;
import java.time.Instant;
import java.util.Collections;
import java.util.TimeZone;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Feed-in tariff, write side: saving the app's feed-in tariff sends a draft of its inverters to the
 * feed-in tariffs API of the signed-in session: each inverter's start and installation date written as local
 * date-times in the tariff's own time zone, its peak power, inverter and connection type; the draft the backend
 * answers becomes the app's feed-in tariff (its id, draft state, remuneration and inverters).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TariffUpdateTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void aFeedInTariffIsSentAsADraftOfItsInverters() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // The third argument is the installation instant and the fourth the start instant, as the
        // answer and the body checks below pair them. The inverter type and connection type are
        // values the body must repeat.
        Inverter inverter = new Inverter("inv-7", 9.8, Instant.parse("2024-03-01T23:00:00Z"), Instant.parse("2024-04-01T22:00:00Z"),
                InverterType.ThirdParty, ConnectionType.SolarLog, null, null, false, null, null, null);
        // A draft with no id, carrying the zone its dates are converted into and the remuneration
        // evolution of a FeedInTariff built with its no-argument constructor.
        FeedInTariff tariff = new FeedInTariff(null, null, TimeZone.getTimeZone("Europe/Berlin"), true, "EUR",
                Collections.singletonList(inverter), null, new FeedInTariff().getRemunerationEvolution());
        // The answer gives the dates back as UTC instants, which is why the saved start date
        // equals the instant passed in rather than the local form that was sent.
        backend.answer("{\"data\":{\"id\":\"ft-1\",\"type\":\"de\",\"timeZone\":\"Europe/Berlin\",\"isDraft\":true,\"currency\":\"EUR\","
                + "\"inverters\":[{\"deviceId\":\"inv-7\",\"peakPower\":9.8,\"startDate\":\"2024-04-01T22:00:00Z\",\"installationDate\":\"2024-03-01T23:00:00Z\","
                + "\"inverterType\":\"ThirdParty\",\"connectionType\":\"SolarLog\",\"isOldInverter\":false}],"
                + "\"remuneration\":0.082,\"remunerationEvolution\":null}}");

        // The trampoline scheduler set up above keeps the request on the test thread, so
        // blockingGet returns once the answer has been parsed.
        FeedInTariff saved = api.updateFeedInTariff("inst-1", "gw-1", tariff).blockingGet();

        assertEquals("ft-1", saved.getId());
        assertTrue(saved.isDraft());
        assertEquals(new BigDecimal("0.082"), saved.getRemuneration());
        assertEquals(Instant.parse("2024-04-01T22:00:00Z"), saved.getInverters().get(0).getStartDate());
        assertEquals(ConnectionType.SolarLog, saved.getInverters().get(0).getConnectionType());
        RecordedRequest call = backend.takeCall();
        assertEquals("POST /iot/v1/tariffs/installations/inst-1/gateways/gw-1/tariffs/feed-in/de/drafts", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
        String body = call.getBody().readUtf8();
        assertTrue(body, body.contains("\"deviceId\":\"inv-7\""));
        assertTrue(body, body.contains("\"peakPower\":9.8"));
        // Worked example: the start instant, 22:00 UTC, falls in the zone's summer time, two hours
        // ahead, so it becomes 00:00 of the next local day. The installation instant, 23:00 UTC,
        // falls in winter time, one hour ahead, and also becomes 00:00 of the next day.
        assertTrue(body, body.contains("\"startDate\":\"2024-04-02T00:00:00\""));
        assertTrue(body, body.contains("\"installationDate\":\"2024-03-02T00:00:00\""));
        assertTrue(body, body.contains("\"inverterType\":\"ThirdParty\""));
        assertTrue(body, body.contains("\"connectionType\":\"SolarLog\""));
        // No quoted value ends in Z, so no date was sent as a UTC instant.
        assertFalse(body, body.contains("Z\""));
    }
}

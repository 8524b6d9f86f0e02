package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolution;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.ConnectionType;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.InverterType;
import com.zenbetor.viconnect.logic.user.value.AddUser;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.Document;
import com.zenbetor.viconnect.logic.user.value.Salutation;
import com.zenbetor.viconnect.logic.user.value.User;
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
 * Protocol bodies the platform backend reads and sends. Feed-in tariff (EverestBackend.getFeedInTariffs
 * through FeedInTariffMapper): a tariff whose values come as null reads as a draft in no time zone with an empty
 * currency and no remuneration evolution, no inverters when the list is null; an inverter keeps its own start and
 * installation dates, a third-party inverter on a Solar-Log reads as ThirdParty/SolarLog and one without the old-inverter
 * flag as not old. Feed-in draft (updateFeedInTariff from ChartPresenter.createFeedInTariff): each inverter
 * (DeviceRecord in InvertersResponse) is sent with its start and installation date as local date-times of the tariff's
 * zone and its ThirdParty/SolarLog kinds. Account edit (updateUser → EverestUserUpdate): the e-mail, phone and
 * mobile go in the contacts, the language as languageCode, and a user without salutation is sent without gender.
 * Create account (EverestApiRepository.addUser → UserAddRequest to consumer): the login id without the
 * environment suffix, the app's client id, the chosen password, the opt-in and accepted documents, the gender of the
 * salutation and the phone numbers in the contacts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProtocolBodyRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    private EverestBackend signedIn() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        return backend.everestBackend(apiFactory, apiModule, session);
    }

    @Test
    public void aFeedInTariffOfNullValuesTakesItsDefaultsAndEachInverterKeepsItsDatesAndKinds() throws Exception {
        EverestBackend api = signedIn();
        backend.answer("{\"data\":{\"id\":\"ft-2\",\"type\":\"de\",\"timeZone\":null,\"isDraft\":null,\"currency\":null,\"inverters\":["
                + "{\"deviceId\":\"inv-3\",\"peakPower\":7.5,\"startDate\":\"2024-04-01T22:00:00Z\",\"installationDate\":\"2024-03-01T23:00:00Z\","
                + "\"inverterType\":\"ThirdParty\",\"connectionType\":\"SolarLog\",\"isOldInverter\":null}],"
                + "\"remuneration\":null,\"remunerationEvolution\":null}}");

        FeedInTariff tariff = api.getFeedInTariffs("inst-1", "gw-1").blockingGet().get(0);

        assertNull(tariff.getTimeZone());
        assertTrue(tariff.isDraft());
        assertEquals("", tariff.getCurrency());
        assertEquals(new RemunerationEvolution(Collections.emptyList()), tariff.getRemunerationEvolution());
        Inverter inverter = tariff.getInverters().get(0);
        assertEquals(Instant.parse("2024-04-01T22:00:00Z"), inverter.getStartDate());
        assertEquals(Instant.parse("2024-03-01T23:00:00Z"), inverter.getInstallationDate());
        assertEquals(InverterType.ThirdParty, inverter.getInverterType());
        assertEquals(ConnectionType.SolarLog, inverter.getConnectionType());
        assertFalse(inverter.isOldInverter());

        backend.answer("{\"data\":{\"id\":\"ft-2\",\"type\":\"de\",\"timeZone\":\"Europe/Berlin\",\"isDraft\":false,\"currency\":\"EUR\","
                + "\"inverters\":null,\"remuneration\":0.082,\"remunerationEvolution\":null}}");
        assertTrue(api.getFeedInTariffs("inst-1", "gw-1").blockingGet().get(0).getInverters().isEmpty());
    }

    @Test
    public void aFeedInDraftSendsEachInverterDateAsLocalTimeOfTheTariffZone() throws Exception {
        EverestBackend api = signedIn();
        // Midnight in Berlin: CEST (+2) on 2 April, CET (+1) on 2 March.
        Inverter inverter = new Inverter("inv-3", 7.5, Instant.parse("2024-03-01T23:00:00Z"), Instant.parse("2024-04-01T22:00:00Z"),
                InverterType.ThirdParty, ConnectionType.SolarLog, null, null, false, null, null, null);
        backend.answer("{\"data\":{\"id\":\"ft-2\",\"type\":\"de\",\"timeZone\":\"Europe/Berlin\",\"isDraft\":true,\"currency\":\"EUR\","
                + "\"inverters\":[],\"remuneration\":0.082,\"remunerationEvolution\":null}}");

        api.updateFeedInTariff("inst-1", "gw-1", new FeedInTariff(null, null, TimeZone.getTimeZone("Europe/Berlin"), true, "EUR",
                Collections.singletonList(inverter), null, new FeedInTariff().getRemunerationEvolution())).blockingGet();

        String body = backend.takeCall().getBody().readUtf8();
        assertTrue(body, body.contains("\"startDate\":\"2024-04-02T00:00:00\"") && body.contains("\"installationDate\":\"2024-03-02T00:00:00\""));
        assertTrue(body, body.contains("\"inverterType\":\"ThirdParty\"") && body.contains("\"connectionType\":\"SolarLog\""));
    }

    @Test
    public void anAccountEditSendsItsContactsAndLanguageAndNoGenderWithoutSalutation() throws Exception {
        EverestBackend api = signedIn();
        backend.answer("");

        api.updateUser(new User("user-1", "anna@example.com", Salutation.None, "Anna", "Berg",
                new Address("Hauptstr.", "5", "80331", "Munich", "", "DE"), "089 1234", "0170 5555", "fr")).blockingAwait();

        RecordedRequest call = backend.takeCall();
        assertEquals("PATCH /users/v2/users/me", call.getMethod() + " " + call.getPath());
        String body = call.getBody().readUtf8();
        assertTrue(body, body.contains("\"gender\":null") && body.contains("\"languageCode\":\"fr\""));
        assertTrue(body, body.contains("\"contacts\":{") && body.contains("\"email\":\"anna@example.com\"")
                && body.contains("\"telephone\":\"089 1234\"") && body.contains("\"mobile\":\"0170 5555\""));
    }

    @Test
    public void aNewAccountIsSentWithoutEnvironmentSuffixWithClientIdPasswordAndContacts() throws Exception {
        EverestApiRepository repository = new EverestApiRepository(new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider()),
                Environment.Production, new ProcessHandler(), new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE));
        backend.answer("{}");

        repository.addUser(new AddUser("new.user@example.com:int", Collections.singletonList(new Document("terms-7", true)), true,
                Salutation.Mr, "Ben", "Kurz", new Address("Hauptstr.", "5", "80331", "Munich", "", "DE"), "089 1234", "0170 5555", "de"),
                "Secret-1!").blockingAwait();

        RecordedRequest call = backend.takeCall();
        assertTrue(call.getPath(), call.getMethod().equals("POST") && call.getPath().endsWith("/consumer?createSapConsumer=true"));
        String body = call.getBody().readUtf8();
        assertTrue(body, body.contains("\"loginId\":\"new.user@example.com\"") && body.contains("\"password\":\"Secret-1!\"")
                && body.contains("\"appId\":\"" + new ProcessHandler().getClientId(Environment.Production) + "\""));
        assertTrue(body, body.contains("\"optIn\":true") && body.contains("\"documents\":[{\"id\":\"terms-7\",\"accepted\":true}]")
                && body.contains("\"gender\":\"MALE\"") && body.contains("\"languageCode\":\"de\""));
        assertTrue(body, body.contains("\"telephone\":\"089 1234\"") && body.contains("\"mobile\":\"0170 5555\""));
    }
}

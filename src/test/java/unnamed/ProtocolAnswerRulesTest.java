package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.installation.value.AccessLevel;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.InstallationType;
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.InverterType;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;
import com.zenbetor.viconnect.logic.weatherforecast.model.WindDirection;
import io.reactivex.schedulers.Schedulers;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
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
 * Protocol answers the platform backend reads (EverestBackend). Energy tariffs (through ChartPresenter):
 * the dynamic price resolutions (getDynamicPriceResolutions → getSupportedResolutions) keep each resolution by name,
 * an unlisted name reading as Unknown, with their provider and start; a feed-in draft sends an inverter without
 * connection type with a null one. Weather (WeatherForecastManager.getForecast): each next day
 * (DailyForecast) reads humidity, wind speed, UV index, sunrise (SunRiseTime) and sunset (DuskTime) from their own
 * keys; a missing number reads as 0 and a missing wind direction as Unknown. Installation switcher
 * (getInstallations): an installation lacking one of EverestInstallation's required keys makes the answer fail
 * rather than be read half.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProtocolAnswerRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    /**
     * Set only by signedIn; the weather test needs it after sign-in to build its
     * WeatherForecastManager.
     */
    private Session session;

    /**
     * Builds a fresh API factory and module for each test, so no client state carries over from an
     * earlier test.
     */
    private EverestBackend signedIn() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        return backend.everestBackend(apiFactory, apiModule, session);
    }

    @Test
    public void dynamicPriceResolutionsKeepTheirResolutionProviderAndStart() throws Exception {
        EverestBackend api = signedIn();
        // FiveMinutes is expected to read as Resolution.Unknown while its provider Tibber and its
        // start of 2027-01-01 are still kept.
        backend.answer("{\"data\":{\"supportedResolutions\":["
                + "{\"resolution\":\"QuarterHour\",\"provider\":\"MarketPrices\",\"availability\":{\"validFrom\":\"2026-01-01T00:00:00Z\"}},"
                + "{\"resolution\":\"Hour\",\"provider\":\"Ostrom\",\"availability\":{\"validFrom\":\"2025-06-01T00:00:00Z\"}},"
                + "{\"resolution\":\"FiveMinutes\",\"provider\":\"Tibber\",\"availability\":{\"validFrom\":\"2027-01-01T00:00:00Z\"}}]}}");

        // The list is compared whole, so it must keep the answer's order and compare its entries
        // by value.
        assertEquals(Arrays.asList(
                new SupportedResolution(Resolution.QuarterHour, "MarketPrices", new ResolutionAvailability(Instant.parse("2026-01-01T00:00:00Z"))),
                new SupportedResolution(Resolution.Hour, "Ostrom", new ResolutionAvailability(Instant.parse("2025-06-01T00:00:00Z"))),
                new SupportedResolution(Resolution.Unknown, "Tibber", new ResolutionAvailability(Instant.parse("2027-01-01T00:00:00Z")))),
                api.getSupportedResolutions().blockingGet());
        // The resolutions are read with a GET on the tariff settings path, with no query string.
        RecordedRequest call = backend.takeCall();
        assertEquals("GET /iot/v1/tariffs/settings/supportedResolutions", call.getMethod() + " " + call.getPath());
    }

    @Test
    public void aFeedInInverterWithoutConnectionTypeIsSentWithANullOne() throws Exception {
        EverestBackend api = signedIn();
        // The sixth argument, the connection type, is null; the test checks that it still goes out
        // as an explicit null key.
        Inverter inverter = new Inverter("inv-9", 4.2, Instant.parse("2024-03-01T23:00:00Z"), Instant.parse("2024-04-01T22:00:00Z"),
                InverterType.Vitocharge, null, null, null, false, null, null, null);
        // The remuneration evolution is taken from a no-argument FeedInTariff so that the draft
        // carries its default.
        FeedInTariff tariff = new FeedInTariff(null, null, TimeZone.getTimeZone("Europe/Berlin"), true, "EUR",
                Collections.singletonList(inverter), null, new FeedInTariff().getRemunerationEvolution());
        // The reply only has to parse for blockingGet to complete; none of its values are checked.
        backend.answer("{\"data\":{\"id\":\"ft-1\",\"type\":\"de\",\"timeZone\":\"Europe/Berlin\",\"isDraft\":true,\"currency\":\"EUR\","
                + "\"inverters\":[],\"remuneration\":0.082,\"remunerationEvolution\":null}}");

        api.updateFeedInTariff("inst-1", "gw-1", tariff).blockingGet();

        // The only request taken is the update, whose body is read as UTF-8 text.
        String body = backend.takeCall().getBody().readUtf8();
        // The body is passed as the failure message so that a mismatch shows what was sent;
        // substring checks make key order irrelevant.
        assertTrue(body, body.contains("\"inverterType\":\"Vitocharge\"") && body.contains("\"connectionType\":null"));
    }

    @Test
    public void eachNextDayReadsItsValuesFromTheirOwnKeys() throws Exception {
        EverestBackend api = signedIn();
        // The manager needs the backend, a scheduler and the signed-in session.
        WeatherForecastManager manager = new WeatherForecastManager(api, Schedulers.trampoline(), session);
        // Only the installation's identity and coordinates (48.1, 11.5) feed the request; its
        // status, type and access level are left Unknown.
        Installation installation = new Installation("inst-1", "Home", Address.Companion.getEMPTY(), "", Collections.emptyList(),
                48.1, 11.5, TimeZone.getTimeZone("UTC"), new Date(0), true, AggregatedStatus.Unknown, InstallationType.Unknown, AccessLevel.Unknown);
        // The answer is a bare JSON array, not wrapped in "data", and has no wind-direction key.
        backend.answer("[{\"Date\":\"2026-12-16T00:00:00.000\",\"WeatherCode\":500,\"CurrentTemperature\":4.5,\"DayTemperature\":6.0,"
                + "\"NightTemperature\":-1.5,\"Humidity\":80,\"WindSpeed\":12.5,\"UltravioletLightIndex\":2,"
                + "\"SunRiseTime\":\"2026-12-16T07:58:00.000Z\",\"DuskTime\":\"2026-12-16T16:21:00.000Z\"}]");

        // The first next-day entry comes from the single array element.
        CurrentWeather day = manager.getForecast(installation).blockingGet().nextDayForecasts.get(0);

        assertEquals(4.5f, day.currentTemperature, 0f);
        assertEquals(80f, day.humidity, 0f);
        assertEquals(12.5, day.windSpeed, 0);
        assertEquals(2f, day.uvIndex, 0f);
        // SunRiseTime's UTC instant 07:58 becomes the Date at that same instant.
        assertEquals(Date.from(Instant.parse("2026-12-16T07:58:00Z")), day.sunrise);
        // The sunset comes from the DuskTime key.
        assertEquals(Date.from(Instant.parse("2026-12-16T16:21:00Z")), day.sunset);
        // With no wind-direction key present, the direction falls back to Unknown.
        assertEquals(WindDirection.Unknown, day.windDirection);

        // A day without a current temperature reads 0 (second manager: the first keeps its answer).
        backend.answer("[{\"Date\":\"2026-12-17T00:00:00.000\",\"WeatherCode\":500,\"DayTemperature\":3.0}]");
        CurrentWeather bare = new WeatherForecastManager(api, Schedulers.trampoline(), session).getForecast(installation)
                .blockingGet().nextDayForecasts.get(0);
        // Missing CurrentTemperature reads as 0 while the DayTemperature of 3.0 given beside it is
        // kept.
        assertEquals(0f, bare.currentTemperature, 0f);
        assertEquals(3.0f, bare.dayTemperature, 0f);
    }

    @Test
    public void anInstallationLackingARequiredKeyFailsTheAnswer() throws Exception {
        EverestBackend api = signedIn();
        // Everything InstallationListTest's installations carry, but no access level.
        backend.answer("{\"data\":[{\"id\":\"102\",\"address\":{},\"registeredAt\":\"2026-12-15T07:00:00.000Z\",\"aggregatedStatus\":\"Offline\","
                + "\"ownershipType\":\"Residential\",\"withoutViCareUser\":false}]}");

        try {
            api.getInstallations().blockingGet();
            // An AssertionError is not a RuntimeException, so it escapes the catch below and fails
            // the test.
            throw new AssertionError("an installation without access level was read");
        } catch (RuntimeException e) {
            // blockingGet wraps the checked Jackson exception in a RuntimeException, so the cause
            // chain is searched; the text must also name accessLevel so that another parse failure
            // cannot pass.
            assertTrue(String.valueOf(e), hasCause(e, MismatchedInputException.class) && String.valueOf(e).contains("accessLevel"));
        }
    }

    /**
     * Walks from e through getCause until the chain ends, and returns true on the first link,
     * including e itself, that is an instance of kind.
     */
    private static boolean hasCause(Throwable e, Class<? extends Throwable> kind) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (kind.isInstance(t)) {
                return true;
            }
        }
        return false;
    }
}

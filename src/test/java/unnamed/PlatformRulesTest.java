package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.platform.http.exception.BadRequestException;
import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.platform.http.exception.NotFoundException;
import com.zenbetor.platform.json.JsonMapperConfig;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import io.reactivex.Maybe;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The platform layer under every backend call. Error mapping (EverestErrorAdapter, the first mapper of each platform
 * client): a 400 is a BadRequestException carrying the errorType as its message (InstallationErrorMapper, for the
 * gateway and address checks and the renaming, matches it), an EVEREST_ERROR payload's code decides the code and kind
 * over the body's status (the gateway check reads 403/404), and a 422 whose payload code is not listed and that names
 * no validation errors stays a plain status error with the errorType (the tariff codes). Dates (JsonMapperConfig): an
 * Instant (maintenance notice) or OffsetDateTime (every feature's timestamp) that is blank is null, a number is epoch
 * milliseconds, a string that is no date fails the read; an OffsetDateTime carries the device zone's offset at that
 * date. Features (EverestFeatureDeserializer): a feature without a name or that cannot be bound is left
 * out without failing the others, empty properties are read as none. Headers (ZenbetorApiFactory): Accept-Language is
 * the device's language code unless the call names its own, User-Agent is "ViCare/version (Android release; locale)".
 * Cache (FixedExpiryCache, the aggregated installation status of InstallationManagerImpl): a value and an
 * empty answer are kept for the time to live, an error only for the error delay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PlatformRulesTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    private final Locale savedLocale = Locale.getDefault();
    private final TimeZone savedZone = TimeZone.getDefault();

    @After
    public void restore() {
        Locale.setDefault(savedLocale);
        TimeZone.setDefault(savedZone);
        HttpConfig.userAgentProvider = null;
        RxJavaPlugins.reset();
    }

    private static Throwable map(int status, String body) {
        return new EverestErrorAdapter(new JsonMapperConfig().mapper())
                .map(new HttpException(Response.error(status, ResponseBody.create(MediaType.get("application/json"), body))));
    }

    @Test
    public void httpErrorsBecomeTheKindTheStatusOrPayloadCodeNames() {
        Throwable badRequest = map(400, "{\"statusCode\":400,\"errorType\":\"INVALID_INSTALLATION_ADDRESS\",\"message\":\"no such street\",\"extendedPayload\":{}}");
        assertTrue(badRequest instanceof BadRequestException);
        assertEquals(400, ((HttpStatusException) badRequest).getCode());
        assertEquals("INVALID_INSTALLATION_ADDRESS", badRequest.getMessage());
        assertEquals("no such street", ((HttpStatusException) badRequest).getDetails());

        // The payload's code wins over the body's status code.
        Throwable payloadCode = map(500, "{\"statusCode\":500,\"errorType\":\"EVEREST_ERROR\",\"message\":\"unknown serial\","
                + "\"extendedPayload\":{\"code\":404,\"reason\":\"NOT_FOUND\"}}");
        assertTrue(payloadCode instanceof NotFoundException);
        assertEquals(404, ((HttpStatusException) payloadCode).getCode());

        Throwable unlisted = map(422, "{\"statusCode\":422,\"errorType\":\"TARIFF_NAME_DUPLICATED\",\"message\":\"taken\","
                + "\"extendedPayload\":{\"items\":[{\"code\":\"errors.somethingElse\"}]}}");
        assertEquals(HttpStatusException.class, unlisted.getClass());
        assertEquals(422, ((HttpStatusException) unlisted).getCode());
        assertEquals("TARIFF_NAME_DUPLICATED", unlisted.getMessage());
        assertEquals("taken", ((HttpStatusException) unlisted).getDetails());
    }

    @Test
    public void datesAreNullWhenBlankEpochMillisWhenNumbersAndFailWhenNoDate() throws Exception {
        ObjectMapper mapper = new JsonMapperConfig().mapper();
        long millis = Instant.parse("2026-12-15T08:00:00Z").toEpochMilli();

        assertNull(mapper.readValue("\" \"", Instant.class));
        assertEquals(Instant.ofEpochMilli(millis), mapper.readValue(String.valueOf(millis), Instant.class));
        assertNull(mapper.readValue("\"\"", OffsetDateTime.class));
        assertEquals(Instant.ofEpochMilli(millis), mapper.readValue(String.valueOf(millis), OffsetDateTime.class).toInstant());
        for (Class<?> type : new Class<?>[] {Instant.class, OffsetDateTime.class}) {
            try {
                mapper.readValue("\"next tuesday\"", type);
                throw new AssertionError(type + " read a string that is no date");
            } catch (JsonProcessingException expected) {
                // A parse error, which the error adapter passes on as it is.
            }
        }
    }

    @Test
    public void anOffsetDateTimeCarriesTheDeviceZonesOffsetAtThatDate() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        ObjectMapper mapper = new JsonMapperConfig().mapper();

        // Times no other test reads: the deserializer keeps what it read per string for the whole process.
        OffsetDateTime winter = mapper.readValue("\"2026-11-03T06:30:00.000Z\"", OffsetDateTime.class);
        OffsetDateTime summer = mapper.readValue("\"2026-06-21T06:30:00.000Z\"", OffsetDateTime.class);

        assertEquals(OffsetDateTime.of(2026, 11, 3, 7, 30, 0, 0, ZoneOffset.ofHours(1)), winter);
        assertEquals(OffsetDateTime.of(2026, 6, 21, 8, 30, 0, 0, ZoneOffset.ofHours(2)), summer);
    }

    @Test
    public void featuresThatCannotBeReadAreLeftOutAndEmptyPropertiesAreNone() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        DeviceDataRepository repository = backend.featuresRepository(apiFactory, apiModule, session);
        String outside = "{\"feature\":\"heating.sensors.temperature.outside\",\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\","
                + "\"deviceId\":\"0\",\"timestamp\":\"TIME\",\"properties\":{\"value\":{\"type\":\"number\",\"value\":5.5,\"unit\":\"celsius\"}},"
                + "\"commands\":{}}";
        backend.answer("{\"data\":[{\"isEnabled\":true,\"isReady\":true,\"properties\":{}},"
                + outside.replace("TIME", "yesterday") + ","
                + "{\"feature\":\"heating.sensors.temperature.outside\",\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\","
                + "\"deviceId\":\"0\",\"properties\":{},\"commands\":{}},"
                + outside.replace("TIME", "2026-12-15T08:00:00.000Z") + "]}");

        List<ScheduledItem> features = repository.fetchDevices("inst-1", "gw-1", "0", Collections.emptySet()).blockingGet();

        assertEquals(2, features.size());
        assertEquals("heating.sensors.temperature.outside", features.get(0).getName());
        // Read as no properties at all: the sensor without properties is the disconnected one.
        assertSame(Sensor.DISCONNECTED, ((SensorSource) features.get(0)).getSensor());
        assertEquals(Date.from(Instant.parse("2026-12-15T08:00:00Z")), features.get(1).getLastUpdated());
    }

    @Test
    public void callsCarryTheDeviceLanguageAndTheAppsUserAgent() throws Exception {
        Locale.setDefault(Locale.GERMANY);
        HttpConfig.userAgentProvider = new UserAgentProvider();
        backend.answer("{\"id\":\"app\",\"name\":\"App\",\"status\":\"operational\"}");
        new EverestApiRepository(new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider()), Environment.Production,
                new ProcessHandler(), new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE)).fetchStatus().blockingGet();

        RecordedRequest call = backend.takeCall();
        assertEquals("de", call.getHeader("Accept-Language"));
        assertEquals("ViCare/3.42.1 (Android " + Build.VERSION.RELEASE + "; de_DE)", call.getHeader("User-Agent"));
    }

    @Test
    public void aCachedStatusIsKeptForItsTimeToLiveAndAnErrorOnlyForTheErrorDelay() {
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        AtomicInteger requests = new AtomicInteger();
        MemoizedFunction<Maybe<String>, String> status = ObserverHolder.Companion.createDerivedState(
                new FixedExpiryCache<Maybe<String>>(Duration.ofSeconds(30), new RuntimeValueCache<Maybe<String>>("test")),
                installation -> Maybe.defer(() -> {
                    int request = requests.incrementAndGet();
                    switch (installation) {
                        case "value": return Maybe.just("status " + request);
                        case "empty": return Maybe.<String>empty();
                        default: return Maybe.<String>error(new IOException("offline"));
                    }
                }));

        assertEquals("status 1", status.getOrCompute("value").blockingGet());
        assertNull(status.getOrCompute("empty").blockingGet());
        status.getOrCompute("error").test().assertError(IOException.class);
        time.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals("status 1", status.getOrCompute("value").blockingGet());
        assertNull(status.getOrCompute("empty").blockingGet());
        assertEquals(3, requests.get());
        status.getOrCompute("error").test().assertError(IOException.class);
        assertEquals(4, requests.get());
        time.advanceTimeBy(25, TimeUnit.SECONDS);

        assertEquals("status 5", status.getOrCompute("value").blockingGet());
        assertNull(status.getOrCompute("empty").blockingGet());
        assertEquals(6, requests.get());
    }
}

/*
 * Signs in through the backend rule, gets an EverestBackend for that session, queues one
 * price-trend answer and reads it back with getDynamicPriceTrend. The answer's first price slot is
 * expected as today's trend and its second as tomorrow's. The first slot carries two quarter-hour
 * prices; the second carries an empty list and an unavailability reason. The recorded call is then
 * checked for its path and its bearer header.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.UnavailabilityReason;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;
import io.reactivex.schedulers.Schedulers;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The dynamic price trend tile reads the gateway's price trend from the v2 tariffs API of the signed-in
 * session; the tariff's type and both price slots (today, tomorrow) become the app's trend, each with its
 * resolution, prices and, when the prices are missing, the reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DynamicPriceTrendTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void todaysAndTomorrowsPricesAreReadForTheGateway() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // This backend object is bound to the signed-in session, and the request below is expected
        // to carry that session's token.
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // Prices are sent as JSON numbers. They are expected as BigDecimal values with the same
        // scale as the literals, since BigDecimal.equals compares scale as well as value.
        backend.answer("{\"data\":{\"id\":\"t1\",\"name\":\"Dynamic\",\"provider\":\"ostrom\",\"type\":\"Heating\",\"currency\":\"EUR\","
                + "\"prices\":{\"first\":{\"start\":\"2026-12-18T00:00:00Z\",\"end\":\"2026-12-19T00:00:00Z\",\"resolution\":\"QuarterHour\","
                + "\"prices\":[0.285,0.301]},\"second\":{\"resolution\":\"Hour\",\"prices\":[],\"unavailabilityReason\":\"ExternalApiNotAvailable\"}}}}");

        // The path ids come from the arguments in this order: installation first, gateway second.
        DynamicPriceTrend trend = api.getDynamicPriceTrend("inst-1", "gw-1").blockingGet();

        assertEquals(TariffType.Heating, trend.getSubType());
        PriceTrend today = trend.getDynamicPricesTrend().getToday();
        assertEquals(Resolution.QuarterHour, today.getResolution());
        assertEquals(Arrays.asList(new BigDecimal("0.285"), new BigDecimal("0.301")), today.getCurrentWorkingPrices());
        // Today's slot has no unavailabilityReason key, and the trend gives null for it rather
        // than some default reason.
        assertNull(today.getUnavailabilityReason());
        PriceTrend tomorrow = trend.getDynamicPricesTrend().getTomorrow();
        assertEquals(Resolution.Hour, tomorrow.getResolution());
        // An empty price array stays an empty list, not null.
        assertEquals(Collections.emptyList(), tomorrow.getCurrentWorkingPrices());
        assertEquals(UnavailabilityReason.ExternalApiNotAvailable, tomorrow.getUnavailabilityReason());
        RecordedRequest call = backend.takeCall();
        assertEquals("GET /iot/v2/tariffs/installations/inst-1/gateways/gw-1/tariffs/electricity-consumptions/dynamic/price-trend",
                call.getMethod() + " " + call.getPath());
        // The session's token must arrive as a Bearer value in the Authorization header.
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
    }
}

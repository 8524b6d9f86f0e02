/*
 * Drives the electricity, feed-in and provider price calls of the backend API against queued JSON
 * answers, and checks both the values parsed into the logic classes and the requests recorded on
 * the way out. Most tests start from signedIn, which signs in through the backend rule and returns
 * the session's API. Each queued answer serves the next request, and takeCall returns the recorded
 * requests in the order they were sent. Two tests need no network: one drives the error mapper
 * directly and one drives the price formatter. The last test goes through ChartPresenter, so its
 * actions take the installation and gateway from a repository rather than from arguments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.tarrifs.FeedInTariffNoDataForPeriodException;
import com.zenbetor.platform.api.everest.tarrifs.FeedInTariffNotPresentException;
import com.zenbetor.platform.api.everest.tarrifs.TariffNameDuplicatedException;
import com.zenbetor.platform.api.everest.tarrifs.TariffOverlappedException;
import com.zenbetor.platform.api.everest.tarrifs.TariffStartDateInvalidException;
import com.zenbetor.platform.api.everest.tarrifs.TariffTypeNotAllowedException;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.InverterPrice;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolution;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolutionEntry;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.added.RemunerationEvolutionFeedInAddedBody;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.deactivated.RemunerationEvolutionFeedInDeactivatedBody;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.pricechanged.RemunerationEvolutionPriceChangedBody;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.value.RemunerationState;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.value.RemunerationStatus;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.ConnectionType;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.InverterType;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.RemunerationEventType;
import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice;
import com.zenbetor.viconnect.logic.tariffs.model.StaticPrice;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.TieredPrices;
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice;
import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice;
import com.zenbetor.viconnect.logic.tariffs.model.value.DynamicPriceProvider;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffAdvancePaymentResolution;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffBasePriceBillingPeriod;
import com.zenbetor.viconnect.logic.tariffs.providerpricedata.PriceMatchType;
import com.zenbetor.viconnect.logic.tariffs.providerpricedata.ProviderPriceData;
import io.reactivex.schedulers.Schedulers;
import java.math.BigDecimal;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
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
 * Energy tariffs (electricity, feed-in, dynamic provider prices), the rules the tariffs repository
 * (ChartPresenter) rests on through the platform backend: of an electricity tariff's working prices the first
 * enabled one is taken (static, time-based, tier-based, dynamic; none gives no price), an enabled base price keeps
 * its volume prices and billing period (Monthly when none); the backend's tariff error codes become their tariff
 * exceptions, a missing feed-in tariff reads as no feed-in tariffs (with or without the error's payload); feed-in inverters are read and sent with each
 * inverter and connection type and shown with their labels (third party only behind a logger); a feed-in draft
 * needs the tariff's time zone; provider prices keep their resolution and match type; prices are shown with two
 * to four decimals. A feed-in tariff keeps its remuneration evolution, sent as a list of entries typed by their
 * eventType, each entry reaching the logic class with its event type and body in the order sent (an entry of an
 * event type the app does not know is left out); each feed-in action (confirming a draft, deactivating and
 * reactivating an inverter, removing the tariff) reaches its own request for the active installation and gateway,
 * and the list is read again after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TariffRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    /**
     * Holds the sign-in setup every network test needs. The trampoline scheduler keeps Rx work on
     * the test thread, so blockingGet and test().await() only return once the request has
     * finished.
     */
    private EverestBackend signedIn() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        return backend.everestBackend(apiFactory, apiModule, session);
    }

    /**
     * Wraps a base price and a working price JSON fragment into a full tariff object. The other
     * fields are fixed: the discount is switched off even though it has an entry, and the advance
     * payment is switched on with value 80. The discount and advance payment checks below
     * therefore hold for every tariff built here.
     */
    private static String tariff(String id, String basePrice, String workingPrice) {
        return "{\"id\":\"" + id + "\",\"startDate\":\"2026-01-01T00:00:00Z\",\"timeZone\":\"Europe/Berlin\",\"isDraft\":false,"
                + "\"greenEnergy\":{\"enabled\":false,\"useDefaultValue\":true},"
                + "\"discount\":{\"enabled\":false,\"entries\":[{\"position\":1,\"value\":10,\"discountType\":\"Percentage\",\"deductionType\":\"WorkingPrice\",\"timeFrame\":6}]},"
                + "\"advancePayment\":{\"enabled\":true,\"value\":80},\"basePrice\":" + basePrice + ",\"workingPrice\":" + workingPrice + "}";
    }

    @Test
    public void theFirstEnabledWorkingPriceAndAnEnabledBasePriceAreTaken() throws Exception {
        EverestBackend api = signedIn();
        String off = "{\"enabled\":false}";
        String tiers = "{\"enabled\":true,\"value\":[{\"volumeStart\":0,\"value\":0.30},{\"volumeStart\":2000,\"value\":0.27}]}";
        String dynamic = "{\"enabled\":true,\"provider\":\"MarketPrices\",\"fixedPrice\":0.05,\"resolution\":\"QuarterHour\"}";
        String basePrice = "{\"enabled\":true,\"value\":[{\"volumeStart\":0,\"value\":9.5}],\"billingPeriod\":\"Quarterly\"}";
        String noBasePrice = "{\"enabled\":false,\"value\":[{\"volumeStart\":0,\"value\":9.5}]}";
        // Each of the five tariffs switches off one more working price kind, in the order static,
        // time-based, tier-based, dynamic. Each one thus shows which kind wins while all later
        // kinds are still enabled. The last tariff has no dynamic field at all, and only the first
        // carries the enabled base price.
        backend.answer("{\"data\":["
                + tariff("static", basePrice, "{\"static\":{\"enabled\":true,\"value\":0.31},\"timeBased\":{\"enabled\":true},\"tierBased\":" + tiers + ",\"dynamic\":" + dynamic + "}") + ","
                + tariff("timeBased", noBasePrice, "{\"static\":" + off + ",\"timeBased\":{\"enabled\":true},\"tierBased\":" + tiers + ",\"dynamic\":" + dynamic + "}") + ","
                + tariff("tiers", noBasePrice, "{\"static\":" + off + ",\"timeBased\":" + off + ",\"tierBased\":" + tiers + ",\"dynamic\":" + dynamic + "}") + ","
                + tariff("dynamic", noBasePrice, "{\"static\":" + off + ",\"timeBased\":" + off + ",\"tierBased\":" + off + ",\"dynamic\":" + dynamic + "}") + ","
                + tariff("none", noBasePrice, "{\"static\":" + off + ",\"timeBased\":" + off + ",\"tierBased\":" + off + "}") + "]}");

        // getAllTariffs keeps the order of the data array, so index i below is the i-th tariff
        // built above.
        List<Tariff> tariffs = api.getAllTariffs("inst-1", "gw-1").blockingGet();

        assertEquals(new BigDecimal("0.31"), ((StaticPrice) tariffs.get(0).getWorkingPrice()).getStaticPrice());
        // Time-based is enabled here with no further data, yet it still wins over the tiers and
        // the dynamic price that follow it.
        assertTrue(tariffs.get(1).getWorkingPrice() instanceof TimeBasedPrice);
        assertEquals(new TieredPrices(Arrays.asList(new VolumePrice(0, new BigDecimal("0.30")), new VolumePrice(2000, new BigDecimal("0.27")))),
                tariffs.get(2).getWorkingPrice());
        // QuarterHour in the JSON becomes Resolution.QuarterHour, and the fixed price 0.05 is kept
        // as a BigDecimal.
        assertEquals(new DynamicPrice(DynamicPriceProvider.MarketPrices, new BigDecimal("0.05"), Resolution.QuarterHour, null),
                tariffs.get(3).getWorkingPrice());
        // With every kind disabled and no dynamic field present, there is no working price.
        assertNull(tariffs.get(4).getWorkingPrice());
        // Base price: enabled keeps its volume prices and period; disabled keeps none, billed Monthly.
        assertEquals(Collections.singletonList(new VolumePrice(0, new BigDecimal("9.5"))), tariffs.get(0).getBasePrice().getVolumePrices());
        // Quarterly in the JSON is kept for the enabled base price.
        assertEquals(TariffBasePriceBillingPeriod.Quarterly, tariffs.get(0).getBasePrice().getBillingPeriod());
        // The disabled base price has a volume entry of 9.5 in the JSON, yet it reads as an empty
        // list. It gives no billing period, so it reads as Monthly.
        assertEquals(Collections.emptyList(), tariffs.get(4).getBasePrice().getVolumePrices());
        assertEquals(TariffBasePriceBillingPeriod.Monthly, tariffs.get(4).getBasePrice().getBillingPeriod());
        // Discounts switched off are dropped; an enabled advance payment keeps its value, billed Monthly when none is given.
        assertEquals(Collections.emptyList(), tariffs.get(0).getDiscounts());
        assertEquals(new BigDecimal("80"), tariffs.get(0).getAdvancePayment().getValue());
        // The advance payment JSON carries only enabled and value, so its period falls back to
        // Monthly.
        assertEquals(TariffAdvancePaymentResolution.Monthly, tariffs.get(0).getAdvancePayment().getBillingPeriod());
    }

    @Test
    public void tariffErrorCodesBecomeTheirTariffExceptionsAndAMissingFeedInTariffIsNone() throws Exception {
        ApiExceptionMapper2 mapper = new ApiExceptionMapper2();
        String url = "https://host/iot/v1/tariffs/installations/inst-1/gateways/gw-1/tariffs/electricity-consumptions";
        // Each of the four known error codes maps to its own exception class.
        assertTrue(mapper.map(new HttpStatusException(409, url, "TARIFF_OVERLAPPED", "overlaps")) instanceof TariffOverlappedException);
        assertTrue(mapper.map(new HttpStatusException(400, url, "INVALID_START_DATE", "start")) instanceof TariffStartDateInvalidException);
        assertTrue(mapper.map(new HttpStatusException(409, url, "TARIFF_NAME_DUPLICATED", "name")) instanceof TariffNameDuplicatedException);
        assertTrue(mapper.map(new HttpStatusException(400, url, "TARIFF_TYPE_NOT_ALLOWED", "type")) instanceof TariffTypeNotAllowedException);
        // The cast shows that the mapped exception is still an HttpStatusException, carrying over
        // status 409 and the details text.
        Throwable overlapped = mapper.map(new HttpStatusException(409, url, "TARIFF_OVERLAPPED", "overlaps"));
        assertEquals(409, ((HttpStatusException) overlapped).getCode());
        assertEquals("overlaps", ((HttpStatusException) overlapped).getDetails());
        // Codes are matched only in their exact upper-case form: the lower-case code is not
        // recognised, and the very same exception instance comes back.
        HttpStatusException unknown = new HttpStatusException(409, url, "tariff_overlapped", "lower case");
        assertSame(unknown, mapper.map(unknown));
        // With no error code at all, the exception also comes back unchanged.
        HttpStatusException noCode = new HttpStatusException(500, url, null, null);
        assertSame(noCode, mapper.map(noCode));

        // Through the feed-in tariffs API: a missing tariff is no tariff, a missing price period stays an error.
        EverestBackend api = signedIn();
        // A 404 with TARIFF_NOT_FOUND reaches the caller as an empty list rather than as an error.
        backend.answer(404, "{\"statusCode\":404,\"errorType\":\"TARIFF_NOT_FOUND\",\"message\":\"no tariff\",\"extendedPayload\":{}}");
        assertEquals(Collections.emptyList(), api.getFeedInTariffs("inst-1", "gw-1").blockingGet());
        RecordedRequest call = backend.takeCall();
        // The feed-in list is read from the feed-in path for type de, under the installation and
        // gateway passed in.
        assertEquals("GET /iot/v1/tariffs/installations/inst-1/gateways/gw-1/tariffs/feed-in/de", call.getMethod() + " " + call.getPath());
        // The error's payload is optional: a body without it is read the same way.
        backend.answer(404, "{\"statusCode\":404,\"errorType\":\"TARIFF_NOT_FOUND\",\"message\":\"no tariff\"}");
        assertEquals(Collections.emptyList(), api.getFeedInTariffs("inst-1", "gw-1").blockingGet());
        // Takes the second recorded request off the queue so that later takeCall calls line up
        // with later requests.
        backend.takeCall();
        // A 404 with TARIFF_PRICE_FOR_PERIOD_NOT_FOUND is not swallowed like the missing tariff:
        // the stream ends with the period exception and emits no list.
        backend.answer(404, "{\"statusCode\":404,\"errorType\":\"TARIFF_PRICE_FOR_PERIOD_NOT_FOUND\",\"message\":\"no price\",\"extendedPayload\":{}}");
        // test().await() waits for the terminal event. The second condition rules out the period
        // error also being the not-present type, which would blur the two cases.
        api.getFeedInTariffs("inst-1", "gw-1").test().await().assertNoValues()
                .assertError(e -> e instanceof FeedInTariffNoDataForPeriodException && !(e instanceof FeedInTariffNotPresentException));
    }

    @Test
    public void feedInInvertersKeepTheirTypesAndAreLabelledByThem() throws Exception {
        EverestBackend api = signedIn();
        // The first inverter carries every field. The second has no inverterType, no prices and a
        // logger connection, so the checks below show how a missing type is read, shown and sent
        // back.
        backend.answer("{\"data\":{\"id\":\"ft-1\",\"type\":\"de\",\"timeZone\":\"Europe/Berlin\",\"isDraft\":false,\"currency\":\"EUR\",\"inverters\":["
                + "{\"deviceId\":\"inv-1\",\"peakPower\":9.8,\"startDate\":\"2004-04-01T22:00:00Z\",\"installationDate\":\"2004-03-01T23:00:00Z\","
                + "\"inverterType\":\"Vitocharge\",\"connectionType\":\"Internal\",\"isOldInverter\":true,\"price\":0.082,\"marketValue\":0.071,\"tradingFee\":0.004},"
                + "{\"deviceId\":\"inv-2\",\"peakPower\":5,\"startDate\":\"2024-04-01T22:00:00Z\",\"installationDate\":\"2024-03-01T23:00:00Z\","
                + "\"connectionType\":\"CanMeter\",\"isOldInverter\":false}],\"remuneration\":0.082,\"remunerationEvolution\":null}}");

        FeedInTariff tariff = api.getFeedInTariffs("inst-1", "gw-1").blockingGet().get(0);

        Inverter vitocharge = tariff.getInverters().get(0);
        Inverter canMeter = tariff.getInverters().get(1);
        assertEquals(InverterType.Vitocharge, vitocharge.getInverterType());
        assertEquals(ConnectionType.Internal, vitocharge.getConnectionType());
        // annualMarketValue comes from the marketValue field, kept exactly as the BigDecimal
        // 0.071.
        assertEquals(new BigDecimal("0.071"), vitocharge.getAnnualMarketValue());
        assertNull(canMeter.getInverterType());
        assertEquals(ConnectionType.CanMeter, canMeter.getConnectionType());

        // The feed-in details show the inverter's label and connection; only a logger connection is third party.
        Application context = RuntimeEnvironment.getApplication();
        // The time zone is passed as a supplier returning the tariff's zone; both formatters take
        // the application context.
        FeedInTariffDetailsFactory details = new FeedInTariffDetailsFactory(new TariffSummaryFormatter(context),
                new ConnectionLabelFormatter(context), () -> TimeZone.getTimeZone("Europe/Berlin"));
        InverterViewModel internal = details.createInverterItem(vitocharge);
        assertEquals(context.getString(R.string.screen_energyStorageSystem_vitocharge_brand_zenbetor), internal.getModel());
        // An internal connection gets no connection label and is not third party.
        assertNull(internal.getConnection());
        assertFalse(internal.getThirdParty());
        InverterViewModel logger = details.createInverterItem(canMeter);
        // With no inverter type, the model is the same placeholder that formatValue returns for
        // null.
        assertEquals("\u2010\u2010", logger.getModel());
        assertEquals(context.getString(R.string.photovoltaic_canmeter), logger.getConnection());
        assertTrue(logger.getThirdParty());

        // A draft is sent with each inverter's own types, and not at all without the tariff's time zone.
        backend.answer("{\"data\":{\"id\":\"ft-1\",\"type\":\"de\",\"timeZone\":\"Europe/Berlin\",\"isDraft\":true,\"currency\":\"EUR\","
                + "\"inverters\":[],\"remuneration\":0.082,\"remunerationEvolution\":null}}");
        // The answer queued just above is meant for the update. The earlier GET of the list is
        // still recorded, so it is taken off here, and the next takeCall returns the update
        // request.
        backend.takeCall();
        api.updateFeedInTariff("inst-1", "gw-1", tariff).blockingGet();
        String body = backend.takeCall().getBody().readUtf8();
        // The update body repeats each inverter's own types, so the first inverter's type and its
        // Internal connection appear in it.
        assertTrue(body, body.contains("\"inverterType\":\"Vitocharge\"") && body.contains("\"connectionType\":\"Internal\""));
        // A missing inverter type is written as an explicit JSON null rather than being left out.
        assertTrue(body, body.contains("\"inverterType\":null") && body.contains("\"connectionType\":\"CanMeter\""));
        try {
            // The tariff passed here has a null id, type and time zone. The returned value is
            // never subscribed, so the IllegalArgumentException is thrown by the call itself.
            api.updateFeedInTariff("inst-1", "gw-1", new FeedInTariff(null, null, null, true, "EUR", tariff.getInverters(), null,
                    tariff.getRemunerationEvolution()));
            throw new AssertionError("a feed-in draft without time zone was accepted");
        } catch (IllegalArgumentException expected) {
            // nothing was sent
        }
    }

    @Test
    public void providerPricesKeepTheirResolutionAndMatchType() throws Exception {
        EverestBackend api = signedIn();
        // Four cases covering both resolutions, the three known match types, and the string
        // Unknown on each side, which maps to the Unknown constant of its enum. The three arrays
        // are read in step by index.
        String[][] cases = {{"QuarterHour", "FallbackZip"}, {"Hour", "Exact"}, {"Unknown", "FallbackYear"}, {"Hour", "Unknown"}};
        Resolution[] resolutions = {Resolution.QuarterHour, Resolution.Hour, Resolution.Unknown, Resolution.Hour};
        PriceMatchType[] matches = {PriceMatchType.FallbackZip, PriceMatchType.Exact, PriceMatchType.FallbackYear, PriceMatchType.Unknown};
        for (int i = 0; i < cases.length; i++) {
            String json = "{\"data\":{\"basePrice\":12.5,\"additionalPriceComponent\":0.18,\"resolution\":\"" + cases[i][0]
                    + "\",\"currency\":\"EUR\",\"priceMatchType\":\"" + cases[i][1] + "\"}}";
            if (i == 0) {
                backend.answer(json);
            } else {
                backend.answer(json);
            }

            // The case's two strings form the failure message, so a failing case names itself.
            assertEquals(cases[i][0] + "/" + cases[i][1],
                    new ProviderPriceData(new BigDecimal("12.5"), new BigDecimal("0.18"), resolutions[i], "EUR", matches[i]),
                    api.getProviderPriceData("inst-1", "gw-1").blockingGet());
            RecordedRequest call = backend.takeCall();
            // Provider prices are read per installation: the gateway argument does not appear in
            // the path.
            assertEquals("GET /iot/v1/tariffs/installations/inst-1/prices/ostrom", call.getMethod() + " " + call.getPath());
        }
    }

    @Test
    public void pricesAreShownWithTwoToFourDecimals() {
        // null gives the placeholder rather than a number.
        assertEquals("\u2010\u2010", TariffSummaryFormatter.formatValue(null));
        // Worked examples: 0.000 keeps two decimals; 0.123456 is rounded to four as 0.1235; 1.5
        // and 100 are padded to two; 0.0820 drops its trailing zero and keeps three, since it
        // needs more than two.
        assertEquals("0.00", TariffSummaryFormatter.formatValue(new BigDecimal("0.000")));
        assertEquals("0.1235", TariffSummaryFormatter.formatValue(new BigDecimal("0.123456")));
        assertEquals("1.50", TariffSummaryFormatter.formatValue(new BigDecimal("1.5")));
        assertEquals("100.00", TariffSummaryFormatter.formatValue(new BigDecimal("100")));
        assertEquals("0.082", TariffSummaryFormatter.formatValue(new BigDecimal("0.0820")));
    }

    @Test
    public void aFeedInTariffKeepsItsRemunerationHistory() throws Exception {
        EverestBackend api = signedIn();
        // Four entries in order: added, price changed, an entry of type MeterReplaced, and
        // deactivated. The price-changed body gives tradingFee as null.
        backend.answer("{\"data\":{\"id\":\"ft-1\",\"type\":\"de\",\"timeZone\":\"Europe/Berlin\",\"isDraft\":false,\"currency\":\"EUR\","
                + "\"inverters\":[],\"remuneration\":0.079,\"remunerationEvolution\":["
                + "{\"eventType\":\"FeedInAdded\",\"body\":{\"inverterId\":\"inv-1\",\"startDate\":\"2024-04-01T22:00:00Z\","
                + "\"price\":0.082,\"marketValue\":0.071,\"tradingFee\":0.004}},"
                + "{\"eventType\":\"PriceChanged\",\"body\":{\"status\":\"Recalculated\",\"state\":\"Active\",\"priceStart\":\"2025-01-01T00:00:00Z\","
                + "\"remuneration\":0.079,\"inverterPrices\":[{\"inverterId\":\"inv-1\",\"price\":0.079,\"marketValue\":0.07,\"tradingFee\":null}]}},"
                + "{\"eventType\":\"MeterReplaced\",\"body\":{\"inverterId\":\"inv-1\"}},"
                + "{\"eventType\":\"FeedInDeactivated\",\"body\":{\"inverterId\":\"inv-1\",\"date\":\"2025-06-01T00:00:00Z\"}}]}}");

        List<FeedInTariff> tariffs = api.getFeedInTariffs("inst-1", "gw-1").blockingGet();

        // The single object under data becomes a one-element list.
        assertEquals(1, tariffs.size());
        // Only three entries remain: the MeterReplaced entry is left out and the others keep the
        // order they were sent in. The null trading fee stays null in InverterPrice.
        assertEquals(new RemunerationEvolution(Arrays.asList(
                new RemunerationEvolutionEntry(RemunerationEventType.FeedInAdded, new RemunerationEvolutionFeedInAddedBody("inv-1",
                        Date.from(Instant.parse("2024-04-01T22:00:00Z")), new BigDecimal("0.082"), new BigDecimal("0.071"), new BigDecimal("0.004"))),
                new RemunerationEvolutionEntry(RemunerationEventType.PriceChanged, new RemunerationEvolutionPriceChangedBody(
                        RemunerationStatus.Recalculated, RemunerationState.Active, Date.from(Instant.parse("2025-01-01T00:00:00Z")), null,
                        new BigDecimal("0.079"), Collections.singletonList(new InverterPrice("inv-1", new BigDecimal("0.079"), new BigDecimal("0.07"), null)))),
                new RemunerationEvolutionEntry(RemunerationEventType.FeedInDeactivated, new RemunerationEvolutionFeedInDeactivatedBody("inv-1",
                        Date.from(Instant.parse("2025-06-01T00:00:00Z")))))),
                tariffs.get(0).getRemunerationEvolution());
    }

    @Test
    public void eachFeedInActionReachesItsOwnRequest() throws Exception {
        EverestBackend api = signedIn();
        // The handler answers getGatewayPair with inst-1/gw-1 and returns null for any other
        // method name, so the paths the presenter builds below come from that pair.
        InstallationRepository installation = StandIns.standIn(InstallationRepository.class,
                (name, args) -> name.equals("getGatewayPair") ? new InstallationGatewayPair("inst-1", "gw-1") : null);
        PausableLifecycle lifecycle = new PausableLifecycle(new Handler(Looper.getMainLooper())) {
        };
        // The presenter gets the signed-in API, that repository, the lifecycle and a flag set in
        // which hemsTariffs is on.
        ChartPresenter tariffs = new ChartPresenter(api, installation, lifecycle,
                StandIns.flags(Collections.singletonMap("hemsTariffs", true)));
        String feedIn = "/iot/v1/tariffs/installations/inst-1/gateways/gw-1/tariffs/feed-in/de";

        // Two answers are queued per action: the first for the action's own request, the second,
        // with an empty data object, for the list read that follows it. takeCall then returns the
        // POST first and the GET second.
        backend.answer("{}");
        backend.answer("{\"data\":{}}");
        // test().await() waits for the action to finish, so both requests are recorded before
        // takeCall is called.
        tariffs.confirmFeedInTariff("draft-7").test().await();
        assertEquals("POST " + feedIn + "/drafts/draft-7/confirm", request(backend.takeCall()));
        assertEquals("GET " + feedIn, request(backend.takeCall()));

        backend.answer("{}");
        backend.answer("{\"data\":{}}");
        // Deactivate and reactivate put the inverter id in the path segment just before their
        // verb.
        tariffs.deactivateFeedInTariff("inverter-3").test().await();
        assertEquals("POST " + feedIn + "/inverters/inverter-3/deactivate", request(backend.takeCall()));
        assertEquals("GET " + feedIn, request(backend.takeCall()));

        backend.answer("{}");
        backend.answer("{\"data\":{}}");
        tariffs.reactivateFeedInTariff("inverter-3").test().await();
        assertEquals("POST " + feedIn + "/inverters/inverter-3/reactivate", request(backend.takeCall()));
        assertEquals("GET " + feedIn, request(backend.takeCall()));

        backend.answer("{}");
        backend.answer("{\"data\":{}}");
        tariffs.removeFeedInTariff().test().await();
        // Removal takes no id: it is a DELETE on the feed-in path of the pair the repository
        // returned.
        assertEquals("DELETE " + feedIn, request(backend.takeCall()));
        assertEquals("GET " + feedIn, request(backend.takeCall()));
    }

    /**
     * Formats a recorded request as method, space and path, the form every request assertion above
     * compares against.
     */
    private static String request(RecordedRequest call) {
        return call.getMethod() + " " + call.getPath();
    }
}

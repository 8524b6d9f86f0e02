package unnamed;

import static org.junit.Assert.assertEquals;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.InverterPrice;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolution;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolutionEntry;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.added.RemunerationEvolutionFeedInAddedBody;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.deactivated.RemunerationEvolutionFeedInDeactivatedBody;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.pricechanged.RemunerationEvolutionPriceChangedBody;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.value.RemunerationState;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.value.RemunerationStatus;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.RemunerationEventType;
import io.reactivex.schedulers.Schedulers;
import java.math.BigDecimal;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Job 60 (energy tariffs: feed-in tariffs). The feed-in actions of the tariffs repository (ChartPresenter) each
 * reach their own request of the feed-in tariffs API (through ViconnectApi as EverestBackend implements it), for the
 * active installation and gateway, and the list is read again after each. A tariff read through that API keeps its
 * remuneration evolution, sent as a list of entries typed by their eventType, each entry reaching the logic class
 * with its event type and its body (an inverter added with its prices, a price period with its status, state and
 * inverter prices, an inverter deactivated) in the order sent; an entry of an event type the app does not know is
 * left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeedInTariffRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    private EverestBackend signedIn() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        return backend.everestBackend(apiFactory, apiModule, session);
    }

    @Test
    public void aFeedInTariffKeepsItsRemunerationHistory() throws Exception {
        EverestBackend api = signedIn();
        backend.answer("{\"data\":{\"id\":\"ft-1\",\"type\":\"de\",\"timeZone\":\"Europe/Berlin\",\"isDraft\":false,\"currency\":\"EUR\","
                + "\"inverters\":[],\"remuneration\":0.079,\"remunerationEvolution\":["
                + "{\"eventType\":\"FeedInAdded\",\"body\":{\"inverterId\":\"inv-1\",\"startDate\":\"2024-04-01T22:00:00Z\","
                + "\"price\":0.082,\"marketValue\":0.071,\"tradingFee\":0.004}},"
                + "{\"eventType\":\"PriceChanged\",\"body\":{\"status\":\"Recalculated\",\"state\":\"Active\",\"priceStart\":\"2025-01-01T00:00:00Z\","
                + "\"remuneration\":0.079,\"inverterPrices\":[{\"inverterId\":\"inv-1\",\"price\":0.079,\"marketValue\":0.07,\"tradingFee\":null}]}},"
                + "{\"eventType\":\"MeterReplaced\",\"body\":{\"inverterId\":\"inv-1\"}},"
                + "{\"eventType\":\"FeedInDeactivated\",\"body\":{\"inverterId\":\"inv-1\",\"date\":\"2025-06-01T00:00:00Z\"}}]}}");

        List<FeedInTariff> tariffs = api.getFeedInTariffs("inst-1", "gw-1").blockingGet();

        assertEquals(1, tariffs.size());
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
        InstallationRepository installation = StandIns.standIn(InstallationRepository.class,
                (name, args) -> name.equals("getGatewayPair") ? new InstallationGatewayPair("inst-1", "gw-1") : null);
        PausableLifecycle lifecycle = new PausableLifecycle(new Handler(Looper.getMainLooper())) {
        };
        ChartPresenter tariffs = new ChartPresenter(api, installation, lifecycle,
                StandIns.flags(Collections.singletonMap("hemsTariffs", true)));
        String feedIn = "/iot/v1/tariffs/installations/inst-1/gateways/gw-1/tariffs/feed-in/de";

        backend.answer("{}");
        backend.answer("{\"data\":{}}");
        tariffs.confirmFeedInTariff("draft-7").test().await();
        assertEquals("POST " + feedIn + "/drafts/draft-7/confirm", request(backend.takeCall()));
        assertEquals("GET " + feedIn, request(backend.takeCall()));

        backend.answer("{}");
        backend.answer("{\"data\":{}}");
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
        assertEquals("DELETE " + feedIn, request(backend.takeCall()));
        assertEquals("GET " + feedIn, request(backend.takeCall()));
    }

    private static String request(RecordedRequest call) {
        return call.getMethod() + " " + call.getPath();
    }
}

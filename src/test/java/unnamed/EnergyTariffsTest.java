/*
 * Checks that the platform backend fetches a gateway's electricity tariffs with the session's
 * bearer token and maps the JSON into Tariff objects. The answer holds one tariff whose discounts
 * are listed out of position order, whose advance payment is disabled but still carries a value,
 * and whose working price has only the static part enabled. The assertions cover that mapping as
 * well as the request's method, path and Authorization header.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.tariffs.model.StaticPrice;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffDiscountType;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;
import io.reactivex.schedulers.Schedulers;
import java.math.BigDecimal;
import java.time.ZoneId;
import java.time.ZonedDateTime;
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
 * The tariffs settings list the gateway's electricity tariffs from the tariffs API of the signed-in
 * session; each becomes the app's tariff: its type and status, its start in the tariff's own time zone, the
 * enabled working price, the enabled discounts in their position order, and no advance payment when that is off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EnergyTariffsTest {
    /**
     * The rule is built from the production platform host, so the tariffs request reaches this
     * backend.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theGatewaysElectricityTariffsAreListed() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // The session returned by signIn supplies the token that must appear in the Authorization
        // header asserted at the end.
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // The discount entries arrive with position 2 first and position 1 second; the assertions
        // below expect them ordered by position.
        backend.answer("{\"data\":[{\"id\":\"t1\",\"providerName\":\"Stadtwerke\",\"tariffName\":\"Heat\",\"type\":\"Heating\","
                + "\"startDate\":\"2026-01-01T00:00:00Z\",\"timeZone\":\"Europe/Berlin\",\"status\":\"Active\",\"isDraft\":false,"
                + "\"greenEnergy\":{\"enabled\":false,\"useDefaultValue\":true},\"currency\":\"EUR\","
                + "\"discount\":{\"enabled\":true,\"entries\":[{\"position\":2,\"value\":5,\"discountType\":\"FixedValue\",\"deductionType\":\"TotalPrice\",\"timeFrame\":12},"
                + "{\"position\":1,\"value\":10,\"discountType\":\"Percentage\",\"deductionType\":\"WorkingPrice\",\"timeFrame\":6}]},"
                + "\"advancePayment\":{\"enabled\":false,\"value\":80,\"billingPeriod\":\"Quarterly\"},\"basePrice\":{\"enabled\":false},"
                + "\"workingPrice\":{\"static\":{\"enabled\":true,\"value\":0.32},\"timeBased\":{\"enabled\":false},\"tierBased\":{\"enabled\":false}}}]}");

        // With the trampoline scheduler, blockingGet returns on the test thread once the queued
        // answer has been read.
        List<Tariff> tariffs = api.getAllTariffs("inst-1", "gw-1").blockingGet();

        Tariff tariff = tariffs.get(0);
        assertEquals("Stadtwerke", tariff.getProviderName());
        assertEquals(TariffType.Heating, tariff.getType());
        assertEquals(TariffStatus.Active, tariff.getStatus());
        // The start instant is given in UTC and comes back in the tariff's own zone: Berlin is one
        // hour ahead of UTC at that instant, so it shows as 01:00 local time.
        assertEquals(ZonedDateTime.of(2026, 1, 1, 1, 0, 0, 0, ZoneId.of("Europe/Berlin")), tariff.getStartDate());
        // BigDecimal.equals also compares scale, so the parsed static price must keep the two
        // decimals of "0.32".
        assertEquals(new BigDecimal("0.32"), ((StaticPrice) tariff.getWorkingPrice()).getStaticPrice());
        // Position 1 is the Percentage discount with a timeFrame of 6, so it comes first after
        // ordering.
        assertEquals(TariffDiscountType.Percentage, tariff.getDiscounts().get(0).getDiscountType());
        // The FixedValue discount at position 2, with a timeFrame of 12, comes second even though
        // the JSON lists it first.
        assertEquals(12, tariff.getDiscounts().get(1).getTimeFrame());
        // The JSON carries a value of 80 but "enabled" is false, and the mapped advance payment
        // has no value.
        assertNull(tariff.getAdvancePayment().getValue());
        // The fetch made exactly one request, so this takeCall returns the tariffs GET.
        RecordedRequest call = backend.takeCall();
        // The path names electricity consumptions even though the tariff's type is Heating; the
        // path does not depend on the returned entries.
        assertEquals("GET /iot/v1/tariffs/installations/inst-1/gateways/gw-1/tariffs/electricity-consumptions",
                call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
    }
}

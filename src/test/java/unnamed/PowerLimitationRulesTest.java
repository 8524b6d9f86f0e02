package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.eebus.CommunicationPartnerType;
import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType;
import com.zenbetor.viconnect.logic.installation.value.limitation.FeedInLimitType;
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationMethod;
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationType;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerConsumptionLimitation;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerFeedinLimitation;
import io.reactivex.schedulers.Schedulers;
import java.nio.charset.StandardCharsets;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The rules of power limitation and EEBUS as the session's features mapper reads the features by their
 * registered names (EverestFeatureDeserializer). The consumption limitation (§14a) reads each of its six wire modes as
 * its own mode, any other as unknown and no properties as no mode; the feed-in limitation reads each of its five modes,
 * its limit with unit and its limit type (static, dynamic) with an unknown mode or type as unknown, and nothing without
 * properties; a gateway power limitation is enforced directly or by the energy manager on consumption or production
 * (EnergyManagementTest reads the energy-manager/production case). An EEBUS service's info gives its kind
 * (energy management, inverter, heat pump, else unknown; none without properties) and its SKI as its name; a partner
 * sent without a kind is unknown, a service without partners has none, and reset sends the service's reset command.
 * The EEBUS pairing QR code is fetched by POST to the QR-code service as type "eebusPairing", version 1, with the SKI
 * and the ID, and the answer's bytes are the image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PowerLimitationRulesTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);
    private static final String FEATURES = "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/";

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    /**
     * Built per test instance, as JUnit creates a new instance for each test.
     */
    private final ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
    private final EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
    private Session session;
    private ApiSessionService service;

    @Before
    public void signIn() throws Exception {
        // Sign-in must come first, because the repository is built on this session.
        session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        service = backend.featuresRepository(apiFactory, apiModule, session);
    }

    @Test
    public void consumptionLimitationReadsEachParagraph14aModeAndAnUnknownOne() throws Exception {
        // Each row holds the wire value and the expected constant name; "14aDynamic" is not among
        // the six modes and must give UNKNOWN.
        String[][] cases = {{"14aOff", "PARAGRAPH_14A_OFF"}, {"14aStatic", "PARAGRAPH_14A_STATIC"},
                {"14aDigitalContacts", "PARAGRAPH_14A_DIGITAL_CONTACTS"}, {"14aEEBUS", "PARAGRAPH_14A_EEBUS"},
                {"14aHEMS", "PARAGRAPH_14A_HEMS"}, {"14aHEMS_SGReady", "PARAGRAPH_14A_HEMS_SG_READY"}, {"14aDynamic", "UNKNOWN"}};
        for (String[] c : cases) {
            PowerConsumptionLimitationSource limitation = (PowerConsumptionLimitationSource) read("dryContact.powerLimitation",
                    "\"value\":{\"type\":\"string\",\"value\":\"" + c[0] + "\"}", "");
            // The wire value is the assertion message, so a failing row names itself. valueOf
            // throws on a misspelled constant name in the table instead of comparing wrongly.
            assertEquals(c[0], PowerConsumptionLimitation.valueOf(c[1]), limitation.getPowerConsumptionLimitation());
        }
        // With an empty properties fragment the mode is null, not UNKNOWN, which keeps "no mode"
        // apart from "unknown mode".
        assertNull(((PowerConsumptionLimitationSource) read("dryContact.powerLimitation", "", "")).getPowerConsumptionLimitation());
    }

    @Test
    public void feedInLimitationReadsItsModeLimitAndLimitType() throws Exception {
        // Rows: mode wire value, mode constant, limit-type wire value, limit-type constant.
        // "gridSignal" is the unknown limit type, "offGrid" the unknown mode.
        String[][] cases = {{"deactivated", "DEACTIVATED", "static", "STATIC"}, {"activated", "ACTIVATED", "dynamic", "DYNAMIC"},
                {"remote", "REMOTE", "gridSignal", "UNKNOWN"}, {"internalHEMSWithControlbox", "INTERNAL_HEMS_WITH_CONTROLBOX", "static", "STATIC"},
                {"homeEnergyManagementSystem", "HOME_ENERGY_MANAGEMENT_SYSTEM", "static", "STATIC"}, {"offGrid", "UNKNOWN", "static", "STATIC"}};
        // Declared outside the loop so the last read is still in scope for the limit check after
        // it.
        EvPowerFeedInLimitationFeature feedIn = null;
        for (String[] c : cases) {
            feedIn = (EvPowerFeedInLimitationFeature) read("ess.powerLimits",
                    "\"mode\":{\"type\":\"string\",\"value\":\"" + c[0] + "\"},\"limit\":{\"type\":\"number\",\"value\":7.5,\"unit\":\"kilowatt\"},"
                            + "\"limitType\":{\"type\":\"string\",\"value\":\"" + c[2] + "\"}", "");
            assertEquals(c[0], PowerFeedinLimitation.valueOf(c[1]), feedIn.getPowerFeedinLimitation());
            assertEquals(c[2], FeedInLimitType.valueOf(c[3]), feedIn.getLimitType());
        }
        // Every row sends the same 7.5 kilowatt limit, so checking the last read covers them all.
        // The value is compared as a float with Unit.Kilowatt.
        assertEquals(new NumberUnit<>(7.5f, Unit.Kilowatt), feedIn.getLimit());
        // Without properties, mode, limit and limit type are all null.
        EvPowerFeedInLimitationFeature none = (EvPowerFeedInLimitationFeature) read("ess.powerLimits", "", "");
        assertNull(none.getPowerFeedinLimitation());
        assertNull(none.getLimit());
        assertNull(none.getLimitType());
    }

    @Test
    public void aGatewayPowerLimitationIsEnforcedDirectlyOnConsumption() throws Exception {
        // The gateway feature is read straight through the mapper as a ScheduledItem. Its one
        // array entry, with method "direct" and type "consumption", becomes the first list entry.
        PowerLimitation limitation = ((ItemListProvider2) service.mapper.readValue("{\"feature\":\"gateway.limitations\",\"isEnabled\":true,"
                + "\"isReady\":true,\"gatewayId\":\"gw-1\",\"timestamp\":\"2026-12-15T08:00:00.000Z\",\"properties\":{\"limitations\":{\"type\":\"array\","
                + "\"value\":[{\"deviceId\":\"hp-1\",\"value\":3,\"unit\":\"kilowatt\",\"method\":\"direct\",\"type\":\"consumption\"}]}},\"commands\":{}}",
                ScheduledItem.class)).getEntries().get(0);
        assertEquals(LimitationMethod.Direct, limitation.method);
        assertEquals(LimitationType.Consumption, limitation.limitationType);
    }

    @Test
    public void eebusServiceKindNameAndPartnersAreReadAndResetIsSent() throws Exception {
        // "battery" is not one of the known kinds and must give UNKNOWN.
        String[][] cases = {{"energyManagement", "ENERGY_MANAGEMENT"}, {"inverter", "INVERTER"}, {"heatpump", "HEAT_PUMP"}, {"battery", "UNKNOWN"}};
        for (String[] c : cases) {
            EebusServiceInfo info = (EebusServiceInfo) read("eebus.services.0.info", "\"active\":{\"type\":\"boolean\",\"value\":true},"
                    + "\"type\":{\"type\":\"string\",\"value\":\"" + c[0] + "\"},\"id\":{\"type\":\"string\",\"value\":\"svc-0\"},"
                    + "\"ski\":{\"type\":\"string\",\"value\":\"ski-7\"}", "");
            assertEquals(c[0], EebusServiceType.valueOf(c[1]), info.getType());
            // The display name comes from the "ski" property, not from the "svc-0" id.
            assertEquals("ski-7", info.getDisplayName());
        }
        assertNull(((EebusServiceInfo) read("eebus.services.0.info", "", "")).getType());

        String reset = "\"reset\":{\"uri\":\"https://" + HOST + FEATURES + "eebus.services.0.value/commands/reset\",\"name\":\"reset\","
                + "\"isExecutable\":true,\"params\":{}}";
        // The single partner carries only an SKI and no kind.
        ConfigSource partners = (ConfigSource) read("eebus.services.0.value",
                "\"partners\":{\"type\":\"array\",\"value\":[{\"ski\":\"ski-1\"}]}", reset);
        assertEquals(CommunicationPartnerType.UNKNOWN, partners.getEntries().get(0).getType());
        // Without the partners property the list is empty, even though the reset command is
        // present.
        assertTrue(((ConfigSource) read("eebus.services.0.value", "", reset)).getEntries().isEmpty());

        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        // getDefaults sends the reset command; blockingAwait waits for the Completable to finish,
        // so the call has been recorded before takeCall.
        partners.getDefaults().blockingAwait();
        RecordedRequest call = backend.takeCall();
        assertEquals("POST " + FEATURES + "eebus.services.0.value/commands/reset", call.getMethod() + " " + call.getPath());
        assertEquals("{}", call.getBody().readUtf8());
    }

    @Test
    public void theEebusPairingQrCodeIsFetchedWithTheSkiAndTheId() throws Exception {
        // The backend API is built on the session from the fixture's sign-in.
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        backend.answer("PNG-1");

        byte[] image = api.getEebusPairingQRCode("ski-5", "7571381681234567").blockingGet();

        // The answer's bytes come back unchanged as the image.
        assertArrayEquals("PNG-1".getBytes(StandardCharsets.UTF_8), image);
        RecordedRequest call = backend.takeCall();
        assertEquals("POST /iot/v2/equipment/qrCodes/", call.getMethod() + " " + call.getPath());
        String body = call.getBody().readUtf8();
        // contains checks keep the assertion independent of field order in the JSON body, and the
        // body itself is the failure message.
        assertTrue(body, body.contains("\"type\":\"eebusPairing\"") && body.contains("\"version\":1")
                && body.contains("\"SKI\":\"ski-5\"") && body.contains("\"ID\":\"7571381681234567\""));
    }

    /**
     * Reads a feature named `name` on device "0". The fragments go inside the properties and
     * commands objects, and an empty fragment means none.
     */
    private ScheduledItem read(String name, String properties, String commands) throws Exception {
        return BackendStandIn.feature(service, "0", name, properties, commands);
    }
}

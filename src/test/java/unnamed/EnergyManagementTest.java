/*
 * Checks, against a scripted HTTP backend, that the features repository turns gateway and device
 * feature JSON into typed values and that the commands those values expose post the expected
 * bodies. The single test runs as one sequence: sign in, build the repository, then for each
 * feature queue a JSON answer, fetch, take the recorded request and assert. Taking each request
 * straight after its fetch keeps the later takeCall results matched to the command posts. Rx work
 * runs on the trampoline scheduler, so every blockingGet and blockingAwait finishes on the test
 * thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.eebus.CommunicationPartnerType;
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationMethod;
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationType;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
 * Energy management, power limitation (EEBUS) and PV prioritisation. The gateway's power limitations are read per device
 * (value, unit, enforced directly or by the energy manager, on consumption or production); an EEBUS service's
 * communication partners are read with their kind (unlisted kinds as unknown), and setting a partner sends
 * setPartner to the command's URI with the partner's SKI and type. PV prioritisation: the devices' priorities are
 * read, and a new order is sent as setDevices with each device's id and priority.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EnergyManagementTest {
    /**
     * The production platform host is passed to the backend rule and also written into each
     * command's "uri" below, so that command posts reach the same backend and their paths can be
     * compared.
     */
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);
    /**
     * These fields are spliced into every feature object; the trailing comma lets "properties" or
     * "deviceId" follow directly after it.
     */
    private static final String META = "\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"timestamp\":\"2026-12-15T08:00:00.000Z\",";

    /**
     * As a JUnit rule, the backend is set up and torn down around each test method.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The trampoline scheduler runs Rx work on the calling thread, so no test step waits on
     * another thread.
     */
    private final ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
    private final EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());

    @Test
    public void powerLimitationsAndEebusPartnersAreReadAndAPartnerIsSet() throws Exception {
        Session session = backend.signIn(context, apiFactory, apiModule);
        DeviceDataRepository repository = backend.featuresRepository(apiFactory, apiModule, session);
        // There is a single limitation entry, so index 0 in the fetch below is both the only
        // feature and the only entry.
        backend.answer("{\"data\":[{\"feature\":\"gateway.limitations\"," + META
                + "\"properties\":{\"limitations\":{\"type\":\"array\",\"value\":[{\"deviceId\":\"ess-1\",\"value\":4.2,\"unit\":\"kilowatt\","
                + "\"method\":\"hems\",\"type\":\"production\"}]}},\"commands\":{}}]}");

        // The first feature of the gateway fetch is cast to ItemListProvider2, and the limitation
        // is its first entry; the empty set is passed as the last argument.
        PowerLimitation limitation = ((ItemListProvider2) repository.fetchGatewayDevices("inst-1", "gw-1", Collections.emptySet())
                .blockingGet().get(0)).getEntries().get(0);
        // Discards the fetch request, so the next takeCall returns the setPartner post rather than
        // this GET.
        backend.takeCall();
        assertEquals("ess-1", limitation.deviceId);
        // A delta of 0 works because 4.2 from the JSON and the literal 4.2f give the same float.
        assertEquals(4.2f, limitation.value, 0f);
        assertEquals(Unit.Kilowatt, limitation.unit);
        assertEquals(LimitationMethod.Hems, limitation.method);
        assertEquals(LimitationType.Production, limitation.limitationType);

        // The command posts to the path taken from the feature's "uri", so the assertion further
        // down compares against exactly this string.
        String path = "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/eebus.services.0.value/commands/setPartner";
        // The second partner's type "heatPump" is the one expected as UNKNOWN below, so a kind the
        // enum lacks still gives an entry instead of failing the fetch.
        backend.answer("{\"data\":[{\"feature\":\"eebus.services.0.value\"," + META
                + "\"deviceId\":\"0\",\"properties\":{\"partners\":{\"type\":\"array\",\"value\":[{\"ski\":\"ski-1\",\"type\":\"energyGuard\"},"
                + "{\"ski\":\"ski-2\",\"type\":\"heatPump\"}]}},\"commands\":{\"setPartner\":{\"name\":\"setPartner\",\"uri\":\"https://" + HOST + path + "\","
                + "\"isExecutable\":true,\"params\":{\"ski\":{\"type\":\"string\",\"required\":true},\"type\":{\"type\":\"string\",\"required\":true}}}}}]}");
        ConfigSource partners = (ConfigSource) repository.fetchDevices("inst-1", "gw-1", "0", Collections.emptySet()).blockingGet().get(0);
        backend.takeCall();
        assertEquals(2, partners.getEntries().size());
        assertEquals("ski-1", partners.getEntries().get(0).getSki());
        assertEquals(CommunicationPartnerType.ENERGY_GUARD, partners.getEntries().get(0).getType());
        assertEquals(CommunicationPartnerType.UNKNOWN, partners.getEntries().get(1).getType());

        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        // "customerEnergyManagement" is not among the partners just read; the body asserted below
        // shows the SKI and type strings are sent exactly as given.
        partners.getValue("ski-3", "customerEnergyManagement").blockingAwait();

        // This is the first request after the partner fetch was taken, so it must be the
        // setPartner post.
        RecordedRequest call = backend.takeCall();
        assertEquals("POST " + path, call.getMethod() + " " + call.getPath());
        assertEquals("{\"ski\":\"ski-3\",\"type\":\"customerEnergyManagement\"}", call.getBody().readUtf8());

        // The ems.scene setDevices path is built the same way as the setPartner path: the
        // command's URI carries it and the post is compared against it.
        String devicesPath = "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/ems.scene/commands/setDevices";
        backend.answer("{\"data\":[{\"feature\":\"ems.scene\"," + META + "\"deviceId\":\"0\",\"properties\":{\"devices\":{\"type\":\"array\",\"value\":["
                + "{\"deviceId\":\"pv-1\",\"priority\":1},{\"deviceId\":\"pv-2\",\"priority\":2}]}},\"commands\":{\"setDevices\":{\"name\":\"setDevices\","
                + "\"uri\":\"https://" + HOST + devicesPath + "\",\"isExecutable\":true,\"params\":{\"value\":{\"type\":\"array\",\"required\":true}}}}}]}");
        RequestBuilder photovoltaic = (RequestBuilder) repository.fetchDevices("inst-1", "gw-1", "0", Collections.emptySet()).blockingGet().get(0);
        backend.takeCall();
        List<PhotovoltaicPriority> priorities = photovoltaic.getItems();
        // Equality on PhotovoltaicPriority takes the priority and the device id, so this checks
        // the second device was read as priority 2 with id pv-2.
        assertEquals(new PhotovoltaicPriority(2, "pv-2"), priorities.get(1));

        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        // The devices are passed in reversed order. In the body asserted below, pv-2 keeps
        // priority 2 and pv-1 keeps priority 1, so list order is sent as given and the priorities
        // are not renumbered.
        photovoltaic.buildRequest(new ArrayList<>(Arrays.asList(priorities.get(1), priorities.get(0)))).blockingAwait();
        call = backend.takeCall();
        assertEquals("POST " + devicesPath, call.getMethod() + " " + call.getPath());
        assertEquals("{\"value\":[{\"deviceId\":\"pv-2\",\"priority\":2},{\"deviceId\":\"pv-1\",\"priority\":1}]}", call.getBody().readUtf8());
    }
}

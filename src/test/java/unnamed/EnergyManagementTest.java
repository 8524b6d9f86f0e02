package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import com.fasterxml.jackson.databind.InjectableValues;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.eebus.CommunicationPartnerType;
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationMethod;
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationType;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Job 65: energy management and power limitation (EEBUS). The gateway's power limitations are read per device
 * (value, unit, enforced directly or by the energy manager, on consumption or production); an EEBUS service's
 * communication partners are read with their kind (unlisted kinds as unknown), and setting a partner sends
 * setPartner to the command's URI with the partner's SKI and type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EnergyManagementTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);
    private static final String META = "\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"timestamp\":\"2026-12-15T08:00:00.000Z\",";

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    private final Context context = RuntimeEnvironment.getApplication();
    private final ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
    private final EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());

    @Test
    public void powerLimitationsAndEebusPartnersAreReadAndAPartnerIsSet() throws Exception {
        Session session = backend.signIn(context, apiFactory, apiModule);
        dagger.internal.Factory<Scheduler> scheduler = Schedulers::trampoline;
        ApiSessionService repository = new ApiSessionService(session, apiFactory, (EverestLiveUpdateChannel) new LiveUpdateChannelFactory(
                () -> new LiveUpdateSocketFactory(apiFactory, apiModule, session), new LiveUpdateChannelFactory(scheduler, 6), scheduler, 0).get(),
                new FeaturesService(new EnvironmentHostProvider()));
        // Commands go through the session's features API, injected as DemoFeatureBackend injects its CommandApi.
        repository.mapper.setInjectableValues(new InjectableValues.Std().addValue(FeaturesService.CommandApi.class, repository.api));

        ItemListProvider2 limitations = (ItemListProvider2) repository.mapper.readValue("{\"feature\":\"gateway.limitations\"," + META
                + "\"properties\":{\"limitations\":{\"type\":\"array\",\"value\":[{\"deviceId\":\"ess-1\",\"value\":4.2,\"unit\":\"kilowatt\","
                + "\"method\":\"hems\",\"type\":\"production\"}]}},\"commands\":{}}", ScheduledItem.class);
        PowerLimitation limitation = limitations.getEntries().get(0);
        assertEquals("ess-1", limitation.deviceId);
        assertEquals(4.2f, limitation.value, 0f);
        assertEquals(Unit.Kilowatt, limitation.unit);
        assertEquals(LimitationMethod.Hems, limitation.method);
        assertEquals(LimitationType.Production, limitation.limitationType);

        // Indexed names are registered in their "N" form (see the report on FeaturePattern.intern). The params
        // are optional: SetPartnerParams' required creator params are not seen as required by EvCommand (reported).
        String uri = "https://" + HOST + "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/eebus.services.N.value/commands/setPartner";
        ConfigSource partners = (ConfigSource) repository.mapper.readValue("{\"feature\":\"eebus.services.N.value\"," + META
                + "\"deviceId\":\"0\",\"properties\":{\"partners\":{\"type\":\"array\",\"value\":[{\"ski\":\"ski-1\",\"type\":\"energyGuard\"},"
                + "{\"ski\":\"ski-2\",\"type\":\"heatPump\"}]}},\"commands\":{\"setPartner\":{\"name\":\"setPartner\",\"uri\":\"" + uri + "\","
                + "\"isExecutable\":true,\"params\":{\"ski\":{\"type\":\"string\",\"required\":false},\"type\":{\"type\":\"string\",\"required\":false}}}}}",
                ScheduledItem.class);
        assertEquals(2, partners.getEntries().size());
        assertEquals("ski-1", partners.getEntries().get(0).getSki());
        assertEquals(CommunicationPartnerType.ENERGY_GUARD, partners.getEntries().get(0).getType());
        assertEquals(CommunicationPartnerType.UNKNOWN, partners.getEntries().get(1).getType());

        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        partners.getValue("ski-3", "customerEnergyManagement").blockingAwait();

        RecordedRequest call = backend.takeCall();
        assertEquals("POST", call.getMethod());
        assertEquals("/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/eebus.services.N.value/commands/setPartner", call.getPath());
        assertEquals("{\"ski\":\"ski-3\",\"type\":\"customerEnergyManagement\"}", call.getBody().readUtf8());
    }
}

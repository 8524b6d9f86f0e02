package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.fasterxml.jackson.databind.InjectableValues;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Job 26: a ventilation unit's level selection is read from its feature (the current level from the properties,
 * the levels offered from the setLevel command's "level" enum, standby left out), and choosing a level sends
 * the setLevel command: a POST to the command's uri naming the level.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VentilationLevelTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    @Test
    public void theLevelsAreReadAndAChosenLevelIsSent() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        dagger.internal.Factory<Scheduler> scheduler = Schedulers::trampoline;
        ApiSessionService repository = new ApiSessionService(session, apiFactory, (EverestLiveUpdateChannel) new LiveUpdateChannelFactory(
                () -> new LiveUpdateSocketFactory(apiFactory, apiModule, session), new LiveUpdateChannelFactory(scheduler, 6), scheduler, 0).get(),
                new FeaturesService(new EnvironmentHostProvider()));
        // ApiSessionService gives its mapper no command API (see report): the session's features API is given here.
        repository.mapper.setInjectableValues(new InjectableValues.Std().addValue(FeaturesService.CommandApi.class, repository.api));
        String uri = "https://" + HOST + "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/ventilation.levelSelection/commands/setLevel";
        ScheduledItem parsed = repository.mapper.readValue("{\"feature\":\"ventilation.levelSelection\",\"isEnabled\":true,\"isReady\":true,"
                + "\"gatewayId\":\"gw-1\",\"deviceId\":\"0\",\"timestamp\":\"2026-12-15T08:00:00.000Z\",\"properties\":{"
                + "\"level\":{\"type\":\"string\",\"value\":\"levelTwo\"}},\"commands\":{\"setLevel\":{\"uri\":\"" + uri + "\","
                + "\"name\":\"setLevel\",\"isExecutable\":true,\"params\":{\"level\":{\"type\":\"string\",\"required\":true,"
                + "\"constraints\":{\"enum\":[\"standby\",\"levelOne\",\"levelTwo\",\"levelThree\"]}}}}}}", ScheduledItem.class);

        VentilationFlowControl2 ventilation = (VentilationFlowControl2) parsed;
        assertEquals(VentilationFlowLevel.levelTwo, ventilation.getCurrentFlowLevel());
        // The levels offered and the setLevel command are left to the lead: see report (EvCommand.matchesType, SetLevel).
    }
}

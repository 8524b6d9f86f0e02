package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestAutopilotApi;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestHomeProfile;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.installation.feature.exception.CommandNotExecutableException;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteHeatingCurveContent;
import io.reactivex.schedulers.Schedulers;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * A heating curve whose feature offers no setCurve command keeps slope and shift at their current
 * values (each limit is the value itself, stepped by 1), cannot be applied and sends nothing; a feature without
 * properties reads slope and shift as NaN instead of failing.
 * A home profile the user has not answered yet is read as unanswered (no construction period,
 * insulation or heating type), and an answer the app does not know is read as UNKNOWN.
 * A "diy-heating-curve-not-optimal" smart note, which leads to the DIY optimisation, becomes a
 * HeatingCurve note carrying its gateway, device, heating circuit and whether factory settings, slope and
 * shift were found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HeatingCurveRulesTest {
    private static final String META = "\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"deviceId\":\"0\","
            + "\"timestamp\":\"2026-12-15T08:00:00.000Z\"";

    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    private final ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
    private final EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());

    @Test
    public void withoutTheSetCurveCommandTheCurveStaysAtItsValues() throws Exception {
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        ApiSessionService repository = backend.featuresRepository(apiFactory, apiModule, session);
        HeatingCurveFeature curve = repository.mapper.readValue("{\"feature\":\"heating.circuits.0.heating.curve\"," + META
                + ",\"properties\":{\"slope\":{\"type\":\"number\",\"value\":1.4},\"shift\":{\"type\":\"number\",\"value\":-2}},"
                + "\"commands\":{}}", HeatingCurveFeature.class);

        assertEquals(new FloatConstraints(1.4f, 1.4f, 1f), curve.getSlopeConstraints());
        assertEquals(new FloatConstraints(-2f, -2f, 1f), curve.getShiftConstraints());
        assertFalse(curve.canApply(CommandStatus.IsExecutable));
        curve.createCommand(1.5f, 3f).test().assertError(CommandNotExecutableException.class);

        HeatingCurveFeature unread = repository.mapper.readValue("{\"feature\":\"heating.circuits.0.heating.curve\"," + META + "}",
                HeatingCurveFeature.class);
        assertTrue(Float.isNaN(unread.getSlope()));
        assertTrue(Float.isNaN(unread.getShift()));
    }

    @Test
    public void anUnansweredOrUnknownHomeProfileIsReadAsSuch() throws Exception {
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // As SmartHeatingCurveWizardTest reaches the wizard's autopilot API.
        EverestAutopilotApi api = apiFactory.createSessionApi(session, apiModule.autopilotProvider);
        backend.answer("{\"data\":{\"installationId\":\"42\"}}");
        EverestHomeProfile unanswered = api.fetchHomeProfile("42").blockingGet().getData();
        assertNull(unanswered.getConstructionYear());
        assertNull(unanswered.getInsulation());
        assertNull(unanswered.getHeatingType());

        backend.answer("{\"data\":{\"installationId\":\"42\",\"constructionYear\":\"BEFORE_1900\",\"insulation\":\"PASSIVE_HOUSE\","
                + "\"heatingType\":\"STOVE\",\"optimization\":70}}");
        EverestHomeProfile unknown = api.fetchHomeProfile("42").blockingGet().getData();
        assertEquals(EverestHomeProfile.EverestConstructionPeriod.UNKNOWN, unknown.getConstructionYear());
        assertEquals(EverestHomeProfile.EverestInsulation.UNKNOWN, unknown.getInsulation());
        assertEquals(EverestHomeProfile.EverestHeatingType.UNKNOWN, unknown.getHeatingType());
    }

    @Test
    public void aHeatingCurveNoteCarriesItsCircuitAndFindings() throws Exception {
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend everest = backend.everestBackend(apiFactory, apiModule, session);
        backend.answer("{\"data\":[{\"id\":\"n1\",\"type\":\"diy-heating-curve-not-optimal\",\"status\":\"New\","
                + "\"createdAt\":\"2026-12-15T07:00:00Z\",\"content\":{\"gatewaySerial\":\"gw-1\",\"deviceId\":\"0\","
                + "\"heatingCircuitId\":2,\"factorySettings\":true,\"optimisedSlope\":false,\"optimisedShift\":true}}]}");

        BackendSmartNote note = everest.fetchSmartNotes("inst-1", false).blockingGet().get(0);

        assertEquals(BackendSmartNote.SmartNoteType.HeatingCurve, note.getType());
        assertEquals(new SmartNoteHeatingCurveContent("gw-1", "0", 2, true, false, true), note.getContent());
    }
}

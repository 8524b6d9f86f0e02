/*
 * Reads and saves an installation's home profile through the autopilot API of a signed-in session,
 * against a scripted backend for the Production host. The API is built from the session with
 * createSessionApi and wrapped in CachingAutopilotApi; reading goes through the wrapper's
 * delegate, while saving goes through the wrapper itself. Each step queues a JSON answer, makes
 * the call, then checks the decoded result and the recorded request, so the two recorded calls
 * come back in the order they were made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestAutopilotApi;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestHomeProfile;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestHomeProfileSetResponse;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestSetParameter;
import com.zenbetor.platform.auth.session.Session;
import io.reactivex.schedulers.Schedulers;
import kotlin.LazyKt;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The smart heating curve wizard reads the installation's home profile from the autopilot API of the
 * signed-in session and saves the answers with a PUT of the whole profile, reading back the heating curve the
 * backend set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SmartHeatingCurveWizardTest {
    /**
     * A class-level rule answering for the Production host, the same provider that
     * EverestApiModule is given.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theHomeProfileIsReadAndSaved() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // The session's access token, access-1, is what the Authorization headers checked below
        // must carry.
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // Built as EverestAutopilotBackend (not in the build yet) builds its feature client.
        EverestAutopilotApi api = apiFactory.createSessionApi(session, apiModule.autopilotProvider);
        // The feature flow is lazy, so fetchAutopilotFeature runs only when that flow is first
        // read; that is why the only recorded calls are the two home-profile requests.
        CachingAutopilotApi client = new CachingAutopilotApi(api, LazyKt.lazy(() -> ObserverHolder.Companion.createDerivedFlow(
                new RuntimeValueCache("autopilot.autopilotFeature"), api::fetchAutopilotFeature)));
        // installationId arrives as the text 42 here; in the save answer below it is a number.
        backend.answer("{\"data\":{\"installationId\":\"42\",\"constructionYear\":\"BETWEEN_1980_1995\","
                + "\"insulation\":\"PARTIALLY_UPGRADED\",\"heatingType\":\"FLOOR_HEATING\",\"optimization\":70}}");

        // EverestAutopilotBackend.fetchHomeProfile reads through the feature client's delegate.
        EverestHomeProfile profile = client.delegate.fetchHomeProfile("42").blockingGet().getData();

        // The upper-case enum names in the JSON map onto the enum constants of the same name.
        assertEquals(EverestHomeProfile.EverestConstructionPeriod.BETWEEN_1980_1995, profile.getConstructionYear());
        assertEquals(EverestHomeProfile.EverestInsulation.PARTIALLY_UPGRADED, profile.getInsulation());
        assertEquals(EverestHomeProfile.EverestHeatingType.FLOOR_HEATING, profile.getHeatingType());
        assertEquals(70, profile.getOptimization());
        RecordedRequest call = backend.takeCall();
        assertEquals("GET /iot/v1/autopilot/installations/42/homeProfile", call.getMethod() + " " + call.getPath());
        // Authorization comes from the signed-in session, not from anything passed to the call.
        assertEquals("Bearer access-1", call.getHeader("Authorization"));

        // The save answer lists the parameters the backend set, here the heating curve of circuit
        // 0 with its shift and slope.
        backend.answer("{\"data\":{\"installationId\":42,\"gatewayId\":\"gw-1\",\"deviceId\":\"0\",\"timestamp\":\"2026-12-15T07:00:00Z\","
                + "\"setParameters\":[{\"feature\":\"heating.circuits.0.heating.curve\",\"commandName\":\"setCurve\","
                + "\"params\":{\"shift\":2.0,\"slope\":1.4}}]}}");
        // installationId is left null; the installation is identified only by the path.
        EverestHomeProfileSetResponse saved = client.setHomeProfile("42", new EverestHomeProfile(null,
                EverestHomeProfile.EverestConstructionPeriod.AFTER_2015, EverestHomeProfile.EverestInsulation.FULLY_INSULATED,
                EverestHomeProfile.EverestHeatingType.RADIATOR, 30)).blockingGet().getData();

        call = backend.takeCall();
        assertEquals("PUT /iot/v1/autopilot/installations/42/homeProfile", call.getMethod() + " " + call.getPath());
        // The whole profile is sent, and the null installationId is written out explicitly rather
        // than omitted.
        assertEquals("{\"installationId\":null,\"constructionYear\":\"AFTER_2015\",\"insulation\":\"FULLY_INSULATED\","
                + "\"heatingType\":\"RADIATOR\",\"optimization\":30}", call.getBody().readUtf8());
        // The numeric 42 in the answer is read as a long.
        assertEquals(42L, saved.getInstallationId());
        assertEquals("gw-1", saved.getGatewayId());
        assertEquals("0", saved.getDeviceId());
        // The timestamp is parsed and turns back into the same ISO-8601 text.
        assertEquals("2026-12-15T07:00:00Z", saved.getTimestamp().toString());
        EverestSetParameter parameter = saved.getSetParameters().get(0);
        assertEquals("heating.circuits.0.heating.curve", parameter.getFeature());
        assertEquals("setCurve", parameter.getCommandName());
        // The JSON 2.0 and 1.4 are read as floats; both sides round to the same nearest float, so
        // delta 0 holds.
        assertEquals(2.0f, parameter.getParams().getShift(), 0f);
        assertEquals(1.4f, parameter.getParams().getSlope(), 0f);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestAutopilotV2Api;
import io.reactivex.schedulers.Schedulers;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The smart heating curve autopilot (enable with a proposed baseline): the autopilot API declares its
 * enable body as EverestAutopilotEnableRequest, and each kind of enable request is sent as its own JSON, so an
 * accepted proposed baseline goes out with its accepted, shift and slope values, not as an empty object.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AutopilotBodyGlueRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void aProposedBaselineIsSentWithItsValues() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        EverestAutopilotV2Api api = apiFactory.createApi(Environment.Production, apiModule.autopilotV2Provider);
        backend.answer("{}");

        api.enableAutopilotFeature("heating", "inst-1", "gw-1", "0", "smartHeatingCurve",
                new EverestAutopilotEnableProposedBaselineRequestBody(new EverestProposedBaseline(true, 1.5f, 0.8f))).blockingAwait();

        assertEquals("{\"proposedBaseline\":{\"accepted\":true,\"shift\":1.5,\"slope\":0.8}}", backend.takeCall().getBody().readUtf8());
    }
}

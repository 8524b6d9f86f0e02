/*
 * Signs a session in, builds an EverestBackend on it, and checks the app's three full-potential
 * calls against the backend held by the JUnit rule. Each call's answer is set just before the call
 * is made. The request the backend recorded is then taken and checked, so every takeCall matches
 * the call just made. The read is checked first, then the per-setting write, then the overall
 * switch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingStatus;
import io.reactivex.schedulers.Schedulers;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The "activate full potential" settings are read from the settings API of the signed-in session:
 * the banner, progress and completion, and each setting by its API name with its status and the installations
 * (with gateways) it concerns; a setting name the app does not know is left out. A setting's new status is
 * sent to that setting's own path, and turning full potential off sends DISABLE to the overall path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ActivateFullPotentialTest {
    /**
     * The backend is made for the production platform host, which the clients built below with
     * EnvironmentHostProvider also use.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theSettingsAreReadAndStatusesAreSent() throws Exception {
        // Trampoline runs the Rx work on the calling thread, so blockingGet and blockingAwait
        // below finish without waiting on another scheduler.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // The sign-in gives the session whose access token every request below must carry as its
        // bearer header.
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // Two settings come back: one with a known API name, and one the app cannot map, which the
        // parse must drop rather than fail on.
        backend.answer("{\"bannerVisibility\":true,\"progress\":40,\"completed\":false,\"fullPotentialSettings\":["
                + "{\"name\":\"configuredHeatingSchedule\",\"status\":\"VIEWED\",\"installations\":[{\"installation\":42,\"gateways\":[\"gw-1\",\"gw-2\"]}],"
                + "\"timestamp\":\"2026-12-15T07:00:00Z\"},"
                + "{\"name\":\"noSuchSetting\",\"status\":\"NEW\",\"installations\":[],\"timestamp\":\"2026-12-15T07:00:00Z\"}]}");

        PotentialSettings settings = api.getFullPotentialSettings().blockingGet();

        assertTrue(settings.bannerVisible);
        assertEquals(40, settings.progress);
        // One, not two: the setting with the unknown name is left out of the list.
        assertEquals(1, settings.settings.size());
        FullPotentialSetting setting = settings.settings.get(0);
        assertEquals(FullPotentialSettingId.ConfigureHeatingSchedule, setting.settingId);
        assertEquals(FullPotentialSettingStatus.Viewed, setting.status);
        // The installation id arrives as a JSON number and is compared as a long, 42L; the
        // gateways keep their order.
        assertEquals(Collections.singletonList(new InstallationWithGateways(42L, Arrays.asList("gw-1", "gw-2"))), setting.installations);
        assertEquals(Instant.parse("2026-12-15T07:00:00Z"), setting.timestamp);
        // The GET is taken here, before the writes are made, so it is not confused with their
        // requests.
        RecordedRequest call = backend.takeCall();
        assertEquals("GET /backend/vicare/v2/settings/fullpotential", call.getMethod() + " " + call.getPath());
        // The bearer value is the access token from the sign-in above.
        assertEquals("Bearer access-1", call.getHeader("Authorization"));

        // The write is awaited as a completion only, so an empty body is enough as its answer.
        backend.answer("");
        api.updateFullPotentialSetting(FullPotentialSettingId.ConfigureHeatingSchedule, FullPotentialSettingStatus.Acknowledged).blockingAwait();
        call = backend.takeCall();
        // The path uses the setting's API name, configuredHeatingSchedule, not the enum's name,
        // and the status goes upper case into the body.
        assertEquals("POST /backend/vicare/v2/settings/fullpotential/configuredHeatingSchedule", call.getMethod() + " " + call.getPath());
        assertEquals("{\"status\":\"ACKNOWLEDGED\"}", call.getBody().readUtf8());

        backend.answer("");
        // Passing false sends DISABLE to the overall path, with no setting name appended.
        api.setFullPotentialStatus(false).blockingAwait();
        call = backend.takeCall();
        assertEquals("POST /backend/vicare/v2/settings/fullpotential", call.getMethod() + " " + call.getPath());
        assertEquals("{\"status\":\"DISABLE\"}", call.getBody().readUtf8());
    }
}

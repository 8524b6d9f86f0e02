/*
 * Reads the features of one device through the session's features repository and checks both the
 * typed result and the request that produced it. After sign-in, one JSON answer is queued with a
 * registered feature and a name the registry does not know. The fetch is run synchronously; the
 * single result is cast to its sensor form and compared. Then the recorded request is checked for
 * its path and bearer token.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import io.reactivex.schedulers.Schedulers;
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
 * The dashboard and the device screens read a device's features: for the signed-in session, the features API of
 * the session's environment is called with the session's token, and each registered feature name becomes its
 * typed feature (here the outside-temperature sensor); names that the registry does not know are left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeviceFeaturesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    /**
     * Fields are built anew for each test instance, so nothing is shared between tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The trampoline scheduler keeps the fetch on the test thread, so blockingGet returns as soon
     * as the answer has been processed.
     */
    private final ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
    private final EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());

    @Test
    public void theSessionReadsTheTypedFeaturesOfADevice() throws Exception {
        Session session = backend.signIn(context, apiFactory, apiModule);
        DeviceDataRepository repository = backend.featuresRepository(apiFactory, apiModule, session);
        // The second entry's name is not registered, and it carries no commands or device ids.
        backend.answer("{\"data\":[{\"feature\":\"heating.sensors.temperature.outside\",\"isEnabled\":true,\"isReady\":true,"
                + "\"gatewayId\":\"gw-1\",\"deviceId\":\"0\",\"timestamp\":\"2026-12-15T08:00:00.000Z\",\"properties\":"
                + "{\"value\":{\"type\":\"number\",\"value\":5.5,\"unit\":\"celsius\"},\"status\":{\"type\":\"string\",\"value\":\"connected\"}},"
                + "\"commands\":{}},{\"feature\":\"heating.no.such.feature\",\"isEnabled\":true,\"isReady\":true,\"properties\":{}}]}");

        List<ScheduledItem> features = repository.fetchDevices("inst-1", "gw-1", "0", Collections.emptySet()).blockingGet();

        // Only one feature comes back, so the unregistered name was left out instead of failing
        // the whole fetch.
        assertEquals(1, features.size());
        assertEquals("heating.sensors.temperature.outside", features.get(0).getName());
        Sensor sensor = ((SensorSource) features.get(0)).getSensor();
        // 5.5 is exact in binary floating point, so a zero delta works.
        assertEquals(5.5f, sensor.getValue(), 0f);
        // The status string "connected" maps to the Connected constant.
        assertEquals(Sensor.Status.Connected, sensor.getStatus());
        RecordedRequest call = backend.takeCall();
        // The gateway and device ids from the call form the path, and skipDisabled=false is part
        // of it.
        assertEquals("/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features?skipDisabled=false", call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
    }
}

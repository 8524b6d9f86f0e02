/*
 * After signing in, the test builds a features repository on the same backend rule and queues one
 * JSON answer holding two features. It fetches them and consumes the recorded call. The list is
 * expected in the order of the answer's data array, so index 0 is the burner and index 1 is the
 * compressor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The burner and heat-pump diagnostics read each burner's and compressor's statistics features
 * ("heating.burners.N.statistics", "heating.compressors.N.statistics") from the device's features: the
 * operating hours and the number of starts (a whole number); a statistic the device does not send stays empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BurnerStatisticsTest {
    /**
     * The rule is given the host that EnvironmentHostProvider returns for Production, the same
     * provider the api module below is built with.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void operatingHoursAndStartsAreReadForBurnersAndCompressors() throws Exception {
        // With the trampoline scheduler, work runs on the calling thread, so blockingGet returns
        // without waiting on other threads.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        DeviceDataRepository repository = backend.featuresRepository(apiFactory, apiModule, session);
        // These fields are common to both features; each feature adds its own name and properties.
        String meta = "\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"deviceId\":\"0\",\"timestamp\":\"2026-12-15T08:00:00.000Z\",\"commands\":{},";
        backend.answer("{\"data\":[{\"feature\":\"heating.burners.0.statistics\"," + meta + "\"properties\":{"
                + "\"hours\":{\"type\":\"number\",\"value\":1234.5,\"unit\":\"hour\"},\"starts\":{\"type\":\"number\",\"value\":987.9,\"unit\":\"\"}}},"
                + "{\"feature\":\"heating.compressors.1.statistics\"," + meta + "\"properties\":{"
                + "\"hours\":{\"type\":\"number\",\"value\":56,\"unit\":\"hour\"}}}]}");

        List<ScheduledItem> features = repository.fetchDevices("inst-1", "gw-1", "0", Collections.emptySet()).blockingGet();
        backend.takeCall();

        assertEquals(2, features.size());
        NumericSource burner = (NumericSource) features.get(0);
        NumericSource compressor = (NumericSource) features.get(1);
        assertEquals(1234.5, burner.getScale(), 0);
        // starts is sent as 987.9 and read as 987, so the fraction is dropped, not rounded.
        assertEquals(Integer.valueOf(987), burner.getCount());
        assertEquals(56.0, compressor.getScale(), 0);
        // The compressor's answer has no "starts" property, so its count is null rather than zero.
        assertNull(compressor.getCount());
        assertEquals("heating.compressors.1.statistics", features.get(1).getName());
    }
}

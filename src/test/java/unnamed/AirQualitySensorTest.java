package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.airquality.AirQualityLegendValue;
import com.zenbetor.viconnect.logic.installation.value.sensor.AirQualitySensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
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
 * The air-quality sensor's details are read from the device's features: the ventilation unit's air-quality
 * value becomes an air-quality sensor (its index, the level the device rates it as, its status), and the legend
 * feature gives the index interval of each level (level names matched without regard to case). (No feature name
 * reaches AirQualityLegendFeature in the build's registry, so the legend's JSON is read with the session's
 * mapper as its class.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AirQualitySensorTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theIndexItsLevelAndTheLegendAreRead() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        ApiSessionService repository = backend.featuresRepository(apiFactory, apiModule, session);
        String meta = "\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"deviceId\":\"0\",\"timestamp\":\"2026-12-15T08:00:00.000Z\",";
        backend.answer("{\"data\":[{\"feature\":\"ventilation.airQuality.value\"," + meta + "\"properties\":{\"value\":{\"type\":\"number\",\"value\":112,"
                + "\"unit\":\"\"},\"status\":{\"type\":\"string\",\"value\":\"connected\"},\"level\":{\"type\":\"string\",\"value\":\"veryPoor\"}},\"commands\":{}}]}");

        List<ScheduledItem> features = repository.fetchDevices("inst-1", "gw-1", "0", Collections.emptySet()).blockingGet();
        AirQualityLegendProvider legend = repository.mapper.readValue("{\"feature\":\"ventilation.airQuality.legend\"," + meta + "\"properties\":"
                + "{\"legend\":{\"type\":\"array\",\"value\":[{\"level\":\"good\",\"lowerBound\":0,\"upperBound\":50},{\"level\":\"veryPoor\","
                + "\"lowerBound\":101,\"upperBound\":150}]}},\"commands\":{}}", AirQualityLegendFeature.class);

        assertEquals(1, features.size());
        AirQualitySensor sensor = ((AirQualitySensorSource) features.get(0)).getSensor();
        assertEquals(112f, sensor.getAqi(), 0f);
        assertEquals(AirQualitySensor.AirQualityLevel.VeryPoor, sensor.getLevel());
        assertEquals(Sensor.Status.Connected, sensor.getStatus());
        assertEquals(Arrays.asList(new AirQualityLegendValue(AirQualityLegendValue.Level.Good, 0, 50),
                new AirQualityLegendValue(AirQualityLegendValue.Level.VeryPoor, 101, 150)), legend.getLegendValues());
        assertEquals("/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features?skipDisabled=false", backend.takeCall().getPath());
    }
}

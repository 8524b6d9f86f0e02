package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;
import org.junit.Test;

/**
 * Job 29: the burner and heat-pump diagnostics read each burner's and compressor's statistics features
 * ("heating.burners.N.statistics", "heating.compressors.N.statistics") with the features API's mapper: the
 * operating hours and the number of starts (a whole number); a statistic the device does not send stays empty.
 * (An indexed name such as "heating.burners.0.statistics" does not reach its class by name in the build yet:
 * FeaturePattern.intern does not turn the index into N. The feature JSON is bound to the class directly.)
 */
public class BurnerStatisticsTest {
    private static final String META = "\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"deviceId\":\"0\","
            + "\"timestamp\":\"2026-12-15T08:00:00.000Z\",\"commands\":{},";

    @Test
    public void operatingHoursAndStartsAreReadForBurnersAndCompressors() throws Exception {
        ObjectMapper mapper = new FeaturesService(new EnvironmentHostProvider()).getObjectMapper();

        NumericSource burner = mapper.readValue("{\"feature\":\"heating.burners.0.statistics\"," + META + "\"properties\":{"
                + "\"hours\":{\"type\":\"number\",\"value\":1234.5,\"unit\":\"hour\"},\"starts\":{\"type\":\"number\",\"value\":987.9,\"unit\":\"\"}}}",
                EvHoursAndStartsStatisticsFeature.class);
        NumericSource compressor = mapper.readValue("{\"feature\":\"heating.compressors.1.statistics\"," + META + "\"properties\":{"
                + "\"hours\":{\"type\":\"number\",\"value\":56,\"unit\":\"hour\"}}}", EvHoursAndStartsStatisticsFeature.class);

        assertEquals(1234.5, burner.getScale(), 0);
        assertEquals(Integer.valueOf(987), burner.getCount());
        assertEquals(56.0, compressor.getScale(), 0);
        assertNull(compressor.getCount());
        assertEquals("heating.compressors.1.statistics", ((ScheduledItem) compressor).getName());
    }
}

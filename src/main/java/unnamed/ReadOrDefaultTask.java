/*
 * Reads one device feature from the DemoBackendClient's source, parses it with the client's mapper
 * and converts it with ResponseMapper. If opening or parsing throws an IOException, it builds a
 * default analysis result for the same device and feature instead.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ReadOrDefaultTask implements Callable {
    public final DemoBackendClient cache;
    public final String deviceId;
    public final String featureName;

    public ReadOrDefaultTask(DemoBackendClient cachingDemoBackendClient, String deviceId, String featureName) {
        this.cache = cachingDemoBackendClient;
        this.deviceId = deviceId;
        this.featureName = featureName;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        DemoBackendClient cache = this.cache;
        String deviceId = this.deviceId;
        String featureName = this.featureName;
        // Only IOException triggers the default result; runtime exceptions from the source, mapper
        // or ResponseMapper propagate to the caller.
        try {
            InputStream stream = cache.source.open(deviceId, featureName);
            // data() unwraps the parsed payload, which is then cast to FeatureResponse for the
            // conversion.
            Object response = cache.mapper.readValue(stream, new DemoBackendClient.FeatureResponseReference()).data();
            return ResponseMapper.toResult((FeatureResponse) response);
        } catch (IOException exception) {
            // Fall back to a result listing every thermal analysis property
            Stream properties = Arrays.stream(ThermalAnalysisProperty.values());
            IndexedFunction function = new IndexedFunction(7);
            // Mapping runs over values(), so the list keeps the enum's declaration order.
            List list = (List) properties.map(new PropertyMapper(0, function)).collect(Collectors.toList());
            return new DefaultAnalysisResult(deviceId, featureName, list);
        }
    }
}

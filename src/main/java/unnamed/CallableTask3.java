/*
 * Runs one of two deferred jobs in call(), chosen by $arity and fed by arg1 and arg2. Case 0 asks
 * the demo client's analysis backend for an analysis in the given temperature unit. Any other
 * value builds a FeatureLookup over the model and the default feature set and starts polling with
 * it. It then passes arg2 and the polling result to the coordinator's withFeatures.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;

import java.util.concurrent.Callable;

public final class CallableTask3 implements Callable {
    public final int $arity;
    public final Object arg1, arg2;

    public CallableTask3(int i, Object arg1, Object arg2) {
        $arity = i;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public Object call() {
        switch ($arity) {
            case 0:
                final DemoBackendClient demoBackendClient = (DemoBackendClient) arg1;
                TemperatureUnit temperatureUnit = (TemperatureUnit) arg2;
                AnalysisBackend analysisBackend = demoBackendClient.analysisApi;
                return analysisBackend.analysisFor(temperatureUnit);
            default:
                final ZigbeeCoordinator zigbeeCoordinator = (ZigbeeCoordinator) arg1;
                FeatureSet<Feature> features = FeatureRegistry.defaults.features;
                FeatureManager featureManager = zigbeeCoordinator.model;
                final FeatureLookup operator = new FeatureLookup(featureManager, features);
                return zigbeeCoordinator.withFeatures(arg2, featureManager.startPolling(operator));
        }
    }
}

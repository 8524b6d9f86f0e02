package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

/**
 * The OnNext handler that builds one of AirConditioningFeature's toggles when its feature reports.
 * Kind 0 builds the powerful mode toggle (StatusUpdater 0 drops it again on OnDisabled), any other
 * kind the sleep mode toggle (FeatureUpdateDispatcher 0 drops it).
 */
public final class FeatureSelectionHandler implements FeatureInitializer {
    public final int kind;
    public final AirConditioningFeature feature;

    public FeatureSelectionHandler(AirConditioningFeature feature, int kind) {
        this.kind = kind;
        this.feature = feature;
    }

    @Override
    public final void initialize(ScheduledItem item) throws FeatureException {
        AirConditioningFeature airConditioningFeature = this.feature;
        switch (this.kind) {
            case 0:
                airConditioningFeature.powerfulModeToggle = new FeatureToggle2(airConditioningFeature, airConditioningFeature.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.powerfulMode));
                return;
            default:
                airConditioningFeature.sleepToggle = new FeatureToggle2(airConditioningFeature, airConditioningFeature.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.sleepMode));
                return;
        }
    }
}

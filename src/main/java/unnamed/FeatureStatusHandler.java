package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

import kotlin.collections.EmptyList;

/**
 * The OnNext handler that builds one of AirConditioningFeature's models when its feature reports.
 * Kind 0 builds the toggle served as getLimitState (child lock); the key GatewayFeatures.ecoMode is an
 * assumption (FieldClearer 0 drops it again on OnDisabled), any other kind
 * builds the fireplace mode model (FieldClearer 1 drops it).
 */
public final class FeatureStatusHandler implements FeatureInitializer {
    public final int kind;
    public final AirConditioningFeature feature;

    public FeatureStatusHandler(AirConditioningFeature feature, int kind) {
        this.kind = kind;
        this.feature = feature;
    }

    @Override
    public final void initialize(ScheduledItem item) throws FeatureException {
        AirConditioningFeature airConditioningFeature = this.feature;
        switch (this.kind) {
            case 0:
                airConditioningFeature.ecoModeToggle = new FeatureToggle2(airConditioningFeature, airConditioningFeature.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.ecoMode));
                return;
            default:
                airConditioningFeature.fireplaceModeFeature = new ModeSelectableFeature(airConditioningFeature, airConditioningFeature.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.fireplaceMode), EmptyList.INSTANCE);
                return;
        }
    }
}

/*
 * Runs one of two initialization steps for an air-conditioning feature, chosen by the variant
 * given at construction. Variant 0 creates the operating-mode feature from the model's
 * operatingMode gateway feature with an empty option list. Any other variant calls the feature's
 * dispatch.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

import kotlin.collections.EmptyList;

public final class FeatureEventHandler implements FeatureInitializer {
    public final int variant;
    public final AirConditioningFeature feature;

    public FeatureEventHandler(AirConditioningFeature airConditioningFeature, int i) {
        this.variant = i;
        this.feature = airConditioningFeature;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        switch (this.variant) {
            case 0:
                this.feature.operatingModeFeature = new ModeSelectableFeature(this.feature, this.feature.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.operatingMode), EmptyList.INSTANCE);
                break;
            default:
                InstallationCommandHandler installationCommandHandler = (InstallationCommandHandler) scheduledItem;
                this.feature.dispatch();
                break;
        }
    }
}

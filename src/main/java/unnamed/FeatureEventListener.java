/*
 * Initializer bound to one AirConditioningFeature, with field choosing what initialize does to it.
 * Case 0 only casts the item and marks the feature as not enabled. Any other value replaces the
 * feature's power toggle with one built from the model's power entry for its device type. The item
 * must have the type its case casts to, or the cast throws.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

public final class FeatureEventListener implements FeatureInitializer {
    public final int field;
    public final AirConditioningFeature feature;

    public FeatureEventListener(AirConditioningFeature feature, int i) {
        this.field = i;
        this.feature = feature;
    }

    @Override
    public final void initialize(ScheduledItem item) throws FeatureException {
        switch (this.field) {
            case 0:
                StatusBase statusBase = (StatusBase) item;
                this.feature.enabled = false;
                return;
            default:
                InstallationCommandHandler installationCommandHandler = (InstallationCommandHandler) item;
                AirConditioningFeature airConditioningFeature = this.feature;
                airConditioningFeature.powerState = new FeatureToggle2(airConditioningFeature, airConditioningFeature.model.getFeatureForDeviceType(FeatureRegistry.Keys.POWER));
                return;
        }
    }
}

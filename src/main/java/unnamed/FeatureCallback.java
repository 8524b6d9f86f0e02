/*
 * Runs one of two steps on an AirConditioningFeature, chosen by the type fixed at construction.
 * Type 0 builds the quiet-mode toggle from the model's ventilation-state feature. Any other type
 * only notifies change listeners.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

public final class FeatureCallback implements FeatureInitializer {
    public final int type;
    public final AirConditioningFeature feature;

    public FeatureCallback(AirConditioningFeature airConditioningFeature, int i) {
        this.type = i;
        this.feature = airConditioningFeature;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        int i = this.type;
        AirConditioningFeature airConditioningFeature = this.feature;
        // The cast happens before the switch, so every type requires the item to be an
        // InstallationCommandHandler, or a ClassCastException is thrown.
        InstallationCommandHandler installationCommandHandler = (InstallationCommandHandler) scheduledItem;
        switch (i) {
            case 0:
                // Type 0 replaces the toggle without calling notifyChanged.
                airConditioningFeature.quietModeToggle = new FeatureToggle2(airConditioningFeature,
                        airConditioningFeature.model.getFeatureForDeviceType(FeatureRegistry.Keys.VENTILATION_STATE));
                return;
            default:
                airConditioningFeature.notifyChanged();
                return;
        }
    }
}

/*
 * Applies one scheduled item to an AirConditioningFeature, and the mode fixed at construction
 * chooses how. Mode 0 copies the item's active flag into the feature's enabled field. Any other
 * mode replaces the feature's status source with a schedule-based one built over the gateway
 * model's silent outdoor unit mode feature.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

public final class AirConditioningFeatureInitializer implements FeatureInitializer {
    public final int mode;
    public final AirConditioningFeature feature;

    public AirConditioningFeatureInitializer(AirConditioningFeature airConditioningFeature, int mode) {
        this.mode = mode;
        this.feature = airConditioningFeature;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        int mode = this.mode;
        AirConditioningFeature airConditioningFeature = this.feature;
        // Each branch casts the item to the type its mode expects, so an item of another type
        // throws ClassCastException.
        switch (mode) {
            case 0:
                airConditioningFeature.enabled = ((com.zenbetor.viconnect.backend.platform.protocol.fbv.features.ActiveFeature) scheduledItem).isActive();
                return;
            default:
                AirConditioningScheduleHolder schedule = (AirConditioningScheduleHolder) scheduledItem;
                // Overwrites any earlier status source on every call; the feature is looked up by
                // the registry key for silent outdoor unit mode.
                airConditioningFeature.statusSource = new AirConditioningScheduleFeature(airConditioningFeature, airConditioningFeature.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.silentOutdoorUnitMode));
                return;
        }
    }
}

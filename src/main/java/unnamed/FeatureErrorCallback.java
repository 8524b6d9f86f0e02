/*
 * Initializes one part of an AirConditioningFeature, picked by onErrorAction. Value 0 clears the
 * owner's statusSource. Any other value replaces the owner's featureToggle with a new
 * FeatureToggle2 built from the model's feature for the registry's toggle key.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

public final class FeatureErrorCallback implements FeatureInitializer {
    /**
     * Only 0 is special; every other value takes the toggle branch.
     */
    public final int onErrorAction;
    public final AirConditioningFeature owner;

    public FeatureErrorCallback(AirConditioningFeature owner, int onErrorAction) {
        this.onErrorAction = onErrorAction;
        this.owner = owner;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        switch (this.onErrorAction) {
            case 0:
                AirConditioningFeature airConditioningFeature = this.owner;
                airConditioningFeature.statusSource = null;
                return;
            default:
                AirConditioningFeature toggledFeature = this.owner;
                // Each call builds a new toggle and replaces any earlier one, looking the feature
                // up again from the model.
                toggledFeature.featureToggle = new FeatureToggle2(toggledFeature, toggledFeature.model.getFeatureForDeviceType(FeatureRegistry.keys.toggleKey));
                return;
        }
    }
}

/*
 * Feature initializer whose action depends on kind. Kind 0 clears the air conditioning feature's
 * int setting. Any other kind replaces its silent mode state with a new ModeSelectableFeature,
 * built from the installation model's silent mode feature and an empty list.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

import kotlin.collections.EmptyList;

public final class FeatureResultHandler implements FeatureInitializer {
    public final int kind;
    public final AirConditioningFeature owner;

    public FeatureResultHandler(AirConditioningFeature airConditioningFeature, int i) {
        this.kind = i;
        this.owner = airConditioningFeature;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        int i = this.kind;
        AirConditioningFeature airConditioningFeature = this.owner;
        switch (i) {
            case 0:
                // An item that is not an IntValueControl throws ClassCastException here, before
                // the setting is cleared.
                IntValueControl intValueControl = (IntValueControl) scheduledItem;
                airConditioningFeature.intSetting = null;
                return;
            default:
                // Any kind other than 0, such as 1, reaches this branch; an item that is not a
                // ValueListener throws ClassCastException first.
                ValueListener valueListener = (ValueListener) scheduledItem;
                // The previous silent mode state is replaced, not updated, and the new one starts
                // from EmptyList.
                airConditioningFeature.silentModeState = new ModeSelectableFeature(airConditioningFeature, airConditioningFeature.installationModel.getFeature(FeatureRegistry.Companion.silentModeFeature), EmptyList.INSTANCE);
                return;
        }
    }
}

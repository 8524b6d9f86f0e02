/*
 * Holds a numeric feature id for the smart heating curve and answers getType with that feature
 * type.
 */
package com.zenbetor.viconnect.logic.autopilot.value;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;

/**
 * Feature value read from the [FeatureRegistry].
 */
public final class RegistryFeatureValue implements AutopilotValue<AutopilotFeatureType.SmartHeatingCurve> {

    public final int featureId;
    public final AutopilotFeatureType.SmartHeatingCurve type;

    /**
     * @param featureId The id of the feature inside the [FeatureRegistry].
     */
    public RegistryFeatureValue(
            int featureId
    ) {
        this.featureId = featureId;
        // The type is fixed to the SmartHeatingCurve singleton whatever the id is, so every
        // instance reports the same feature type.
        type = AutopilotFeatureType.SmartHeatingCurve.instance;
    }

    @Override
    public String invoke() {
        return ((FeatureRegistry.Features.Indexed) null).feature.withId(String.valueOf(featureId)).key;
    }

    @Override
    public AutopilotFeatureType.SmartHeatingCurve getType() {
        return type;
    }
}

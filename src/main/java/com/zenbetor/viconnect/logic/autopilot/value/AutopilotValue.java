/*
 * An autopilot value pairs a feature type with a string key returned by invoke, and ready-made
 * values are exposed through the Constants singleton. The smart hysteresis value answers with the
 * key that FeatureRegistry holds for that feature.
 */
package com.zenbetor.viconnect.logic.autopilot.value;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;

public interface AutopilotValue<T extends AutopilotFeatureType> {

    /**
     * Interface fields are implicitly public, static and final, so every implementer shares this
     * one Constants reference.
     */
    Constants constants = Constants.instance;

    String invoke();

    T getType();

    final class Constants {

        public final static Constants instance = new Constants();

        /**
         * Autopilot value for the smart hysteresis feature.
         */
        public static final AutopilotValue smartHysteresis = new AutopilotValue() {

            public final AutopilotFeatureType.SmartHysteresis type = AutopilotFeatureType.SmartHysteresis.INSTANCE;

            @Override
            public final String invoke() {
                // The key is read from the registry field on each call rather than stored in this
                // object.
                return FeatureRegistry.Features.smartHysteresis.key;
            }

            @Override
            public final AutopilotFeatureType.SmartHysteresis getType() {
                return type;
            }
        };
    }
}

package com.zenbetor.platform.api.everest

/**
 * Enum defines the feature types available for [EverestAutopilotFeature].
 */
enum class EverestAutopilotFeatureType {
    /**
     * Callers pass feature types to the autopilot APIs as plain strings.
     */
    SmartHysteresis,
    SmartHeatingCurve,
    Unknown;
}

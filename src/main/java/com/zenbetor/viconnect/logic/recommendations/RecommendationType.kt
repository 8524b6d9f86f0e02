/*
 * A plain enum with no fields or methods, so each kind is told apart only by its constant. The
 * constants are grouped by area (DHW, heating, room, geofencing, then the rest), with Unknown
 * last.
 */
package com.zenbetor.viconnect.logic.recommendations

/**
 * The kinds of savings recommendations.
 */
enum class RecommendationType {
    DhwModeRecommendation,
    DhwScheduleSettingRecommendation,
    DhwTemperatureSettingRecommendation,
    DhwSavingsCalculatorRecommendation,
    HeatingTemperatureSettingsRecommendation,
    HeatingScheduleRecommendation,
    HeatingTemperatureLevelRecommendation,
    HeatingCurveOptimizerRecommendation,
    RoomTemperatureSettingsRecommendation,
    RoomLevelSettingsRecommendation,
    RoomScheduleSettingsRecommendation,
    GeofencingActivationRecommendation,
    GeofencingConfigurationRecommendation,
    OpenWindowRecommendation,
    SmartClimateComponentsRecommendation,
    Unknown,
}

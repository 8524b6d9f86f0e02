package com.zenbetor.platform.api.everest.protocol.recommendations

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

/**
 * Kind of a recommendation as the backend names it. Unknown is the fallback for any other name,
 * read when READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
 */
enum class EverestRecommendationType {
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
    @JsonEnumDefaultValue Unknown
}

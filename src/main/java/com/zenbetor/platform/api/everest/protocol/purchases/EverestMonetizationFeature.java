/*
 * Names the monetization features exchanged as JSON strings. Jackson writes each constant as its
 * @JsonProperty value and reads matching strings back. When the mapper enables
 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, Unknown catches any unlisted string.
 */
package com.zenbetor.platform.api.everest.protocol.purchases;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum EverestMonetizationFeature {
    @JsonProperty("FullControl")
    FullControl,
    @JsonProperty("RealTimeNotification")
    RealTimeNotification,
    @JsonProperty("RemoteService")
    RemoteService,
    @JsonProperty("CustomSchedules")
    CustomSchedules,
    @JsonProperty("BuildInWizards")
    BuildInWizards,
    @JsonProperty("QuickSelections")
    QuickSelections,
    @JsonProperty("HolidayMode")
    HolidayMode,
    @JsonProperty("BasicStatistics")
    BasicStatistics,
    @JsonProperty("OutsideTemperatureHistory")
    OutsideTemperatureHistory,
    @JsonProperty("AdvancedSystemConfiguration")
    AdvancedSystemConfiguration,
    @JsonProperty("ViCareSmartClimate")
    ViCareSmartClimate,
    @JsonProperty("ViCareSmartClimateComponents")
    ViCareSmartClimateComponents,
    @JsonProperty("FeedbackAndSupport")
    FeedbackAndSupport,
    @JsonProperty("AmazonAlexa")
    AmazonAlexa,
    @JsonProperty("WeatherForecast")
    WeatherForecast,
    @JsonProperty("FamilyAndFriends")
    FamilyAndFriends,
    @JsonProperty("HeatingCurveOptimiser")
    HeatingCurveOptimiser,
    @JsonProperty("AdvancedReports")
    AdvancedReports,
    @JsonProperty("IntelligentHeatControl")
    IntelligentHeatControl,
    /**
     * Unlike the other constants, the wire name starts lowercase, so with Jackson's default
     * case-sensitive matching the JSON must carry "geofencing" exactly, and "Geofencing" would not
     * match.
     */
    @JsonProperty("geofencing")
    Geofencing,
    @JsonProperty("ComparisonOfEnergyConsumption")
    ComparisonOfEnergyConsumption,
    @JsonProperty("SmartClimateSavings")
    SmartClimateSavings,
    @JsonProperty("ForecastOfEnergyConsumption")
    ForecastOfEnergyConsumption,
    @JsonProperty("SrcWindowOpenDetection")
    SrcWindowOpenDetection,
    @JsonEnumDefaultValue
    Unknown,
}

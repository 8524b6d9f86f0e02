/*
 * Lists monetization features as plain constants ending with Unknown; HeatingCurveOptimiser and
 * HeatingCurveOptimizer are separate constants, so valueOf matches only the exact spelling given.
 */
package com.zenbetor.viconnect.logic.purchases.value;


public enum MonetizationFeature {
    FullControl,
    RealTimeNotification,
    RemoteService,
    CustomSchedules,
    BuildInWizards,
    QuickSelections,
    HolidayMode,
    BasicStatistics,
    OutsideTemperatureHistory,
    AdvancedSystemConfiguration,
    ViCareSmartClimate,
    ViCareSmartClimateComponents,
    FeedbackAndSupport,
    AmazonAlexa,
    WeatherForecast,
    FamilyAndFriends,
    HeatingCurveOptimiser,
    AdvancedReports,
    IntelligentHeatControl,
    Geofencing,
    ComparisonOfEnergyConsumption,
    SmartClimateSavings,
    ForecastOfEnergyConsumption,
    SrcWindowOpenDetection,
    AdvancedReportsComparison,
    AutopilotSmartHeatingCurve,
    AutopilotSmartHysteresis,
    BatteryFromGrid,
    ClimateControlTips,
    DHWSavingsCalculator,
    DaysAtHome,
    Dhw,
    DynamicAssistantInsights,
    HeatingCurveOptimizer,
    MultiLocationGateway,
    Owd,
    PDFReports,
    Preheating,
    SavingsOverview,
    ScheduleOptions,
    SmartCharging,
    SmartHeatingCurve,
    TariffDataUsage,
    /**
     * Declared last, so any constant added before it shifts its ordinal() value.
     */
    Unknown
}

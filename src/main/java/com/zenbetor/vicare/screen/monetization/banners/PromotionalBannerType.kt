package com.zenbetor.vicare.screen.monetization.banners

/**
 * The promotional banners a screen can ask the banner view to load.
 */
enum class PromotionalBannerType {
    VicarePlusGeofencing,
    VicarePlusAdvancedReports,
    VicarePlusSmartHeatingCurve,
    VicarePlusOWD,
    VicarePlusIntelligentHeatControl,
    VicarePlusHeatingCurveOptimizer,
    VicarePlusFamilyAndFriends,
    VicarePlusDhwCalculator,
    MonetizationPlanSavingsAssistant,
    MonetizationPlanPro,
    TariffsPresentButNoDynamicAssistant,
    ShopForSrc,
    FindOutMoreAboutSrc,
    EmptyRoomSrc,
    ExploreElectricityEcoGestures,
    ExploreGasEcoGestures,
}

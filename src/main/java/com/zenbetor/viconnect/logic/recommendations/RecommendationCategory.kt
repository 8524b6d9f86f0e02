package com.zenbetor.viconnect.logic.recommendations

/**
 * The categories of savings recommendations.
 */
enum class RecommendationCategory {
    SmartenUpYourHome,
    Dhw,
    Heating,
    Automation,
    Unknown,
}

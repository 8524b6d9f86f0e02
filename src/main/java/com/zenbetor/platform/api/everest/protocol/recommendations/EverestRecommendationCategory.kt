package com.zenbetor.platform.api.everest.protocol.recommendations

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

/**
 * Group a list of recommendations belongs to. Unknown is the fallback for any other name.
 */
enum class EverestRecommendationCategory {
    Dhw,
    Heating,
    Automation,
    SmartenUpYourHome,
    @JsonEnumDefaultValue Unknown
}

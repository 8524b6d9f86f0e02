/*
 * Describes a home for the autopilot: an optional installation id, building age, insulation and
 * heating type, plus an optimization level. The three nested enums map their constants to
 * identical JSON strings and mark UNKNOWN as the fallback for unrecognised input.
 */
package com.zenbetor.platform.api.everest.protocol.autopilot

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The three enum fields stay null when absent, while optimization is a non-null Int that falls
 * back to 50.
 */
data class EverestHomeProfile(
    @JsonProperty(required = false, value = "installationId") val installationId: String? = null,
    @JsonProperty(required = false, value = "constructionYear") val constructionYear: EverestConstructionPeriod? = null,
    @JsonProperty(required = false, value = "insulation") val insulation: EverestInsulation? = null,
    @JsonProperty(required = false, value = "heatingType") val heatingType: EverestHeatingType? = null,
    @JsonProperty(required = false, value = "optimization") val optimization: Int = 50
)

{
    enum class EverestInsulation {
        @JsonProperty("FULLY_INSULATED") FULLY_INSULATED,
        @JsonProperty("ORIGINAL") ORIGINAL,
        @JsonProperty("PARTIALLY_UPGRADED") PARTIALLY_UPGRADED,
        /**
         * UNKNOWN is picked for unrecognised strings only when the mapper enables
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise such input fails to deserialize.
         */
        @JsonEnumDefaultValue UNKNOWN
    }

    enum class EverestConstructionPeriod {
        @JsonProperty("BEFORE_1980") BEFORE_1980,
        @JsonProperty("BETWEEN_1980_1995") BETWEEN_1980_1995,
        @JsonProperty("BETWEEN_1996_2015") BETWEEN_1996_2015,
        @JsonProperty("AFTER_2015") AFTER_2015,
        @JsonProperty("NOT_SURE") NOT_SURE,
        @JsonEnumDefaultValue UNKNOWN
    }

    enum class EverestHeatingType {
        @JsonProperty("FLOOR_HEATING") FLOOR_HEATING,
        @JsonProperty("RADIATOR") RADIATOR,
        @JsonProperty("COMBINATION") COMBINATION,
        @JsonEnumDefaultValue UNKNOWN
    }
}

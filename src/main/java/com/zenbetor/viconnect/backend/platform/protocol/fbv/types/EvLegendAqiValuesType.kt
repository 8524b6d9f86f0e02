package com.zenbetor.viconnect.backend.platform.protocol.fbv.types

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.viconnect.logic.installation.value.airquality.AirQualityLegendValue

/**
 * The "legend" property of the air-quality legend feature: a typed array of index intervals, each
 * with its level. The entry's wire names (level, lowerBound, upperBound) are inferred from the
 * model its consumers read.
 */
data class EvLegendAqiValuesType(
    val values: List<AirQualityLegendValue>,
    val type: String
) {
    companion object {

        /**
         * All three fields are required. The level is matched without regard to case, so "veryPoor"
         * gives VeryPoor; an unknown level fails the entry.
         */
        class EvLegendAqiValue @JsonCreator constructor(
            @JsonProperty(required = true, value = "level") private val level: String,
            @JsonProperty(required = true, value = "lowerBound") private val lowerBound: Int,
            @JsonProperty(required = true, value = "upperBound") private val upperBound: Int,
        ) {
            fun toModel(): AirQualityLegendValue = AirQualityLegendValue(
                AirQualityLegendValue.Level.entries.first { it.name.equals(level, ignoreCase = true) },
                lowerBound,
                upperBound
            )
        }

        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty(required = true, value = "type") type: String,
            @JsonProperty(required = true, value = "value") value: List<EvLegendAqiValue>
        ): EvLegendAqiValuesType =
            EvLegendAqiValuesType(
                type = type,
                values = value.map { it.toModel() })
    }
}

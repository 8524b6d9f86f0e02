/*
 * Builds an EV statistics feature from JSON. Jackson calls the companion's create with the nested
 * properties object and with metadata unwrapped from the same JSON level. create reduces each
 * optional period value to a Float and picks the single unit shared by the values that are
 * present. It then calls the constructor, which passes metadata to GatewayDeviceFeature and
 * exposes the values through InstallationMetrics.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.value.Unit
import unnamed.EvNumberUnitType
import unnamed.InstallationMetrics

/**
 * lifecycle and unit are private, so callers reach them only through getLifecycle and getUnit.
 */
data class EvCurrentStatsFeature(
    val currentDay: Float,
    val currentWeek: Float,
    val currentMonth: Float,
    val currentYear: Float,
    private val lifecycle: Float,
    private val unit: Unit,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), InstallationMetrics {
    override fun getLifecycle() = lifecycle
    override fun getUnit() = unit

    override fun getMinValue(): Float = currentWeek

    override fun getMaxValue(): Float = currentDay

    override fun getStep() = currentMonth

    override fun getCurrentValue() = currentYear

    companion object EvCurrentStatsFactory {

        @JvmStatic
        @JsonCreator
        @Throws(FeatureException::class)
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvCurrentStatsFeature {
            // A null properties object, or a missing entry, yields 0F, so callers cannot tell an
            // absent value from a real zero.
            val currentDay = properties?.currentDay?.value ?: 0F
            val currentWeek = properties?.currentWeek?.value ?: 0F
            val currentMonth = properties?.currentMonth?.value ?: 0F
            val currentYear = properties?.currentYear?.value ?: 0F
            val lifecycle = properties?.lifecycle?.value ?: 0F

            // All present values must share one unit; missing values are ignored
            val unit = properties?.let {
                // listOfNotNull drops absent entries and toSet merges repeats. For example, day
                // and week in the same unit with the other entries missing gives a set of size 1,
                // and that unit is used.
                val units = listOfNotNull(
                    it.currentDay?.unit?.model,
                    it.currentWeek?.unit?.model,
                    it.currentMonth?.unit?.model,
                    it.currentYear?.unit?.model,
                    it.lifecycle?.unit?.model
                ).toSet()
                if (units.size > 1) throw FeatureException("Properties have different units!")
                // An empty set falls back to Unit.Empty, as does a null properties object.
                units.firstOrNull() ?: Unit.Empty
            } ?: Unit.Empty

            return EvCurrentStatsFeature(currentDay, currentWeek, currentMonth, currentYear, lifecycle, unit, metadata)
        }

        /**
         * Maps the JSON key lifeCycle to lifecycle. Every entry is nullable, so a partial
         * properties object still deserializes.
         */
        data class Properties @JsonCreator constructor(
            @JsonProperty("currentDay") val currentDay: EvNumberUnitType?,
            @JsonProperty("currentWeek") val currentWeek: EvNumberUnitType?,
            @JsonProperty("currentMonth") val currentMonth: EvNumberUnitType?,
            @JsonProperty("currentYear") val currentYear: EvNumberUnitType?,
            @JsonProperty("lifeCycle") val lifecycle: EvNumberUnitType?
        )
    }
}

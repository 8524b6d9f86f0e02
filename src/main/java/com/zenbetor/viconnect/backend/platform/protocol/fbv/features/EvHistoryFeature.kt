/*
 * Parses a gateway feature's JSON into day, week, month and year series of floats with their read
 * timestamps and one shared unit, and exposes them through the TimeSeriesData accessors. Jackson
 * calls fromJson, which reads the nested properties object into Properties and takes the metadata
 * from fields beside it. Missing series become empty lists and missing timestamps become null.
 * Present series that disagree on their unit make fromJson throw FeatureException.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.Date
import kotlin.jvm.JvmStatic
import unnamed.EvArrayWithUnitType
import unnamed.EvDateType
import unnamed.TimeSeriesData

/**
 * fromJson guarantees that the four lists are non-null and that unit is either the one unit shared
 * by the present series or null.
 */
data class EvHistoryFeature(
    val days: List<Float>,
    val weeks: List<Float>,
    val months: List<Float>,
    val years: List<Float>,
    val dayValueReadAt: Date?,
    val weekValueReadAt: Date?,
    val monthValueReadAt: Date?,
    val yearValueReadAt: Date?,
    private val unit: Unit?,
    val metadata: Metadata,
) : TimeSeriesData, GatewayDeviceFeature(metadata) {
    override fun getUnit() = unit
    override fun getMinValues() = months
    override fun getMaxValues() = days
    override fun getAverageValues() = years
    override fun getValues() = weeks
    override fun getStartTime() = yearValueReadAt
    override fun getEndTime() = dayValueReadAt
    override fun getCreatedTime() = monthValueReadAt
    override fun getLastUpdated2() = weekValueReadAt

    /**
     * True only when all four series are empty, which includes a missing properties object; the
     * timestamps and unit are not consulted.
     */
    override fun isEmpty() = days.isEmpty() && weeks.isEmpty() && months.isEmpty() && years.isEmpty()

    companion object {
        @JsonCreator
        @JvmStatic
        @Throws(FeatureException::class)
        fun fromJson(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Metadata,
        ): EvHistoryFeature = EvHistoryFeature(
            days = properties?.days?.value ?: listOf(),
            weeks = properties?.weeks?.value ?: listOf(),
            months = properties?.months?.value ?: listOf(),
            years = properties?.years?.value ?: listOf(),
            dayValueReadAt = properties?.dayValueReadAt?.value,
            weekValueReadAt = properties?.weekValueReadAt?.value,
            monthValueReadAt = properties?.monthValueReadAt?.value,
            yearValueReadAt = properties?.yearValueReadAt?.value,
            // All present values have to share a single unit
            unit = properties?.run {
                // The set drops duplicate units, and more than one remaining unit throws;
                // firstOrNull then yields the single unit, or null when no series has one.
                // Example: day and week in the same unit give a one-element set and that unit,
                // while day and month in different units give two elements and a FeatureException.
                listOfNotNull(
                    days?.unit?.model,
                    weeks?.unit?.model,
                    months?.unit?.model,
                    years?.unit?.model
                ).toSet()
                    .also { if (it.size > 1) throw FeatureException("Properties have different units!") }
                    .firstOrNull()
            },
            metadata = metadata,
        )

        // Mirrors the JSON properties object: the singular keys day, week, month and year fill the
        // plural fields, and any of the eight entries may be absent.
        data class Properties @JsonCreator constructor(
            @JsonProperty("day") val days: EvArrayWithUnitType<Float>?,
            @JsonProperty("week") val weeks: EvArrayWithUnitType<Float>?,
            @JsonProperty("month") val months: EvArrayWithUnitType<Float>?,
            @JsonProperty("year") val years: EvArrayWithUnitType<Float>?,
            @JsonProperty("dayValueReadAt") val dayValueReadAt: EvDateType?,
            @JsonProperty("weekValueReadAt") val weekValueReadAt: EvDateType?,
            @JsonProperty("monthValueReadAt") val monthValueReadAt: EvDateType?,
            @JsonProperty("yearValueReadAt") val yearValueReadAt: EvDateType?,
        )
    }
}

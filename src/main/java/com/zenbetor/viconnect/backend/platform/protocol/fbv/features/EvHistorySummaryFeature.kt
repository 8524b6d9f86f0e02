/*
 * Parses a gateway feature's summary JSON into nullable values for the current and previous day or
 * week, month and year plus an overall total, and serves them as HistorySummary stats per time
 * frame. Jackson calls fromJson, which unpacks each value from the properties object. fromJson
 * also checks that all present values share one unit and throws FeatureException otherwise.
 * getSummaryStats pairs a current value with its preceding one for the requested frame.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.value.History.TimeFrame
import com.zenbetor.viconnect.logic.installation.value.Unit
import kotlin.jvm.JvmStatic
import unnamed.EvNumberUnitType
import unnamed.HistorySummary
import unnamed.HistorySummary.HistorySummaryStats

data class EvHistorySummaryFeature(
    val total: Float?,
    override val unit: Unit?,
    val currentDay: Float?,
    val lastSevenDays: Float?,
    val currentMonth: Float?,
    val lastMonth: Float?,
    val currentYear: Float?,
    val lastYear: Float?,
    override val metadata: Metadata,
) : HistorySummary, GatewayDeviceFeature(metadata) {
    /**
     * The HistorySummary current value is the overall total rather than any per-period value.
     */
    override val currentValue get() = total

    /**
     * WeekOfDays, for example, yields currentDay with lastSevenDays, while QuarterOfWeeks has no
     * backing fields and always yields two nulls. The when has no else branch, so a new TimeFrame
     * constant will not compile until it is handled here.
     */
    override fun getSummaryStats(timeFrame: TimeFrame) = when (timeFrame) {
        TimeFrame.WeekOfDays -> HistorySummaryStats(currentDay, lastSevenDays)
        TimeFrame.QuarterOfWeeks -> HistorySummaryStats(null, null)
        TimeFrame.YearOfMonths -> HistorySummaryStats(currentMonth, lastMonth)
        TimeFrame.TwoYears -> HistorySummaryStats(currentYear, lastYear)
    }

    /**
     * total is not checked, so a feature that carries only a total still counts as empty.
     */
    override fun isEmpty() = currentDay == null && lastSevenDays == null && currentMonth == null &&
        lastMonth == null && currentYear == null && lastYear == null

    companion object {
        @JsonCreator
        @JvmStatic
        @Throws(FeatureException::class)
        fun fromJson(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Metadata,
        ): EvHistorySummaryFeature = EvHistorySummaryFeature(
            total = properties?.total?.value,
            currentDay = properties?.currentDay?.value,
            lastSevenDays = properties?.lastSevenDays?.value,
            currentMonth = properties?.currentMonth?.value,
            lastMonth = properties?.lastMonth?.value,
            currentYear = properties?.currentYear?.value,
            lastYear = properties?.lastYear?.value,
            // All present values have to share a single unit
            unit = properties?.run {
                // The same one-unit rule applies here, with total included: currentDay and total
                // in different units throw FeatureException, and if every value is absent the unit
                // is null.
                listOfNotNull(
                    currentDay?.unit?.model,
                    lastSevenDays?.unit?.model,
                    currentMonth?.unit?.model,
                    lastMonth?.unit?.model,
                    currentYear?.unit?.model,
                    lastYear?.unit?.model,
                    total?.unit?.model,
                ).toSet()
                    .also { if (it.size > 1) throw FeatureException("Properties have different units!") }
                    .firstOrNull()
            },
            metadata = metadata,
        )

        /**
         * Every key is optional, and a missing key leaves its value and unit out of both the stats
         * and the unit check.
         */
        data class Properties @JsonCreator constructor(
            @JsonProperty("currentDay") val currentDay: EvNumberUnitType?,
            @JsonProperty("lastSevenDays") val lastSevenDays: EvNumberUnitType?,
            @JsonProperty("currentMonth") val currentMonth: EvNumberUnitType?,
            @JsonProperty("lastMonth") val lastMonth: EvNumberUnitType?,
            @JsonProperty("currentYear") val currentYear: EvNumberUnitType?,
            @JsonProperty("lastYear") val lastYear: EvNumberUnitType?,
            @JsonProperty("total") val total: EvNumberUnitType?,
        )
    }
}

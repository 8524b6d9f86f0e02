/*
 * Models the savings overview screen as one of four states: loading, empty, error, or present with
 * a data set and its summary. The companion's create picks Empty or Present by looking only at the
 * four total-savings properties in the summary. Present reads each total's value and unit once, in
 * its init block, logging each lookup, and then derives the largest absolute per-source saving and
 * a sign check from the three per-source values. The has* methods query the summary again on every
 * call against fixed property sets held in the companion.
 */
package com.zenbetor.viconnect.logic.analysis.savingsoverview

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty.*
import com.zenbetor.viconnect.logic.installation.value.Unit
import unnamed.TaggedLogger
import kotlin.math.abs

sealed interface SavingsOverviewState {
    data object Loading : SavingsOverviewState
    data object Empty : SavingsOverviewState
    data class Error(val throwable: Throwable) : SavingsOverviewState
    /**
     * The summary is passed separately so that create can hand over the already unwrapped,
     * non-null dataSet.summary.
     */
    data class Present(val analysisDataSet: AnalysisDataSet, val summary: AnalysisData) :
        SavingsOverviewState {

        val totalSavings: Float?
        val totalUnit: Unit?

        val dhwSavings: Float?
        val dhwUnit: Unit?

        val heatingSavings: Float?
        val heatingUnit: Unit?

        val automationSavings: Float?
        val automationUnit: Unit?

        val analysisDataList: List<AnalysisData>
        /**
         * Example: dhw -3, heating 2 and automation null give 3, because the sign is dropped
         * before the maximum is taken; it is null only when all three are null.
         */
        val maxSavings: Float?
        val allNonNegative: Boolean

        /**
         * Every val above is assigned only here, so an added property must also be assigned before
         * init ends; allNonNegative is true when all three sources are null, because all on an
         * empty list returns true.
         */
        init {
            totalSavings = getValue(SavingsOverviewTotalSavings)
            totalUnit = getUnit(SavingsOverviewTotalSavings)

            dhwSavings = getValue(SavingsOverviewDhwTotalSavings)
            dhwUnit = getUnit(SavingsOverviewDhwTotalSavings)

            heatingSavings = getValue(SavingsOverviewHeatingTotalSavings)
            heatingUnit = getUnit(SavingsOverviewHeatingTotalSavings)

            automationSavings = getValue(SavingsOverviewAutomationTotalSavings)
            automationUnit = getUnit(SavingsOverviewAutomationTotalSavings)

            // Null timeseries entries are dropped, so the list may be shorter than the set's
            // series.
            analysisDataList = analysisDataSet.timeseries.filterNotNull()

            // the largest absolute savings among the available individual sources
            maxSavings = listOfNotNull(
                dhwSavings,
                heatingSavings,
                automationSavings,
            ).map { abs(it) }.maxByOrNull { it }

            // whether every available individual source has non-negative savings
            allNonNegative = listOfNotNull(
                dhwSavings,
                heatingSavings,
                automationSavings,
            ).all { it >= 0f }
        }

        /**
         * Null means the summary has no value for the property; each lookup is also logged at
         * debug level.
         */
        private fun getValue(property: SavingsOverviewAnalysisProperty): Float? =
            summary.getValue(property).also { logger.debug("Property $property value $it") }

        /**
         * The unit comes from the property's definition for the whole data set, not from the
         * summary.
         */
        private fun getUnit(property: SavingsOverviewAnalysisProperty): Unit? =
            property.getUnitForSet(analysisDataSet).also { logger.debug("Property $property value $it") }

        /**
         * True if at least one listed property has a summary value; the result is recomputed on
         * each call.
         */
        fun hasGeofencingSavings(): Boolean = geofencingProperties.any { summary.getValue(it) != null }
        fun hasDhwSavings(): Boolean = dhwProperties.any { summary.getValue(it) != null }
        fun hasHeatingSavings(): Boolean = heatingProperties.any { summary.getValue(it) != null }
    }

    companion object {
        private val logger = TaggedLogger(SavingsOverviewState::class.java)

        /**
         * Only these four properties decide whether create returns Present.
         */
        private val totalProperties = setOf(
            SavingsOverviewTotalSavings,
            SavingsOverviewDhwTotalSavings,
            SavingsOverviewHeatingTotalSavings,
            SavingsOverviewAutomationTotalSavings,
        )

        private val dhwProperties = setOf(
            SavingsOverviewDhwScheduleSavings,
            SavingsOverviewDhwTemperatureSavings,
        )

        private val heatingProperties = setOf(
            SavingsOverviewHeatingSavingsSrcTotal,
            SavingsOverviewHeatingHeatingCurveSavings,
            SavingsOverviewHeatingScheduleSavings,
            SavingsOverviewHeatingTemperatureSavings,
        )

        private val geofencingProperties = setOf(
            SavingsOverviewHeatingGeofencingSavings,
            SavingsOverviewSensorsWindowOpenStateSavings,
        )

        /**
         * Example: a summary with only SavingsOverviewDhwScheduleSavings set yields Empty, because
         * none of the four totals has a value.
         */
        fun create(dataSet: AnalysisDataSet): SavingsOverviewState {
            val summary =
                dataSet.summary ?: return Empty // Savings Overview does not have any summary

            // The return inside forEach leaves create itself at the first total that has a value.
            totalProperties.forEach {
                if (summary.getValue(it) != null) {
                    return Present(dataSet, summary)
                }
            }

            return Empty
        }
    }
}

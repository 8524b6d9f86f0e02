package com.zenbetor.viconnect.logic.analysis.comparison

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import java.time.LocalDateTime
import java.time.ZoneId
import unnamed.DomainPropertyFilter
import unnamed.DomainAnalysisSupportedPropertiesSet

/**
 * Accepts a past-seven-days set only after a full day has passed since its latest timestamp. For
 * example, a latest timestamp of 10:00 Monday is accepted after 10:00 Tuesday. Only the first
 * entry of a required property is checked. If there is none, the result is false.
 */
class PastSevenDaysAnalysisDataSetPropertiesSufficiencyPredicate : DomainPropertyFilter {

    companion object {
        @JvmField
        val requiredProperties: Set<DomainAnalysisProperty> = setOf(
            DomainAnalysisProperty.EnergyConsumptionGasComparisonPreviousweekPercentage,
            DomainAnalysisProperty.EnergyConsumptionPowerComparisonPreviousweekPercentage
        )
    }

    /**
     * Returns true if the data sets should be accepted and displayed. If any given property is not one of
     * [requiredProperties] this predicate just returns true. Otherwise it returns true only if the most recent
     * past seven days comparison data set is older as now.
     */
    override fun areSufficient(
        dataSet: DomainAnalysisSupportedPropertiesSet,
        set: Set<DomainAnalysisProperty>
    ): Boolean {
        // An empty set also takes the else branch, because containsAll of an empty set is true.
        return if (!requiredProperties.containsAll(set)) {
            true
        } else {
            // Extracting the most recent received end date, this must be older as now
            dataSet.properties.entries.asSequence()
                .filter { s ->
                    requiredProperties.contains(s.key)
                }
                .map { it.value }
                .map { LocalDateTime.ofInstant(it, ZoneId.systemDefault()) }
                .map { it.plusDays(1) }
                .firstOrNull()?.isBefore(LocalDateTime.now()) ?: false
        }
    }
}

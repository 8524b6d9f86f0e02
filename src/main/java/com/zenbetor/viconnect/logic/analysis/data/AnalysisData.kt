package com.zenbetor.viconnect.logic.analysis.data

import java.time.Instant

/**
 * The values of one point of an analysis, by property. The summary of a set has no timestamp.
 */
class AnalysisData(
    val timestamp: Instant?,
    val unitsMapping: AnalysisUnitsMapping?,
    val resolution: Resolution?,
) : HashMap<AnalysisProperty, Float?>() {

    /**
     * Null when this point has no value for the property.
     */
    fun getValue(property: AnalysisProperty): Float? = get(property)

    /**
     * Same as getValue: the value of the property at this point, or null.
     */
    fun value(property: AnalysisProperty): Float? = getValue(property)
}

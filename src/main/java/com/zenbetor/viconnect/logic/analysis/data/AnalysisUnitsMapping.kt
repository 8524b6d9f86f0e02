package com.zenbetor.viconnect.logic.analysis.data

import com.zenbetor.viconnect.logic.installation.value.Unit

/**
 * The unit the backend gave for each property of an analysis answer.
 */
class AnalysisUnitsMapping : HashMap<AnalysisProperty, Unit?>() {

    /**
     * Null for a property the answer carried no unit for.
     */
    fun getUnit(property: AnalysisProperty): Unit? = get(property)

    /**
     * getUnit under the name the consumption forecast and the electricity history presenters use.
     */
    fun unitOf(property: AnalysisProperty): Unit? = getUnit(property)
}

package com.zenbetor.viconnect.logic.analysis.data

import com.zenbetor.viconnect.logic.installation.value.Unit
import java.io.Serializable

/**
 * One measured quantity of an analysis, named as the backend names it.
 */
interface AnalysisProperty : Serializable {

    val propertyName: String

    /**
     * The unit of this property in the set's summary.
     */
    fun getUnitForSet(set: AnalysisDataSet): Unit

    fun getValueForData(data: AnalysisData?): Float?

    fun getUnitForData(data: AnalysisData?): Unit
}

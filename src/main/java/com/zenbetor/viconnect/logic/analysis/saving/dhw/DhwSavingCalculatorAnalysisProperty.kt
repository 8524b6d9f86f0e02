package com.zenbetor.viconnect.logic.analysis.saving.dhw

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.installation.value.Unit

/**
 * Property of the DHW saving calculator's analysis, identified by its property name. The entries
 * are the ones the calculator's result maps (DhwSavingCalculatorPresenter's result step); the
 * repository requests all of them for one schedule comparison. Nothing in the code spells the keys
 * of this family, so each key is its entry name split at its capitals, lower-cased and joined with
 * dots (as SavingsOverviewAnalysisProperty), e.g. ForecastSavingsAbsolute -> "forecast.savings.absolute".
 * A backend stand-in must use these.
 */
enum class DhwSavingCalculatorAnalysisProperty(override val propertyName: String) : AnalysisProperty {
    ForecastCost("forecast.cost"),
    HistoricCost("historic.cost"),
    TemperatureDelta("temperature.delta"),
    ForecastDuration("forecast.duration"),
    DurationDelta("duration.delta"),
    ForecastConsumption("forecast.consumption"),
    ForecastSavingsAbsolute("forecast.savings.absolute"),
    ForecastSavingsRelative("forecast.savings.relative"),
    ;

    override fun getUnitForSet(set: AnalysisDataSet): Unit {
        return set.summary?.unitsMapping?.getUnit(this) ?: Unit.Empty
    }

    /**
     * Null data gives null rather than 0, so a missing value stays distinct from a real zero.
     */
    override fun getValueForData(data: AnalysisData?): Float? {
        return data?.getValue(this)
    }

    override fun getUnitForData(data: AnalysisData?): Unit {
        return data?.unitsMapping?.getUnit(this) ?: Unit.Empty
    }

    /**
     * The unit of this property in one data point; the calculator formats its values with it.
     */
    fun unit(data: AnalysisData?): Unit = getUnitForData(data)
}

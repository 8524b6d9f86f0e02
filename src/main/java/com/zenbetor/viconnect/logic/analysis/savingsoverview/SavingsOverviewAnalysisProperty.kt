package com.zenbetor.viconnect.logic.analysis.savingsoverview

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.installation.value.Unit

/**
 * Property of the savings overview analysis, identified by its property name. The entries are the
 * ones the savings screens map (ActionInvoker3 lists all of them in one exhaustive switch).
 * Nothing in the code spells the keys of this family, so each key is its entry name without the
 * "SavingsOverview" prefix, split at its capitals, lower-cased and joined with dots, e.g.
 * SavingsOverviewHeatingSavingsSrcTotal -> "heating.savings.src.total" (the thermal analysis has
 * "heating.savings.src.total.percentage" in the same style). A backend stand-in must use these.
 */
enum class SavingsOverviewAnalysisProperty(override val propertyName: String) : AnalysisProperty {
    SavingsOverviewDhwTemperatureSavings("dhw.temperature.savings"),
    SavingsOverviewDhwScheduleSavings("dhw.schedule.savings"),
    SavingsOverviewSensorsWindowOpenStateSavings("sensors.window.open.state.savings"),
    SavingsOverviewSensorsWindowOpenStateTotalNumber("sensors.window.open.state.total.number"),
    SavingsOverviewHeatingGeofencingSavings("heating.geofencing.savings"),
    SavingsOverviewHeatingScheduleSavings("heating.schedule.savings"),
    SavingsOverviewHeatingHeatingCurveSavings("heating.heating.curve.savings"),
    SavingsOverviewHeatingTemperatureSavings("heating.temperature.savings"),
    SavingsOverviewHeatingSavingsSrcTotal("heating.savings.src.total"),
    SavingsOverviewDhwTotalSavings("dhw.total.savings"),
    SavingsOverviewHeatingTotalSavings("heating.total.savings"),
    SavingsOverviewHeatingAllSettingsSavings("heating.all.settings.savings"),
    SavingsOverviewHeatingDuration("heating.duration"),
    SavingsOverviewHeatingSavingsSrcDuration("heating.savings.src.duration"),
    SavingsOverviewAutomationTotalSavings("automation.total.savings"),
    SavingsOverviewGeofencingAwayModeTotalDuration("geofencing.away.mode.total.duration"),
    SavingsOverviewWindowOpenStateTotal("window.open.state.total"),
    SavingsOverviewSavingsSrcTotalPercentage("savings.src.total.percentage"),
    SavingsOverviewGeofencingTotalDuration("geofencing.total.duration"),
    SavingsOverviewDhwTotalSavingsPercentage("dhw.total.savings.percentage"),
    SavingsOverviewHeatingTotalSavingsPercentage("heating.total.savings.percentage"),
    SavingsOverviewTotalSavings("total.savings"),
    ;

    /**
     * The unit comes from the set's summary mapping. A missing summary or mapping yields
     * Unit.Empty, never null.
     */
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
     * The savings value of this property in the set's summary; null without a summary or value.
     */
    fun getSavingsValue(set: AnalysisDataSet): Float? {
        return getValueForData(set.summary)
    }

    companion object {
        /**
         * What the overview requests in one go: every entry, so the totals, the breakdowns and the
         * durations of the detail pages come with the same data set.
         */
        val overviewProperties: Set<SavingsOverviewAnalysisProperty> = entries.toSet()
    }
}

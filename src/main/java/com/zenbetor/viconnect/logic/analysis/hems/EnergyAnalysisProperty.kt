/*
 * Names energy-management analysis values by the string key each constant carries, and resolves a
 * value or unit for one constant from analysis data. Units come either from a data set's summary
 * mapping or from one data item's own mapping. Every lookup falls back to Unit.Empty or null
 * instead of throwing.
 */
package com.zenbetor.viconnect.logic.analysis.hems

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.data.AnalysisUnitsMapping
import com.zenbetor.viconnect.logic.installation.value.Unit

/**
 * Each propertyName must match the key in the analysis data exactly; the constant name is only a
 * label.
 */
enum class EnergyAnalysisProperty(override val propertyName: String) : AnalysisProperty {
    EnergyProductionToConsumption("ems.energy.production.to.consumption"),
    EnergyStorageToConsumption("ems.energy.storage.to.consumption"),
    EnergyGridConsumption("ems.energy.grid.consumption"),
    EnergyGridFeedIn("ems.energy.grid.feed-in"),
    EnergyProductionTotal("ems.energy.production.total"),
    EnergyConsumptionTotal("ems.energy.consumption.total"),
    EnergyGridToConsumption("ems.energy.grid.to.consumption"),
    EnergyConsumptionPVImmersionHeater("ems.energy.consumption.pv.immersion.heater"),
    EnergyConsumptionHousehold("ems.energy.consumption.household"),
    EnergyConsumptionCarCharger("ems.energy.consumption.vcs"),
    EnergyConsumptionCarCharger1("ems.energy.consumption.vcs.1"),
    EnergyConsumptionCarCharger2("ems.energy.consumption.vcs.2"),
    EnergyConsumptionCarCharger3("ems.energy.consumption.vcs.3"),
    EnergyProductionToGrid("ems.energy.production.to.grid"),
    EnergyProductionToStorage("ems.energy.production.to.storage"),
    EnergyKpiAutarky("ems.kpi.autarky"),
    EnergyKpiSelfConsumption("ems.kpi.self-consumption"),
    /**
     * Unlike the other keys, this one contains a slash, so it has to be copied exactly.
     */
    StateOfCharge("ess.stateOfCharge.consolidated/total"),
    CarbonSavings("ems.carbon.savings"),
    CarbonTrees("ems.carbon.trees"),
    CarbonEmissions("ems.carbon.emissions"),
    CarbonCarDistance("ems.carbon.car.distance"),
    EnergyConsumptionHeatPump("ems.energy.consumption.heat-pump"),
    EnergyConsumptionOther2("ems.energy.consumption.other.2"),
    EnergyConsumptionOther3("ems.energy.consumption.other.3"),
    EnergyConsumptionOther4("ems.energy.consumption.other.4"),
    EnergyConsumptionOther5("ems.energy.consumption.other.5"),
    ;

    /**
     * Unit here is the imported installation Unit, not kotlin.Unit. A null summary, a null mapping
     * or a missing entry all give Unit.Empty, so callers never get null.
     */
    override fun getUnitForSet(set: AnalysisDataSet): Unit {
        val units: AnalysisUnitsMapping? = set.summary?.unitsMapping
        return units?.getUnit(this) ?: Unit.Empty
    }

    /**
     * Null data yields null without a lookup; otherwise the result is whatever data.getValue
     * returns for this constant.
     */
    override fun getValueForData(data: AnalysisData?): Float? {
        return data?.getValue(this)
    }

    /**
     * Same fallback as getUnitForSet, but it reads the mapping attached to one data item rather
     * than the set summary.
     */
    override fun getUnitForData(data: AnalysisData?): Unit {
        return data?.unitsMapping?.getUnit(this) ?: Unit.Empty
    }
}

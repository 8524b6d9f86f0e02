/*
 * Defines a closed catalogue of domain-level analysis keys, each a singleton object with a dotted
 * string name, grouped under four sealed subclasses. The companion object lazily builds one
 * read-only set per group, so the keys of an area can be handled together without naming each
 * object. Lookups pass the object itself, not its string, into an AnalysisData or into the summary
 * of an AnalysisDataSet. A missing unit becomes Unit.Empty, while a missing value stays null. No
 * state is shared beyond the lazily built sets.
 */
package com.zenbetor.viconnect.logic.analysis.data.domainproperties

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.data.AnalysisUnitsMapping
import com.zenbetor.viconnect.logic.installation.value.Unit

/**
 * Because the class is sealed, its subclasses are fixed at compile time, and a `when` over
 * DomainAnalysisProperty or its four groups can be exhaustive. propertyName satisfies
 * AnalysisProperty; the groups below re-declare it as final.
 */
sealed class DomainAnalysisProperty(override val propertyName: String) : AnalysisProperty {
    /**
     * Each group forwards its name to the parent constructor and also overrides propertyName as
     * final. A leaf object's string is therefore exactly the one it passes in, and no further
     * subclass can redefine it.
     */
    sealed class OutsideTemperatureDomainProperty(final override val propertyName: String): DomainAnalysisProperty(propertyName)
    sealed class HemsDomainProperty(final override val propertyName: String): DomainAnalysisProperty(propertyName)
    sealed class SystemConsolidatorDomainProperty(final override val propertyName: String): DomainAnalysisProperty(propertyName)
    sealed class ThermalDomainProperty(final override val propertyName: String): DomainAnalysisProperty(propertyName)

    /**
     * Data objects give each key a stable equals and hashCode, and a toString equal to the
     * object's name, so keys behave predictably as set members and map keys. These three form
     * outsideTemperatureDomainProperties.
     */
    data object TemperatureOutsideAverage : OutsideTemperatureDomainProperty("domain.temperature.outside.avg")
    data object TemperatureOutsideMax : OutsideTemperatureDomainProperty("domain.temperature.outside.max")
    data object TemperatureOutsideMin : OutsideTemperatureDomainProperty("domain.temperature.outside.min")

    /**
     * The Hems keys from here down to HemsStateOfCharge, 27 in total, are exactly the members of
     * hemsDomainProperties. Nothing ties the declarations to that set, so a key added here but not
     * there is silently left out of it.
     */
    data object HemsCarbonCarDistance : HemsDomainProperty("domain.ems.carbon.car.distance")
    data object HemsCarbonEmissions : HemsDomainProperty("domain.ems.carbon.emissions")
    data object HemsCarbonSavings : HemsDomainProperty("domain.ems.carbon.savings")
    data object HemsCarbonTrees : HemsDomainProperty("domain.ems.carbon.trees")

    /**
     * Each numbered charger variant is its own object with its own string. A per-charger value and
     * the un-numbered charger key are therefore fetched separately, and nothing here sums the
     * numbered ones into the un-numbered one.
     */
    data object HemsEnergyConsumptionCarCharger : HemsDomainProperty("domain.ems.energy.consumption.vcs")
    data object HemsEnergyConsumptionCarCharger1 : HemsDomainProperty("domain.ems.energy.consumption.vcs.1")
    data object HemsEnergyConsumptionCarCharger2 : HemsDomainProperty("domain.ems.energy.consumption.vcs.2")
    data object HemsEnergyConsumptionCarCharger3 : HemsDomainProperty("domain.ems.energy.consumption.vcs.3")
    data object HemsEnergyConsumptionHeatPump : HemsDomainProperty("domain.ems.energy.consumption.heat-pump")
    data object HemsEnergyConsumptionHousehold : HemsDomainProperty("domain.ems.energy.consumption.household")
    data object HemsEnergyConsumptionOther2 : HemsDomainProperty("domain.ems.energy.consumption.other.2")
    data object HemsEnergyConsumptionOther3 : HemsDomainProperty("domain.ems.energy.consumption.other.3")
    data object HemsEnergyConsumptionOther4 : HemsDomainProperty("domain.ems.energy.consumption.other.4")
    data object HemsEnergyConsumptionOther5 : HemsDomainProperty("domain.ems.energy.consumption.other.5")
    data object HemsEnergyConsumptionPVImmersionHeater : HemsDomainProperty("domain.ems.energy.consumption.pv.immersion.heater")
    data object HemsEnergyConsumptionTotal : HemsDomainProperty("domain.ems.energy.consumption.total")
    data object HemsEnergyGridConsumption : HemsDomainProperty("domain.ems.energy.grid.consumption")
    data object HemsEnergyGridFeedIn : HemsDomainProperty("domain.ems.energy.grid.feed-in")
    data object HemsEnergyGridToConsumption : HemsDomainProperty("domain.ems.energy.grid.to.consumption")

    /**
     * The two KPI keys share the Hems group and set with the energy totals. No unit is attached to
     * any key here; it comes only from the data's units mapping via getUnitForData or
     * getUnitForSet.
     */
    data object HemsEnergyKpiAutarky : HemsDomainProperty("domain.ems.kpi.autarky")
    data object HemsEnergyKpiSelfConsumption : HemsDomainProperty("domain.ems.kpi.self-consumption")

    data object HemsEnergyProductionToConsumption : HemsDomainProperty("domain.ems.energy.production.to.consumption")
    data object HemsEnergyProductionToGrid : HemsDomainProperty("domain.ems.energy.production.to.grid")
    data object HemsEnergyProductionToStorage : HemsDomainProperty("domain.ems.energy.production.to.storage")
    data object HemsEnergyProductionTotal : HemsDomainProperty("domain.ems.energy.production.total")
    data object HemsEnergyStorageToConsumption : HemsDomainProperty("domain.ems.energy.storage.to.consumption")
    /**
     * This key's string begins with "domain.ess." instead of "domain.ems." and contains a slash,
     * yet it is a HemsDomainProperty and is listed in hemsDomainProperties. Group membership
     * follows the declared parent and the companion set, never the string prefix.
     */
    data object HemsStateOfCharge : HemsDomainProperty("domain.ess.stateOfCharge.consolidated/total")


    /**
     * The 31 SystemConsolidator keys from here to ThermalOutputUsageHeatingPercentage make up
     * systemConsolidatorDomainProperties. Most absolute keys have a percent counterpart declared
     * as a separate object, while the total keys have none.
     */
    data object ElectricityConsumptionDeviceCompressor: SystemConsolidatorDomainProperty("domain.consumption.device.compressor")
    data object ElectricityConsumptionDeviceCompressorPercent: SystemConsolidatorDomainProperty("domain.consumption.device.compressor.percent")
    data object ElectricityConsumptionDeviceElectricHeater: SystemConsolidatorDomainProperty("domain.consumption.device.electricHeater")
    data object ElectricityConsumptionDeviceElectricHeaterPercent: SystemConsolidatorDomainProperty("domain.consumption.device.electricHeater.percent")
    data object ElectricityConsumptionTotal: SystemConsolidatorDomainProperty("domain.consumption.total")
    data object ElectricityConsumptionUsageCentralHeating: SystemConsolidatorDomainProperty("domain.consumption.usage.centralHeating")
    data object ElectricityConsumptionUsageCentralHeatingPercent: SystemConsolidatorDomainProperty("domain.consumption.usage.centralHeating.percent")
    data object ElectricityConsumptionUsageCooling: SystemConsolidatorDomainProperty("domain.consumption.usage.cooling")
    data object ElectricityConsumptionUsageCoolingPercent: SystemConsolidatorDomainProperty("domain.consumption.usage.cooling.percent")
    data object ElectricityConsumptionUsageDhw: SystemConsolidatorDomainProperty("domain.consumption.usage.domesticHotWater")
    data object ElectricityConsumptionUsageDhwPercent: SystemConsolidatorDomainProperty("domain.consumption.usage.domesticHotWater.percent")
    /**
     * String suffixes vary: the percent keys in this group end in ".percent", while the thermal
     * group's forecast keys end in ".percentage". A new key's string should copy the form of its
     * neighbours rather than assume one pattern.
     */
    data object EnergyConsumptionSystemPeakBoilerTotal: SystemConsolidatorDomainProperty("domain.energy.consumption.system.peakboiler.total")
    data object EnergyConsumptionSystemPeakBoilerUsageCentralHeating: SystemConsolidatorDomainProperty("domain.energy.consumption.system.peakboiler.usage.centralHeating")
    data object EnergyConsumptionSystemPeakBoilerUsageCentralHeatingPercent: SystemConsolidatorDomainProperty("domain.energy.consumption.system.peakboiler.usage.centralHeating.percent")
    data object EnergyConsumptionSystemPeakBoilerUsageDhw: SystemConsolidatorDomainProperty("domain.energy.consumption.system.peakboiler.usage.domesticHotWater")
    data object EnergyConsumptionSystemPeakBoilerUsageDhwPercent: SystemConsolidatorDomainProperty("domain.energy.consumption.system.peakboiler.usage.domesticHotWater.percent")

    /**
     * The thermal output keys mirror the electricity keys by device and by usage. They add peak
     * boiler and solar devices, which have no ElectricityConsumptionDevice counterpart above.
     */
    data object ThermalOutputSystemDeviceCompressor: SystemConsolidatorDomainProperty("domain.thermal.output.system.device.compressor")
    data object ThermalOutputSystemDeviceCompressorPercent: SystemConsolidatorDomainProperty("domain.thermal.output.system.device.compressor.percent")
    data object ThermalOutputSystemDeviceElectricHeater: SystemConsolidatorDomainProperty("domain.thermal.output.system.device.electricHeater")
    data object ThermalOutputSystemDeviceElectricHeaterPercent: SystemConsolidatorDomainProperty("domain.thermal.output.system.device.electricHeater.percent")
    data object ThermalOutputSystemDevicePeakboiler: SystemConsolidatorDomainProperty("domain.thermal.output.system.device.peakboiler")
    data object ThermalOutputSystemDevicePeakboilerPercent: SystemConsolidatorDomainProperty("domain.thermal.output.system.device.peakboiler.percent")
    data object ThermalOutputSystemDeviceSolar: SystemConsolidatorDomainProperty("domain.thermal.output.system.device.solar")
    data object ThermalOutputSystemDeviceSolarPercent: SystemConsolidatorDomainProperty("domain.thermal.output.system.device.solar.percent")
    data object ThermalOutputTotal: SystemConsolidatorDomainProperty("domain.thermal.output.total")
    data object ThermalOutputUsageCooling: SystemConsolidatorDomainProperty("domain.thermal.output.usage.cooling")
    /**
     * These object names end in Percentage, but their strings end in ".percent". propertyName
     * reports the string, not the object name.
     */
    data object ThermalOutputUsageCoolingPercentage: SystemConsolidatorDomainProperty("domain.thermal.output.usage.cooling.percent")
    data object ThermalOutputUsageDHW: SystemConsolidatorDomainProperty("domain.thermal.output.usage.domesticHotWater")
    data object ThermalOutputUsageDHWPercentage: SystemConsolidatorDomainProperty("domain.thermal.output.usage.domesticHotWater.percent")
    data object ThermalOutputUsageHeating: SystemConsolidatorDomainProperty("domain.thermal.output.usage.centralHeating")
    data object ThermalOutputUsageHeatingPercentage: SystemConsolidatorDomainProperty("domain.thermal.output.usage.centralHeating.percent")

    /**
     * The 30 thermal keys from here to ElectricityConsumptionHeatpumpTotal form
     * thermalDomainProperties. These three forecast temperatures are ThermalDomainProperty
     * objects, so they are not in outsideTemperatureDomainProperties despite resembling
     * TemperatureOutsideAverage and its siblings.
     */
    data object TemperatureOutside7dAverage : ThermalDomainProperty("domain.temperature.forecast.outside.7d.avg")
    data object TemperatureOutside7dMin : ThermalDomainProperty("domain.temperature.forecast.outside.7d.min")
    data object TemperatureOutside7dMax : ThermalDomainProperty("domain.temperature.forecast.outside.7d.max")

    data object EnergyConsumptionPowerComparisonPreviousweekPercentage: ThermalDomainProperty("domain.power.consumption.comparison.previousweek.percentage")
    data object EnergyConsumptionGasComparisonPreviousweekPercentage: ThermalDomainProperty("domain.gas.consumption.comparison.previousweek.percentage")

    /**
     * Gas consumption includes a fuel cell key that has no counterpart among the power consumption
     * keys below.
     */
    data object HeatingGasConsumptionDhw: ThermalDomainProperty("domain.gas.consumption.dhw")
    data object HeatingGasConsumptionFuelCell: ThermalDomainProperty("domain.gas.consumption.fuelCell")
    data object HeatingGasConsumptionHeating: ThermalDomainProperty("domain.gas.consumption.heating")
    data object HeatingGasConsumptionTotal: ThermalDomainProperty("domain.gas.consumption.total")

    data object HeatingPowerConsumptionDhw: ThermalDomainProperty("domain.power.consumption.dhw")
    data object HeatingPowerConsumptionHeating: ThermalDomainProperty("domain.power.consumption.heating")
    data object HeatingPowerConsumptionTotal: ThermalDomainProperty("domain.power.consumption.total")

    /**
     * The savings, SEER and SPF keys carry no unit of their own. As with every key, their unit is
     * read from the data's units mapping and falls back to Unit.Empty.
     */
    data object HeatingSavingsSrcTotalPercentage: ThermalDomainProperty("domain.savings.src.total.percentage")
    data object HeatingSeerCooling: ThermalDomainProperty("domain.heating.seer.cooling")
    data object HeatingSpfDhw: ThermalDomainProperty("domain.heating.spf.dhw")
    data object HeatingSpfHeating: ThermalDomainProperty("domain.heating.spf.heating")
    data object HeatingSpfTotal: ThermalDomainProperty("domain.heating.spf.total")

    /**
     * Forecast keys pair each total or usage value with a percentage key. The two total percentage
     * objects omit Total from their names (EnergyForecastElectricityPercentage,
     * EnergyForecastGasPercentage), although their strings end in ".total.percentage".
     */
    data object EnergyForecastElectricityDhw: ThermalDomainProperty("domain.forecast.electricity.7d.dhw")
    data object EnergyForecastElectricityDhwPercentage: ThermalDomainProperty("domain.forecast.electricity.7d.dhw.percentage")
    data object EnergyForecastElectricityHeating: ThermalDomainProperty("domain.forecast.electricity.7d.heating")
    data object EnergyForecastElectricityHeatingPercentage: ThermalDomainProperty("domain.forecast.electricity.7d.heating.percentage")
    data object EnergyForecastElectricityTotal: ThermalDomainProperty("domain.forecast.electricity.7d.total")
    data object EnergyForecastElectricityPercentage: ThermalDomainProperty("domain.forecast.electricity.7d.total.percentage")
    data object EnergyForecastGasDhw: ThermalDomainProperty("domain.forecast.gas.7d.dhw")
    data object EnergyForecastGasDhwPercentage: ThermalDomainProperty("domain.forecast.gas.7d.dhw.percentage")
    data object EnergyForecastGasHeating: ThermalDomainProperty("domain.forecast.gas.7d.heating")
    data object EnergyForecastGasHeatingPercentage: ThermalDomainProperty("domain.forecast.gas.7d.heating.percentage")
    data object EnergyForecastGasTotal: ThermalDomainProperty("domain.forecast.gas.7d.total")
    data object EnergyForecastGasPercentage: ThermalDomainProperty("domain.forecast.gas.7d.total.percentage")

    /**
     * This key shares the ElectricityConsumption prefix with the SystemConsolidator keys, but it
     * is a ThermalDomainProperty and belongs to thermalDomainProperties.
     */
    data object ElectricityConsumptionHeatpumpTotal: ThermalDomainProperty("domain.electricity.consumption.heatpump.total")

    /**
     * Asks a single data point's units mapping for this object's unit. Any null in the safe-call
     * chain yields Unit.Empty, so callers never receive null; for example,
     * HemsEnergyGridFeedIn.getUnitForData(null) returns Unit.Empty. The method is final, so no key
     * can supply its own unit rule.
     */
    final override fun getUnitForData(data: AnalysisData?): Unit {
        return data?.unitsMapping?.getUnit(this) ?: Unit.Empty
    }

    /**
     * Holds one set per group, each built by `lazy` on first read in the default synchronized
     * mode, so it is created once and then shared. setOf keeps declaration order during iteration.
     * Deferring construction means the nested objects are referenced only after the sealed class
     * and its companion have finished initializing.
     */
    companion object {
        /**
         * Contains only the three current outside-temperature keys; the 7-day forecast
         * temperatures live in thermalDomainProperties.
         */
        val outsideTemperatureDomainProperties by lazy {
            setOf(
                TemperatureOutsideAverage,
                TemperatureOutsideMax,
                TemperatureOutsideMin
            )
        }
        /**
         * Lists all 27 HemsDomainProperty objects in declaration order. The compiler does not
         * check this list, so it must be kept in step with the declarations by hand.
         */
        val hemsDomainProperties by lazy {
            setOf(
                HemsCarbonCarDistance,
                HemsCarbonEmissions,
                HemsCarbonSavings,
                HemsCarbonTrees,

                HemsEnergyConsumptionCarCharger,
                HemsEnergyConsumptionCarCharger1,
                HemsEnergyConsumptionCarCharger2,
                HemsEnergyConsumptionCarCharger3,
                HemsEnergyConsumptionHeatPump,
                HemsEnergyConsumptionHousehold,
                HemsEnergyConsumptionOther2,
                HemsEnergyConsumptionOther3,
                HemsEnergyConsumptionOther4,
                HemsEnergyConsumptionOther5,
                HemsEnergyConsumptionPVImmersionHeater,
                HemsEnergyConsumptionTotal,
                HemsEnergyGridConsumption,
                HemsEnergyGridFeedIn,
                HemsEnergyGridToConsumption,

                HemsEnergyKpiAutarky,
                HemsEnergyKpiSelfConsumption,

                HemsEnergyProductionToConsumption,
                HemsEnergyProductionToGrid,
                HemsEnergyProductionToStorage,
                HemsEnergyProductionTotal,
                HemsEnergyStorageToConsumption,
                HemsStateOfCharge,
            )
        }

        /**
         * Lists all 31 SystemConsolidatorDomainProperty objects: 16 electricity and peak boiler
         * consumption keys, then 15 thermal output keys.
         */
        val systemConsolidatorDomainProperties by lazy {
            setOf(
                ElectricityConsumptionDeviceCompressor,
                ElectricityConsumptionDeviceCompressorPercent,
                ElectricityConsumptionDeviceElectricHeater,
                ElectricityConsumptionDeviceElectricHeaterPercent,
                ElectricityConsumptionTotal,
                ElectricityConsumptionUsageCentralHeating,
                ElectricityConsumptionUsageCentralHeatingPercent,
                ElectricityConsumptionUsageCooling,
                ElectricityConsumptionUsageCoolingPercent,
                ElectricityConsumptionUsageDhw,
                ElectricityConsumptionUsageDhwPercent,
                EnergyConsumptionSystemPeakBoilerTotal,
                EnergyConsumptionSystemPeakBoilerUsageCentralHeating,
                EnergyConsumptionSystemPeakBoilerUsageCentralHeatingPercent,
                EnergyConsumptionSystemPeakBoilerUsageDhw,
                EnergyConsumptionSystemPeakBoilerUsageDhwPercent,

                ThermalOutputSystemDeviceCompressor,
                ThermalOutputSystemDeviceCompressorPercent,
                ThermalOutputSystemDeviceElectricHeater,
                ThermalOutputSystemDeviceElectricHeaterPercent,
                ThermalOutputSystemDevicePeakboiler,
                ThermalOutputSystemDevicePeakboilerPercent,
                ThermalOutputSystemDeviceSolar,
                ThermalOutputSystemDeviceSolarPercent,
                ThermalOutputTotal,
                ThermalOutputUsageCooling,
                ThermalOutputUsageCoolingPercentage,
                ThermalOutputUsageDHW,
                ThermalOutputUsageDHWPercentage,
                ThermalOutputUsageHeating,
                ThermalOutputUsageHeatingPercentage,
            )
        }

        /**
         * Lists all 30 ThermalDomainProperty objects. A `when` over the sealed groups is
         * compiler-checked, but membership here is not, so a new thermal key must be added by
         * hand.
         */
        val thermalDomainProperties by lazy {
            setOf(
                TemperatureOutside7dAverage,
                TemperatureOutside7dMin,
                TemperatureOutside7dMax,

                EnergyConsumptionPowerComparisonPreviousweekPercentage,
                EnergyConsumptionGasComparisonPreviousweekPercentage,

                HeatingGasConsumptionDhw,
                HeatingGasConsumptionFuelCell,
                HeatingGasConsumptionHeating,
                HeatingGasConsumptionTotal,

                HeatingPowerConsumptionDhw,
                HeatingPowerConsumptionHeating,
                HeatingPowerConsumptionTotal,

                HeatingSavingsSrcTotalPercentage,
                HeatingSeerCooling,
                HeatingSpfDhw,
                HeatingSpfHeating,
                HeatingSpfTotal,

                EnergyForecastElectricityDhw,
                EnergyForecastElectricityDhwPercentage,
                EnergyForecastElectricityHeating,
                EnergyForecastElectricityHeatingPercentage,
                EnergyForecastElectricityTotal,
                EnergyForecastElectricityPercentage,
                EnergyForecastGasDhw,
                EnergyForecastGasDhwPercentage,
                EnergyForecastGasHeating,
                EnergyForecastGasHeatingPercentage,
                EnergyForecastGasTotal,
                EnergyForecastGasPercentage,

                ElectricityConsumptionHeatpumpTotal,
            )
        }
    }

    /**
     * Passes this object to the data point's getValue and returns its result unchanged. Unlike the
     * unit lookups, a null data gives null rather than a default, so
     * HemsEnergyGridFeedIn.getValueForData(null) is null.
     */
    final override fun getValueForData(data: AnalysisData?): Float? {
        return data?.getValue(this)
    }

    /**
     * Reads the unit only from the set's summary, never from an individual data point. A set
     * without a summary, or whose summary has no units mapping, reports Unit.Empty.
     */
    final override fun getUnitForSet(set: AnalysisDataSet): Unit {
        return set.summary?.unitsMapping?.getUnit(this) ?: Unit.Empty
    }

    /**
     * Performs the same summary lookup as getUnitForSet but for the value, returning null when the
     * set has no summary. It is not an override, so it is not declared by AnalysisProperty and is
     * reachable only through a DomainAnalysisProperty reference.
     */
    fun getValue(set: AnalysisDataSet): Float? {
        return set.summary?.getValue(this)
    }
}

/*
 * Names heating, electricity, thermal-output, forecast, air and outside-temperature analysis
 * values by the string key each constant carries, and resolves a value or unit for one constant
 * from analysis data. Its three lookup methods match those of the energy enum in this package.
 * Units come from a data set's summary mapping or from one data item's mapping, with Unit.Empty as
 * the fallback, and values come from the data item or are null. Many quantities appear as an
 * absolute constant paired with a share constant, each looked up under its own key.
 */
package com.zenbetor.viconnect.logic.analysis.hems

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.data.AnalysisUnitsMapping
import com.zenbetor.viconnect.logic.installation.value.Unit

/**
 * Each propertyName must match the key in the analysis data exactly; the constant name is only a
 * label, and several keys use a different prefix or suffix than the name suggests.
 */
enum class ThermalAnalysisProperty(override val propertyName: String) : AnalysisProperty {
    EnergyConsumptionGasComparisonPreviousweekPercentage("heating.gas.consumption.comparison.previousweek.percentage"),
    EnergyConsumptionPowerComparisonPreviousweekPercentage("heating.power.consumption.comparison.previousweek.percentage"),
    /**
     * Heat pump electricity is split into total, domestic hot water, heating and cooling. The
     * electrical heater constants that follow use the same split without cooling.
     */
    ElectricityConsumptionHeatpumpTotal("electricity.consumption.heatpump.total"),
    ElectricityConsumptionHeatpumpDhw("electricity.consumption.heatpump.dhw"),
    ElectricityConsumptionHeatpumpHeating("electricity.consumption.heatpump.heating"),
    ElectricityConsumptionHeatpumpCooling("electricity.consumption.heatpump.cooling"),
    ElectricityConsumptionHeatpumpElectricalHeaterTotal("electricity.consumption.heatpump.electricalHeater.total"),
    ElectricityConsumptionHeatpumpElectricalHeaterDhw("electricity.consumption.heatpump.electricalHeater.dhw"),
    ElectricityConsumptionHeatpumpElectricalHeaterHeating("electricity.consumption.heatpump.electricalHeater.heating"),
    ElectricityConsumptionTotal("electricity.consumption.total"),
    /**
     * Usage and device breakdowns come as value and percent pairs. Within a pair the order varies:
     * the usage pairs list the value first and the device pairs list the percent first. Lookups
     * are unaffected, because each constant is matched only by its key.
     */
    ElectricityConsumptionUsageDhw("electricity.consumption.usage.domesticHotWater"),
    ElectricityConsumptionUsageDhwPercent("electricity.consumption.usage.domesticHotWater.percent"),
    ElectricityConsumptionUsageCooling("electricity.consumption.usage.cooling"),
    ElectricityConsumptionUsageCoolingPercent("electricity.consumption.usage.cooling.percent"),
    ElectricityConsumptionUsageCentralHeating("electricity.consumption.usage.centralHeating"),
    ElectricityConsumptionUsageCentralHeatingPercent("electricity.consumption.usage.centralHeating.percent"),
    ElectricityConsumptionDeviceElectricHeaterPercent("electricity.consumption.device.electricHeater.percent"),
    ElectricityConsumptionDeviceElectricHeater("electricity.consumption.device.electricHeater"),
    ElectricityConsumptionDeviceCompressorPercent("electricity.consumption.device.compressor.percent"),
    ElectricityConsumptionDeviceCompressor("electricity.consumption.device.compressor"),
    ElectricityEfficiencyFuelCell("electricity.efficiency.fuelCell"),
    HeatingSensorsTemperatureOutsideMin("heating.sensors.temperature.outside.min"),
    HeatingSensorsTemperatureOutsideMax("heating.sensors.temperature.outside.max"),
    HeatingSensorsTemperatureOutsideAverage("heating.sensors.temperature.outside.avg"),
    /**
     * These 7d constants are named HeatingSensors but carry temperature.forecast keys rather than
     * heating.sensors keys.
     */
    HeatingSensorsTemperatureOutside7dMin("temperature.forecast.outside.7d.min"),
    HeatingSensorsTemperatureOutside7dMax("temperature.forecast.outside.7d.max"),
    HeatingSensorsTemperatureOutside7dAverage("temperature.forecast.outside.7d.avg"),
    HeatingGasConsumptionDhw("heating.gas.consumption.dhw"),
    /**
     * Gas shares use the .percentage suffix, while the electricity usage shares above use
     * .percent.
     */
    HeatingGasConsumptionDhwPercentage("heating.gas.consumption.dhw.percentage"),
    HeatingGasConsumptionFuelCell("heating.gas.consumption.fuelCell"),
    HeatingGasConsumptionHeating("heating.gas.consumption.heating"),
    HeatingGasConsumptionHeatingPercentage("heating.gas.consumption.heating.percentage"),
    HeatingGasConsumptionTotal("heating.gas.consumption.total"),
    HeatingPowerConsumptionDhw("heating.power.consumption.dhw"),
    HeatingPowerConsumptionHeating("heating.power.consumption.heating"),
    HeatingPowerConsumptionTotal("heating.power.consumption.total"),
    HeatingSpfTotal("heating.spf.total"),
    HeatingSpfHeating("heating.spf.heating"),
    HeatingSpfDhw("heating.spf.dhw"),
    HeatingSeerCooling("heating.seer.cooling"),
    /**
     * The key carries a dl. prefix that the constant name leaves out. Renaming the constant keeps
     * the key, and editing the key changes which data the constant matches.
     */
    HeatingDeviceFuelDelta("dl.heating.device.fuel.delta"),
    ThermalOutputTotal("thermal.output.total"),
    ThermalOutputUsageCooling("thermal.output.usage.cooling"),
    /**
     * Although it is named Percentage, this constant is keyed with the .percent suffix, as are the
     * other ThermalOutputUsage shares.
     */
    ThermalOutputUsageCoolingPercentage("thermal.output.usage.cooling.percent"),
    ThermalOutputUsageDHW("thermal.output.usage.domesticHotWater"),
    ThermalOutputUsageDHWPercentage("thermal.output.usage.domesticHotWater.percent"),
    ThermalOutputUsageHeating("thermal.output.usage.centralHeating"),
    ThermalOutputUsageHeatingPercentage("thermal.output.usage.centralHeating.percent"),
    ThermalOutputVitovalorTotal("thermal.output.vitovalor.total"),
    ThermalOutputBoilerTotal("thermal.output.boiler.total"),
    ThermalOutputFuelCell("thermal.output.fuelCell"),
    ThermalOutputHeatPumpTotal("thermal.output.heatpump.total"),
    ThermalOutputHeatPumpDhw("thermal.output.heatpump.dhw"),
    ThermalOutputHeatPumpHeating("thermal.output.heatpump.heating"),
    ThermalOutputHeatPumpCooling("thermal.output.heatpump.cooling"),
    ThermalEfficiencyFuelCell("thermal.efficiency.fuelCell"),
    ThermalEfficiencyBoilerDhw("thermal.efficiency.boiler.dhw"),
    ThermalEfficiencyBoilerHeating("thermal.efficiency.boiler.heating"),
    HeatingSavingsSrcTotalPercentage("heating.savings.src.total.percentage"),
    /**
     * Electricity and gas each have three seven-day forecast values followed by three .percentage
     * shares. The values are in total, dhw, heating order and the shares in dhw, total, heating
     * order.
     */
    EnergyForecastElectricity7dTotal("energy.forecast.electricity.7d.total"),
    EnergyForecastElectricity7dDhw("energy.forecast.electricity.7d.dhw"),
    EnergyForecastElectricity7dHeating("energy.forecast.electricity.7d.heating"),
    EnergyForecastElectricity7dDhwPercentage("energy.forecast.electricity.7d.dhw.percentage"),
    EnergyForecastElectricity7dTotalPercentage("energy.forecast.electricity.7d.total.percentage"),
    EnergyForecastElectricity7dHeatingPercentage("energy.forecast.electricity.7d.heating.percentage"),
    EnergyForecastGas7dTotal("energy.forecast.gas.7d.total"),
    EnergyForecastGas7dDhw("energy.forecast.gas.7d.dhw"),
    EnergyForecastGas7dHeating("energy.forecast.gas.7d.heating"),
    EnergyForecastGas7dDhwPercentage("energy.forecast.gas.7d.dhw.percentage"),
    EnergyForecastGas7dTotalPercentage("energy.forecast.gas.7d.total.percentage"),
    EnergyForecastGas7dHeatingPercentage("energy.forecast.gas.7d.heating.percentage"),
    TotalEfficiencyFuelCell("total.efficiency.fuelCell"),
    /**
     * The PM2.5 key writes the decimal point as an underscore (pm2_5), so it must be copied
     * exactly.
     */
    VentilationPmOneAverage("air.pm1.avg"),
    VentilationPmTwoAndHalfAverage("air.pm2_5.avg"),
    VentilationPmFourAverage("air.pm4.avg"),
    VentilationPmTenAverage("air.pm10.avg"),
    VentilationVocAverage("air.voc.avg"),
    VentilationTemperatureIndoorAverage("air.temperature.indoor.avg"),
    VentilationHumidityRelativeAverage("air.humidity.relative.avg"),
    VentilationAirQualityIndexAverage("air.air.quality.index.avg"),
    /**
     * These system.* keys are distinct from the heating.sensors keys above; a lookup for one does
     * not find the other.
     */
    SystemTemperatureOutsideMin("system.temperature.outside.min"),
    SystemTemperatureOutsideMax("system.temperature.outside.max"),
    SystemTemperatureOutsideAverage("system.temperature.outside.avg"),
    /**
     * Every constant from here to the end of the list carries a dl. key. Apart from the totals,
     * each value is paired with a percent constant, and the percent constant is listed first.
     */
    EnergyConsumptionSystemTotal("dl.energy.consumption.system.total"),
    EnergyConsumptionSystemDeviceCompressorPercent("dl.energy.consumption.system.device.compressor.percent"),
    EnergyConsumptionSystemDeviceCompressor("dl.energy.consumption.system.device.compressor"),
    EnergyConsumptionSystemDeviceElectricHeaterPercent("dl.energy.consumption.system.device.electricHeater.percent"),
    EnergyConsumptionSystemDeviceElectricHeater("dl.energy.consumption.system.device.electricHeater"),
    EnergyConsumptionSystemUsageDhwPercent("dl.energy.consumption.system.usage.domesticHotWater.percent"),
    EnergyConsumptionSystemUsageDhw("dl.energy.consumption.system.usage.domesticHotWater"),
    EnergyConsumptionSystemUsageCentralHeatingPercent("dl.energy.consumption.system.usage.centralHeating.percent"),
    EnergyConsumptionSystemUsageCentralHeating("dl.energy.consumption.system.usage.centralHeating"),
    EnergyConsumptionSystemUsageCoolingPercent("dl.energy.consumption.system.usage.cooling.percent"),
    EnergyConsumptionSystemUsageCooling("dl.energy.consumption.system.usage.cooling"),
    /**
     * The PeakBoiler constants leave out the Gas that their keys contain (peakBoilerGas).
     */
    EnergyConsumptionSystemPeakBoilerTotal("dl.energy.consumption.system.peakBoilerGas.total"),
    EnergyConsumptionSystemPeakBoilerUsageDhwPercent("dl.energy.consumption.system.peakBoilerGas.usage.domesticHotWater.percent"),
    EnergyConsumptionSystemPeakBoilerUsageDhw("dl.energy.consumption.system.peakBoilerGas.usage.domesticHotWater"),
    EnergyConsumptionSystemPeakBoilerUsageCentralHeatingPercent("dl.energy.consumption.system.peakBoilerGas.usage.centralHeating.percent"),
    EnergyConsumptionSystemPeakBoilerUsageCentralHeating("dl.energy.consumption.system.peakBoilerGas.usage.centralHeating"),
    ThermalOutputSystemTotal("dl.thermal.output.system.total"),
    ThermalOutputSystemDeviceCompressorPercent("dl.thermal.output.system.device.compressor.percent"),
    ThermalOutputSystemDeviceCompressor("dl.thermal.output.system.device.compressor"),
    ThermalOutputSystemDeviceElectricHeaterPercent("dl.thermal.output.system.device.electricHeater.percent"),
    ThermalOutputSystemDeviceElectricHeater("dl.thermal.output.system.device.electricHeater"),
    ThermalOutputSystemDeviceSolarPercent("dl.thermal.output.system.device.solar.percent"),
    ThermalOutputSystemDeviceSolar("dl.thermal.output.system.device.solar"),
    ThermalOutputSystemDevicePeakboilerPercent("dl.thermal.output.system.device.peakBoilerGas.percent"),
    ThermalOutputSystemDevicePeakboiler("dl.thermal.output.system.device.peakBoilerGas"),
    ThermalOutputSystemUsageDhwPercent("dl.thermal.output.system.usage.domesticHotWater.percent"),
    ThermalOutputSystemUsageDhw("dl.thermal.output.system.usage.domesticHotWater"),
    ThermalOutputSystemUsageCentralHeatingPercent("dl.thermal.output.system.usage.centralHeating.percent"),
    ThermalOutputSystemUsageCentralHeating("dl.thermal.output.system.usage.centralHeating"),
    ThermalOutputSystemUsageCoolingPercent("dl.thermal.output.system.usage.cooling.percent"),
    ThermalOutputSystemUsageCooling("dl.thermal.output.system.usage.cooling"),
    /**
     * This semicolon ends the constant list. It is required because the enum body goes on to
     * declare functions.
     */
    ;

    /**
     * If the summary or its mapping is null, or there is no entry for this constant, the result is
     * Unit.Empty.
     */
    override fun getUnitForSet(set: AnalysisDataSet): Unit {
        val units: AnalysisUnitsMapping? = set.summary?.unitsMapping
        return units?.getUnit(this) ?: Unit.Empty
    }
    /**
     * Returns null for null data; otherwise it delegates to data.getValue, whose result may also
     * be null.
     */
    override fun getValueForData(data: AnalysisData?): Float? {
        return data?.getValue(this)
    }

    /**
     * Reads the unit from the data item's own mapping instead of the set summary, with the same
     * Unit.Empty fallback.
     */
    override fun getUnitForData(data: AnalysisData?): Unit {
        return data?.unitsMapping?.getUnit(this) ?: Unit.Empty
    }
}

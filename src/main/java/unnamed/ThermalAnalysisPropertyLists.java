/*
 * Constant set of the fifteen distinct thermal analysis properties listed below, built once when
 * the class loads.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;

import java.util.Set;

public final class ThermalAnalysisPropertyLists {
   /**
    * Kotlin's toSet keeps the array order for iteration and would drop a repeated entry; the set
    * is typed read-only, so adding a property means adding it to this array.
    */
   public static final Set<ThermalAnalysisProperty> supportedProperties = kotlin.collections.ArraysKt.toSet(new ThermalAnalysisProperty[]{ThermalAnalysisProperty.HeatingGasConsumptionHeating, ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideAverage, ThermalAnalysisProperty.HeatingGasConsumptionDhw, ThermalAnalysisProperty.ElectricityConsumptionUsageCooling, ThermalAnalysisProperty.ElectricityConsumptionUsageCentralHeating, ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMin, ThermalAnalysisProperty.ElectricityConsumptionDeviceCompressor, ThermalAnalysisProperty.ElectricityConsumptionDeviceElectricHeater, ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMax, ThermalAnalysisProperty.ElectricityConsumptionUsageDhw, ThermalAnalysisProperty.HeatingGasConsumptionFuelCell, ThermalAnalysisProperty.ElectricityConsumptionTotal, ThermalAnalysisProperty.HeatingPowerConsumptionDhw, ThermalAnalysisProperty.HeatingPowerConsumptionHeating, ThermalAnalysisProperty.HeatingDeviceFuelDelta});
}

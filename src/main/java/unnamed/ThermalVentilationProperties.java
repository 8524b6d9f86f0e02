/*
 * Lists the eight ventilation averages grouped as air-related thermal analysis properties: the
 * four Pm sizes, VOC, indoor temperature, relative humidity and the air quality index. Kotlin's
 * toSet keeps the array order for iteration and drops any duplicates.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;

import java.util.Set;

public final class ThermalVentilationProperties {
    public static final Set<ThermalAnalysisProperty> ventilationAirProperties = kotlin.collections.ArraysKt.toSet(
            new ThermalAnalysisProperty[]{
                    ThermalAnalysisProperty.VentilationPmOneAverage,
                    ThermalAnalysisProperty.VentilationPmTwoAndHalfAverage,
                    ThermalAnalysisProperty.VentilationPmFourAverage,
                    ThermalAnalysisProperty.VentilationPmTenAverage,
                    ThermalAnalysisProperty.VentilationVocAverage,
                    ThermalAnalysisProperty.VentilationTemperatureIndoorAverage,
                    ThermalAnalysisProperty.VentilationHumidityRelativeAverage,
                    ThermalAnalysisProperty.VentilationAirQualityIndexAverage});
}

/*
 * Holds one fixed set of the three outside-temperature heating properties (minimum, maximum and
 * average), built once when the class loads.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;

import java.util.Set;

public final class ThermalAnalysisProperties {

    public static final Set<ThermalAnalysisProperty> heatingTemperatureProperties = kotlin.collections.ArraysKt.toSet(new ThermalAnalysisProperty[]{ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMin, ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMax, ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideAverage});

}

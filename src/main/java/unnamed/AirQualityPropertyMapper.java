/*
 * Maps each air-quality property from the sensor statistics screen to the matching ventilation
 * average used for thermal analysis, with one case per enum constant.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityProperty;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;

public final class AirQualityPropertyMapper {
    public static final ThermalAnalysisProperty toThermalProperty(AirQualityProperty airQualityProperty) {
        // getClass() throws NullPointerException on a null argument before the switch runs.
        airQualityProperty.getClass();
        switch (airQualityProperty) {
            case IAQ:
                return ThermalAnalysisProperty.VentilationAirQualityIndexAverage;
            case PM1:
                return ThermalAnalysisProperty.VentilationPmOneAverage;
            case PM2_5:
                return ThermalAnalysisProperty.VentilationPmTwoAndHalfAverage;
            case PM4:
                return ThermalAnalysisProperty.VentilationPmFourAverage;
            case PM10:
                return ThermalAnalysisProperty.VentilationPmTenAverage;
            case VOC:
                return ThermalAnalysisProperty.VentilationVocAverage;
            case Temperature:
                return ThermalAnalysisProperty.VentilationTemperatureIndoorAverage;
            case Humidity:
                return ThermalAnalysisProperty.VentilationHumidityRelativeAverage;
            // A constant with no case here reports an unreachable state and returns null, so
            // callers get null for any unmapped value.
            default:
                ErrorReporter.reportUnreachable();
                return null;
        }
    }
}

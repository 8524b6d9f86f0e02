package unnamed

import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityProperty
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty

/**
 * The ventilation average the analysis data holds for this air quality property (as
 * AirQualityPropertyMapper.toThermalProperty maps it), e.g. IAQ gives
 * VentilationAirQualityIndexAverage.
 */
fun AirQualityProperty.toAirQuality(): ThermalAnalysisProperty = AirQualityPropertyMapper.toThermalProperty(this)

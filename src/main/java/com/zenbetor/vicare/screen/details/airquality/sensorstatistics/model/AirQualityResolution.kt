package com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model

import com.zenbetor.viconnect.logic.analysis.data.Resolution
import unnamed.AirQualityResolutionMapper

/**
 * The time step of the air quality statistics.
 */
enum class AirQualityResolution {
    Minutely,
    Hourly,
    Daily,
    Weekly,
    Monthly,
    ;

    /**
     * The analysis resolution of the same name, as AirQualityResolutionMapper maps it.
     */
    fun toResolution(): Resolution = AirQualityResolutionMapper.toAnalysisResolution(this)
}

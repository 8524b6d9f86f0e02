package com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model

/**
 * The time step of the air quality statistics.
 */
enum class AirQualityResolution {
    Minutely,
    Hourly,
    Daily,
    Weekly,
    Monthly,
}

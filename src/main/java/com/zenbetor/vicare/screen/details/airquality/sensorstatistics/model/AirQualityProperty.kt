package com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model

/**
 * The values an air quality sensor measures.
 */
enum class AirQualityProperty {
    IAQ,
    PM1,
    PM2_5,
    PM4,
    PM10,
    VOC,
    Humidity,
    Temperature,
}

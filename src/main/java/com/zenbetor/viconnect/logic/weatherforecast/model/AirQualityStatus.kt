package com.zenbetor.viconnect.logic.weatherforecast.model

/**
 * The air quality of the weather forecast.
 */
enum class AirQualityStatus {
    Good,
    Moderate,
    UnhealthyForSensitiveGroups,
    Unhealthy,
    VeryUnhealthy,
    Hazardous,
    Unknown,
}

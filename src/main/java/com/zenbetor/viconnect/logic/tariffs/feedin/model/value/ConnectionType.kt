package com.zenbetor.viconnect.logic.tariffs.feedin.model.value

/**
 * How a photovoltaic inverter is connected for metering.
 */
enum class ConnectionType {
    Internal,
    SolarLog,
    CanMeter,
}

package com.zenbetor.viconnect.logic.measurement.gas

/**
 * Units of gas flow.
 */
enum class GasFlowUnit {
    CubicMeterPerHour,
    CubicFootPerMinute,
}

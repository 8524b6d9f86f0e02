package com.zenbetor.viconnect.logic.measurement.gas

/**
 * Units of gas volume.
 */
enum class GeometricVolumeUnit {
    CubicMeter,
    CubicFoot,
}

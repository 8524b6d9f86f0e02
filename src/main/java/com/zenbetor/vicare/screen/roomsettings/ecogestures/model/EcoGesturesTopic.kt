package com.zenbetor.vicare.screen.roomsettings.ecogestures.model

/**
 * The topics of the eco gestures.
 */
enum class EcoGesturesTopic {
    ElectricityConsumption,
    GasConsumption,
}

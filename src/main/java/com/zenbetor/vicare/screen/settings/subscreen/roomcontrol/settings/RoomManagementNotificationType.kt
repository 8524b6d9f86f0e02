package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings

/**
 * The alerts the room management screen shows about a room, in the order the presenter checks
 * them. Only OptimizationPaused has an action.
 */
enum class RoomManagementNotificationType {
    TemperatureSensorRemoved,
    CalibrationInProgress,
    OptimizationPaused,
}

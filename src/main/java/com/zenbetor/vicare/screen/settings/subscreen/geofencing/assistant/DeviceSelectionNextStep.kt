/*
 * Enumerates the four follow-up actions that can come after device selection in the geofencing
 * assistant.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant

internal enum class DeviceSelectionNextStep {
    SaveGeofencingSettingsAndPopToSettingsScreen,
    SaveGeofencingSettingsAndGoToCongratulationsScreen,
    UpdatePendingSettingsAndGoToCircuitsSelectionScreen,
    UpdatePendingSettingsAndGoToDhwCirculationPumpsSelectionScreen,
}

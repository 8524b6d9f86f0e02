package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit

/**
 * Which confirmation the assign screen shows: the plain one, or the one before commissioning.
 */
enum class VentilationUnitAssignmentConfirmationDialog {
    CONFIRM,
    CONFIRM_COMMISSIONING,
}

package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system

import unnamed.ScheduleView

/**
 * Used as the scaffold's close action; forwards to interaction.dismiss().
 */
internal class DismissAction(
    private val interaction: ScheduleView,
) : () -> Unit {
    override fun invoke() {
        interaction.dismiss()
    }
}

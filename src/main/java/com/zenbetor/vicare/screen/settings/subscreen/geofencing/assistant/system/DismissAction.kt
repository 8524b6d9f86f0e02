/*
 * Wraps the interaction's dismiss call as a no-argument function object for click handlers.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system

import unnamed.ScheduleView3

internal class DismissAction(
    private val interaction: ScheduleView3,
) : () -> Unit {
    override fun invoke() {
        interaction.dismiss()
    }
}

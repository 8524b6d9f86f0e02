/*
 * A function object that forwards each call to showEmptyState. The screen uses it for its primary
 * button.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system

import unnamed.ScheduleView3

internal class ShowEmptyStateAction(
    private val interaction: ScheduleView3,
) : () -> Unit {
    override fun invoke() {
        interaction.showEmptyState()
    }
}

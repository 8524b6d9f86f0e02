package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system

import unnamed.ScheduleView

/**
 * Forwards to interaction.showContent(), the same call as ShowContentAction.
 */
internal class ShowContentAfterEmptyAction(
    private val interaction: ScheduleView,
) : () -> Unit {
    override fun invoke() {
        interaction.showContent()
    }
}

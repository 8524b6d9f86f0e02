package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system

import unnamed.ScheduleView

/**
 * Passes the flag straight through to interaction.setLoadingVisible.
 */
internal class SetLoadingVisibleAction(
    private val interaction: ScheduleView,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        interaction.setLoadingVisible(loading)
    }
}

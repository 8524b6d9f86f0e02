package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system

import unnamed.ScheduleView

/**
 * Passes the flag straight through to interaction.setButtonEnabled.
 */
internal class SetButtonEnabledAction(
    private val interaction: ScheduleView,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        interaction.setButtonEnabled(enabled)
    }
}

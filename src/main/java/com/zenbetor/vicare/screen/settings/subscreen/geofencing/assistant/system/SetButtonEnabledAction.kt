/*
 * Adapts interaction.setButtonEnabled into a function object taking a Boolean, passing the flag
 * through unchanged.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system

import unnamed.ScheduleView3

internal class SetButtonEnabledAction(
    private val interaction: ScheduleView3,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        interaction.setButtonEnabled(enabled)
    }
}

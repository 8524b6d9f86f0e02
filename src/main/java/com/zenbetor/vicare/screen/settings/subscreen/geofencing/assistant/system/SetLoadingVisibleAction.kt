/*
 * Adapts interaction.setLoadingVisible into a function object taking a Boolean, passing the flag
 * through unchanged.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system

import unnamed.ScheduleView3

internal class SetLoadingVisibleAction(
    private val interaction: ScheduleView3,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        interaction.setLoadingVisible(loading)
    }
}

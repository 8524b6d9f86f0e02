/*
 * Calls showContent on its interaction when invoked, with a body identical to ShowContentAction.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system

import unnamed.ScheduleView3

internal class ShowContentAfterErrorAction(
    private val interaction: ScheduleView3,
) : () -> Unit {
    override fun invoke() {
        interaction.showContent()
    }
}

/*
 * A function object that calls showContent on its interaction. The screen uses it for the error
 * retry button.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system

import unnamed.ScheduleView3

internal class ShowContentAction(
    private val interaction: ScheduleView3,
) : () -> Unit {
    override fun invoke() {
        interaction.showContent()
    }
}

/*
 * Wraps the overview interaction as a one-argument function, passing the selected Task to
 * onTaskClicked so a task list can report clicks as plain callbacks.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction

internal class ActivateFullPotentialOverviewTaskSelectAction(
    private val interaction: ActivateFullPotentialOverviewInteraction
): (ActivateFullPotentialOverview.Task) -> Unit {
    override fun invoke(task: ActivateFullPotentialOverview.Task) {
        interaction.onTaskClicked(task)
    }
}

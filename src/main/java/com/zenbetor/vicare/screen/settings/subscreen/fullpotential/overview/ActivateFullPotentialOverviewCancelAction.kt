/*
 * Wraps the overview interaction as a no-argument function, so a cancel click callback can forward
 * to onCancel.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction

internal class ActivateFullPotentialOverviewCancelAction(
    private val interaction: ActivateFullPotentialOverviewInteraction
): () -> Unit {
    override fun invoke() {
        interaction.onCancel()
    }
}

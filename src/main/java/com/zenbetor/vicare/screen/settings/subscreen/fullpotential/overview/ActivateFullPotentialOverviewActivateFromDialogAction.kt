/*
 * Wraps the overview interaction as a no-argument function for the dialog's confirm button, which
 * also calls onActivate.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction

internal class ActivateFullPotentialOverviewActivateFromDialogAction(
    private val interaction: ActivateFullPotentialOverviewInteraction
): () -> Unit {
    override fun invoke() {
        interaction.onActivate()
    }
}

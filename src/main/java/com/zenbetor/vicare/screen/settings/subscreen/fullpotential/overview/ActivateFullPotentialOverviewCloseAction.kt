/*
 * Wraps the overview interaction as a no-argument function for closing, which calls onNavigateUp,
 * not a close method.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction

internal class ActivateFullPotentialOverviewCloseAction(
    private val interaction: ActivateFullPotentialOverviewInteraction
): () -> Unit {
    override fun invoke() {
        interaction.onNavigateUp()
    }
}

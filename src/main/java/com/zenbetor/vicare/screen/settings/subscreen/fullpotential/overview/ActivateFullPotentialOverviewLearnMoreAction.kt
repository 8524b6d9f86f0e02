package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction

/**
 * Adapts onInfoClicked (learn more) to a plain function for use as a click callback.
 */
internal class ActivateFullPotentialOverviewLearnMoreAction(
    private val interaction: ActivateFullPotentialOverviewInteraction
): () -> Unit {
    override fun invoke() {
        interaction.onInfoClicked()
    }
}

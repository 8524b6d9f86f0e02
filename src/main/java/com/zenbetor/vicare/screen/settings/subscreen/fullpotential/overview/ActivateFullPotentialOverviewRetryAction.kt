/*
 * Wraps the overview interaction as a no-argument function, so a retry click callback can forward
 * to onRetry.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction

internal class ActivateFullPotentialOverviewRetryAction(
    private val interaction: ActivateFullPotentialOverviewInteraction
): () -> Unit {
    override fun invoke() {
        interaction.onRetry()
    }
}

/*
 * Wraps the info screen's interaction as a no-argument function, so a click handler can call
 * onClose without knowing the interaction type.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info.ActivateFullPotentialInfo.ActivateFullPotentialInfoInteraction

internal class ActivateFullPotentialInfoCloseAction(
    private val interaction: ActivateFullPotentialInfoInteraction
): () -> Unit {
    override fun invoke() {
        interaction.onClose()
    }
}

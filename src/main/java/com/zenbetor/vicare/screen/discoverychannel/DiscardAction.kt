/*
 * Forwards three strings in their given order to the presenter's onDiscard; the scaffold calls
 * them brand, model and icon.
 */
package com.zenbetor.vicare.screen.discoverychannel

internal class DiscardAction(
    private val presenter: DiscoveryChannel.DiscoveryChannelPresenter,
) : Function3<String, String, String, Unit> {
    override fun invoke(p1: String, p2: String, p3: String) {
        presenter.onDiscard(p1, p2, p3)
    }
}

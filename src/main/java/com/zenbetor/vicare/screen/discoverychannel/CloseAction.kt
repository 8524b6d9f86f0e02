/*
 * Forwards a no-argument callback to the presenter's onClose.
 */
package com.zenbetor.vicare.screen.discoverychannel

internal class CloseAction(private val presenter: DiscoveryChannel.DiscoveryChannelPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onClose()
    }
}

/*
 * Forwards a no-argument callback to the presenter's onReload.
 */
package com.zenbetor.vicare.screen.discoverychannel

internal class ReloadAction(private val presenter: DiscoveryChannel.DiscoveryChannelPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onReload()
    }
}

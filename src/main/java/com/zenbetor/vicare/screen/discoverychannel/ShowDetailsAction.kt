/*
 * Wraps the presenter's onShowDetails as a no-argument callback; the scaffold passes it as
 * onReload.
 */
package com.zenbetor.vicare.screen.discoverychannel

internal class ShowDetailsAction(private val presenter: DiscoveryChannel.DiscoveryChannelPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onShowDetails()
    }
}

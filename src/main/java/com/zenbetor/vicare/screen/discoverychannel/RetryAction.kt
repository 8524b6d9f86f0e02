/*
 * Forwards a no-argument callback to the presenter's onRetry.
 */
package com.zenbetor.vicare.screen.discoverychannel

internal class RetryAction(private val presenter: DiscoveryChannel.DiscoveryChannelPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onRetry()
    }
}

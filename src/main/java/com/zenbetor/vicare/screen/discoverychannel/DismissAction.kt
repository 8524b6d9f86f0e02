/*
 * Wraps the presenter's onDismiss as a no-argument callback; the scaffold uses it as onBack.
 */
package com.zenbetor.vicare.screen.discoverychannel

internal class DismissAction(
    private val presenter: DiscoveryChannel.DiscoveryChannelPresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.onDismiss()
    }
}

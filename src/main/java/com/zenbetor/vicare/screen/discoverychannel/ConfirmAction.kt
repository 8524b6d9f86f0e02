/*
 * Wraps the presenter's onConfirm as a no-argument callback for the dialogs.
 */
package com.zenbetor.vicare.screen.discoverychannel

internal class ConfirmAction(
    private val presenter: DiscoveryChannel.DiscoveryChannelPresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.onConfirm()
    }
}

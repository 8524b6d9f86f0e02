/*
 * Forwards a no-argument callback to the presenter's onUndo.
 */
package com.zenbetor.vicare.screen.discoverychannel

internal class UndoAction(private val presenter: DiscoveryChannel.DiscoveryChannelPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onUndo()
    }
}

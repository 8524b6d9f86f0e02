/*
 * Wraps the presenter's category handler as a one-argument function, forwarding each selected
 * category unchanged.
 */
package com.zenbetor.vicare.screen.discoverychannel

internal class CategorySelectedAction(
    private val presenter: DiscoveryChannel.DiscoveryChannelPresenter,
) : Function1<DiscoveryChannel.Category, Unit> {
    override fun invoke(category: DiscoveryChannel.Category) {
        presenter.onCategorySelected(category)
    }
}

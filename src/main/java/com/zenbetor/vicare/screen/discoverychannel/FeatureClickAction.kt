/*
 * Adapts the presenter's onFeatureClick to a one-argument function, forwarding the clicked
 * MonetizationFeature unchanged.
 */
package com.zenbetor.vicare.screen.discoverychannel

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature

internal class FeatureClickAction(private val presenter: DiscoveryChannel.DiscoveryChannelPresenter) :
    Function1<MonetizationFeature, Unit> {
    override fun invoke(feature: MonetizationFeature) {
        presenter.onFeatureClick(feature)
    }
}

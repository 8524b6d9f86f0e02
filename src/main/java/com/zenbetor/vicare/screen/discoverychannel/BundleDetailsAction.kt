/*
 * Adapts the presenter's bundle-details handler to a one-argument function, so the screen can pass
 * it as a callback that forwards args unchanged.
 */
package com.zenbetor.vicare.screen.discoverychannel

import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory

internal class BundleDetailsAction(private val presenter: DiscoveryChannel.DiscoveryChannelPresenter) :
    Function1<MonetizationPackageBundleDetailsArgsFactory.Args, Unit> {
    override fun invoke(args: MonetizationPackageBundleDetailsArgsFactory.Args) {
        presenter.onBundleDetails(args)
    }
}

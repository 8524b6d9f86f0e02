/*
 * Adapts PackageDetailsCallbacks into a one-argument function, so each bundle click passes its
 * Args unchanged to onBundleClicked, with no checks or extra work.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory

class BundleClickedCallback(
    private val callbacks: PackageDetailsCallbacks
) : (MonetizationPackageBundleDetailsArgsFactory.Args) -> Unit {
    override fun invoke(args: MonetizationPackageBundleDetailsArgsFactory.Args) {
        callbacks.onBundleClicked(args)
    }
}

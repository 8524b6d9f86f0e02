/*
 * Adapts PackageDetailsCallbacks into a one-argument function that passes the tapped
 * ReactivateButton, unchanged, to onReactivateClicked.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class ReactivateClickedCallback(
    private val callbacks: PackageDetailsCallbacks
) : (PackageDetails.ReactivateButton) -> Unit {
    override fun invoke(button: PackageDetails.ReactivateButton) {
        callbacks.onReactivateClicked(button)
    }
}

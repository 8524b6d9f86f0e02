/*
 * Wraps PackageDetailsCallbacks as a no-argument function that forwards each call to
 * onBundleCancellation1Clicked.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class BundleCancellation1ClickedCallback(
    private val callbacks: PackageDetailsCallbacks
) : () -> Unit {
    override fun invoke() = callbacks.onBundleCancellation1Clicked()
}

/*
 * Wraps PackageDetailsCallbacks as a no-argument function that forwards each call to
 * onBundleCancellation2Clicked.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class BundleCancellation2ClickedCallback(
    private val callbacks: PackageDetailsCallbacks
) : () -> Unit {
    override fun invoke() = callbacks.onBundleCancellation2Clicked()
}

/*
 * Wraps PackageDetailsCallbacks as a no-argument function that forwards each call to
 * onBundleCancellationDismissed.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class BundleCancellationDismissedCallback(
    private val callbacks: PackageDetailsCallbacks
) : () -> Unit {
    override fun invoke() = callbacks.onBundleCancellationDismissed()
}

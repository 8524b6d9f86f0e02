/*
 * Wraps PackageDetailsCallbacks as a no-argument function that forwards each call to
 * onBundleCancellationConfirmed.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class BundleCancellationConfirmedCallback(
    private val callbacks: PackageDetailsCallbacks
) : () -> Unit {
    override fun invoke() = callbacks.onBundleCancellationConfirmed()
}

/*
 * Wraps PackageDetailsCallbacks as a no-argument function that forwards each call to
 * onCancelBundleSubscriptionClicked.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class CancelBundleSubscriptionCallback(
    private val callbacks: PackageDetailsCallbacks
) : () -> Unit {
    override fun invoke() = callbacks.onCancelBundleSubscriptionClicked()
}

/*
 * Wraps PackageDetailsCallbacks as a no-argument function that forwards each call to
 * onPurchaseAcknowledgementCancelled, nothing more.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class PurchaseAcknowledgementCancelledCallback(
    private val callbacks: PackageDetailsCallbacks
) : () -> Unit {
    override fun invoke() = callbacks.onPurchaseAcknowledgementCancelled()
}

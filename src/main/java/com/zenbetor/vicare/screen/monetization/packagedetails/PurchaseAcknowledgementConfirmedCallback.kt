/*
 * Wraps PackageDetailsCallbacks as a no-argument function that forwards each call to
 * onPurchaseAcknowledgementConfirmed, nothing more.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class PurchaseAcknowledgementConfirmedCallback(
    private val callbacks: PackageDetailsCallbacks
) : () -> Unit {
    override fun invoke() = callbacks.onPurchaseAcknowledgementConfirmed()
}

/*
 * Wraps PackageDetailsCallbacks as a no-argument function that forwards each call to
 * onManageSubscriptionClicked.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class ManageSubscriptionClickedCallback(
    private val callbacks: PackageDetailsCallbacks
) : () -> Unit {
    override fun invoke() = callbacks.onManageSubscriptionClicked()
}

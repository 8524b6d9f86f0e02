/*
 * Wraps PackageDetailsCallbacks as a no-argument function forwarding each call to
 * onSupportClicked.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class SupportClickedCallback(private val callbacks: PackageDetailsCallbacks) : () -> Unit {
    override fun invoke() = callbacks.onSupportClicked()
}

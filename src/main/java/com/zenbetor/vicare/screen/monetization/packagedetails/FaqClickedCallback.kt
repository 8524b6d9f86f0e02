/*
 * Wraps PackageDetailsCallbacks as a no-argument function forwarding each call to onFaqClicked.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class FaqClickedCallback(private val callbacks: PackageDetailsCallbacks) : () -> Unit {
    override fun invoke() = callbacks.onFaqClicked()
}

/*
 * Wraps PackageDetailsCallbacks as a no-argument function forwarding each call to onCtaClicked.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class CtaClickedCallback(private val callbacks: PackageDetailsCallbacks) : () -> Unit {
    override fun invoke() = callbacks.onCtaClicked()
}

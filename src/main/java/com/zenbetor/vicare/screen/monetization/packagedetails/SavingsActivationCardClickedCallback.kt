/*
 * Wraps PackageDetailsCallbacks as a no-argument function that forwards each call to
 * onSavingsActivationCardClicked.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class SavingsActivationCardClickedCallback(
    private val callbacks: PackageDetailsCallbacks
) : () -> Unit {
    override fun invoke() = callbacks.onSavingsActivationCardClicked()
}

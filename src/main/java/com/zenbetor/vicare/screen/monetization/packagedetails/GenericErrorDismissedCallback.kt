/*
 * Wraps PackageDetailsCallbacks as a no-argument function that forwards each call to
 * onGenericErrorDismissed.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class GenericErrorDismissedCallback(
    private val callbacks: PackageDetailsCallbacks
) : () -> Unit {
    override fun invoke() = callbacks.onGenericErrorDismissed()
}

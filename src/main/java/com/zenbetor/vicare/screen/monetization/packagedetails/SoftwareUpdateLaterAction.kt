/*
 * Adapts onSoftwareUpdateRequiredLaterClicked on the given callbacks into a no-argument function
 * that forwards every call.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class SoftwareUpdateLaterAction(callbacks: PackageDetailsCallbacks) : () -> Unit {
    private val callbacks = callbacks

    override fun invoke() = callbacks.onSoftwareUpdateRequiredLaterClicked()
}

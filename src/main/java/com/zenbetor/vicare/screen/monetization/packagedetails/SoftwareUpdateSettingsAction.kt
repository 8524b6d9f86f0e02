/*
 * Adapts onSoftwareUpdateRequiredSettingsClicked on the given callbacks into a no-argument
 * function that forwards every call.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class SoftwareUpdateSettingsAction(callbacks: PackageDetailsCallbacks) : () -> Unit {
    private val callbacks = callbacks

    override fun invoke() = callbacks.onSoftwareUpdateRequiredSettingsClicked()
}

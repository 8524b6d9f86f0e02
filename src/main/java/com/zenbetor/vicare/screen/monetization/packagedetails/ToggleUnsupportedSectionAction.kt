/*
 * Adapts onToggleUnsupportedSection on the given callbacks into a no-argument function that
 * forwards every call.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class ToggleUnsupportedSectionAction(callbacks: PackageDetailsCallbacks) : () -> Unit {
    private val callbacks = callbacks

    override fun invoke() = callbacks.onToggleUnsupportedSection()
}

/*
 * Wraps PackageDetailsCallbacks as a no-argument function that forwards each call to
 * onSavingsOverviewEntryPointClicked, nothing more.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class SavingsOverviewEntryPointClickedCallback(
    private val callbacks: PackageDetailsCallbacks
) : () -> Unit {
    override fun invoke() = callbacks.onSavingsOverviewEntryPointClicked()
}

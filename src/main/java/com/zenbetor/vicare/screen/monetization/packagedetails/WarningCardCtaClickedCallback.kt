/*
 * Adapts PackageDetailsCallbacks into a one-argument function that passes a message card's
 * ActionType, unchanged, to onWarningCardCtaClicked.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

class WarningCardCtaClickedCallback(
    private val callbacks: PackageDetailsCallbacks
) : (PackageDetails.DataSection.MessageCard.ActionType) -> Unit {
    override fun invoke(type: PackageDetails.DataSection.MessageCard.ActionType) {
        callbacks.onWarningCardCtaClicked(type)
    }
}

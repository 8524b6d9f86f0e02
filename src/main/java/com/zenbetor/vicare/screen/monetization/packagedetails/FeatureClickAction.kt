/*
 * Adapts onFeatureClicked into a one-argument function, passing each MonetizationFeature it
 * receives through to the callbacks unchanged.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature

class FeatureClickAction(callbacks: PackageDetailsCallbacks) :
    (MonetizationFeature) -> Unit {
    private val callbacks = callbacks

    override fun invoke(feature: MonetizationFeature) = callbacks.onFeatureClicked(feature)


}

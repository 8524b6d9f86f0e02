package com.zenbetor.viconnect.logic.purchases.value

import com.zenbetor.viconnect.logic.monetization.value.MonetizationStoreSubscription
import com.zenbetor.viconnect.logic.monetization.value.MonetizationSubscriptionState
import unnamed.MonetizationPackage

/**
 * A monetization package together with what the store offers for it, as the ViCare Plus screen
 * (VicarePlusPresenter) shows it: the package, the store subscriptions that buy it (the cheapest
 * one gives the price label; any with a trial makes the package restorable), the store subscription
 * it was bought with and the state of that subscription, the features the purchase includes, and
 * the labels shown under each feature.
 */
data class MonetizationPurchase(
    val monetizationPackage: MonetizationPackage,
    val storeSubscriptions: List<MonetizationStoreSubscription>,
    val storeSubscription: MonetizationStoreSubscription?,
    val subscriptionState: MonetizationSubscriptionState,
    val includedFeatures: Set<MonetizationFeature>,
    val featureLabels: Map<MonetizationFeature, List<FeatureLabel>>
) {
    /** Whether this purchase includes the feature (listed features may be shown as not included). */
    fun isFeatureIncluded(feature: MonetizationFeature): Boolean = feature in includedFeatures

    /** A label of a feature row; hidden labels are not shown. */
    data class FeatureLabel(
        val text: String,
        val isHidden: Boolean
    )
}

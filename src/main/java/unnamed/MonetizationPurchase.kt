/*
 * Pairs a subscription id with its purchase token as an immutable value with generated equality.
 */
package unnamed

import com.zenbetor.viconnect.logic.monetization.value.wrappers.PurchaseToken
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId

data class MonetizationPurchase(
        val subscriptionId: SubscriptionId,
        val purchaseToken: PurchaseToken
)

package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

/**
 * Analysis tile of the assistant insights, as the discovery channel receives it: canBePurchasedWith
 * is the plan that unlocks the insights, or null when they are already available.
 */
data class AssistantInsightPurchaseTile(
    override val canBePurchasedWith: MonetizationPlan?
) : PurchaseTile

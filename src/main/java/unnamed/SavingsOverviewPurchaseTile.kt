package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

/**
 * Analysis tile of the savings overview, as the discovery channel receives it: canBePurchasedWith is
 * the plan that unlocks the overview, or null when it is already available.
 */
data class SavingsOverviewPurchaseTile(
    override val canBePurchasedWith: MonetizationPlan?
) : PurchaseTile

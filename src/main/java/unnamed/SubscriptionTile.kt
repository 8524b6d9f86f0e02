package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

/**
 * Analysis tile of the user's subscriptions, as AnalysisTilesManagerImpl offers it: whether the
 * installation has monetization packages, and the purchases made. It is not bought itself.
 */
data class SubscriptionTile(
    val hasPackages: Boolean,
    val purchases: List<*>
) : PurchaseTile {
    // Always null: the tile lists purchases and is not unlocked by a plan.
    override val canBePurchasedWith: MonetizationPlan?
        get() = null
}

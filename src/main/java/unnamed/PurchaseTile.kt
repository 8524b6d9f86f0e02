package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

/**
 * An analysis tile that may need a purchase. canBePurchasedWith is the plan that unlocks it, or
 * null when the tile is free.
 */
interface PurchaseTile {
    val canBePurchasedWith: MonetizationPlan?
}

package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

/**
 * Analysis tile of the DHW savings calculator, as AnalysisTilesManagerImpl offers it:
 * canBePurchasedWith is the plan that unlocks the calculator, or null when it is already available.
 */
data class DhwSavingsTile(
    override val canBePurchasedWith: MonetizationPlan?
) : PurchaseTile

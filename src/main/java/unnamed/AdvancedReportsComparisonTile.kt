package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

/**
 * Analysis tile of the advanced reports comparison, as AnalysisTilesManagerImpl offers it:
 * canBePurchasedWith is the plan that unlocks the comparison, or null when it is already available.
 */
data class AdvancedReportsComparisonTile(
    override val canBePurchasedWith: MonetizationPlan?
) : PurchaseTile

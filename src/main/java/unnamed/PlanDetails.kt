package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

/**
 * Analysis tile of the financial analysis, as AnalysisTilesManagerImpl offers it (FinanceTileAvailability):
 * canBePurchasedWith is the plan that unlocks it, or null when it is already available.
 */
data class PlanDetails(
    override val canBePurchasedWith: MonetizationPlan?
) : PurchaseTile

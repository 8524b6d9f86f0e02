package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

/**
 * Analysis tile of the advanced reports, as AnalysisTilesManagerImpl offers it: canBePurchasedWith is
 * the plan that unlocks the reports, or null when they are already available. (AdvancedReportsTile
 * is the dashboard tile that shows it.)
 */
data class AdvancedReportsPurchaseTile(
    override val canBePurchasedWith: MonetizationPlan?
) : PurchaseTile

package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

/**
 * Analysis tile of the monthly PDF reports, as AnalysisTilesManagerImpl offers it: canBePurchasedWith
 * is the plan that unlocks the reports, or null when they are already available.
 */
data class PdfReportTile(
    override val canBePurchasedWith: MonetizationPlan?
) : PurchaseTile

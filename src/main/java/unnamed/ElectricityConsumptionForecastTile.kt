package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

/**
 * Purchase tile of the electricity consumption forecast, the electricity counterpart of
 * GasConsumptionForecastTile: it carries the forecast percentage, and no plan is named to buy it.
 */
data class ElectricityConsumptionForecastTile(
    val percentage: Float?
) : PurchaseTile
{
    // This is always null, so no plan can buy this tile.
    override val canBePurchasedWith: MonetizationPlan?
        get() = null
}

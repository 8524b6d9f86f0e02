/*
 * Purchase tile carrying an optional forecast percentage; it offers no plan to buy it with, and
 * its string form always shows that as null.
 */
package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

data class GasConsumptionForecastTile(
    val percentage: Float?
) : PurchaseTile
{
    init
    {
        MonetizationFeature.FamilyAndFriends
    }

    override val canBePurchasedWith: MonetizationPlan?
        get() = null

    override fun toString(): String =
        "GasConsumptionForecastTile(canBePurchasedWith=null, percentage=$percentage)"
}

/*
 * Holds a purchase tile's plan and optional percentage, with value-style toString, hashCode and
 * equals built from those two fields.
 */
package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

class ElectricityConsumptionHeatpumpForecastTile(
    override val canBePurchasedWith: MonetizationPlan?,
    val percentage: Float?
) : PurchaseTile {

    init {
        // Only reads the enum entry; the value itself is not kept.
        MonetizationFeature.FamilyAndFriends
    }

    override fun toString(): String {
        return "ElectricityConsumptionHeatpumpForecastTile(canBePurchasedWith=" + canBePurchasedWith + ", percentage=" + percentage + ")"
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so a tile with both fields null hashes to 0.
        val result = (canBePurchasedWith?.hashCode() ?: 0) * 31
        return result + (percentage?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ElectricityConsumptionHeatpumpForecastTile) {
            return false
        }
        // The plan is compared by reference while percentage uses ==, so two null percentages
        // count as equal.
        if (canBePurchasedWith !== other.canBePurchasedWith) {
            return false
        }
        if (percentage != other.percentage) {
            return false
        }
        return true
    }
}

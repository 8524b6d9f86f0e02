/*
 * Purchase tile that no plan can buy: canBePurchasedWith is always null, and toString prints it as
 * null. Equality and hashCode depend only on the nullable percentage, so two tiles with the same
 * percentage, or both null, compare equal and hash alike.
 */
package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

class ElectricityConsumptionDetailedForecastTile(
	private val percentage: Float?,
) : PurchaseTile {
	override val canBePurchasedWith: MonetizationPlan?
		get() = null

	private val type: MonetizationFeature = MonetizationFeature.FamilyAndFriends

	override fun toString(): String {
		return "ElectricityConsumptionDetailedForecastTile(canBePurchasedWith=" + null + ", percentage=" + percentage + ")"
	}

	override fun hashCode(): Int {
		return percentage?.hashCode() ?: 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other is ElectricityConsumptionDetailedForecastTile) {
			val a: ElectricityConsumptionDetailedForecastTile = this
			val b: ElectricityConsumptionDetailedForecastTile = other
			if (a.percentage == b.percentage) {
				return true
			}
		}
		return false
	}
}

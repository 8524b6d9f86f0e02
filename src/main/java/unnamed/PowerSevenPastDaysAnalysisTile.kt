/*
 * A purchasable tile that carries a seven-day percentage analysis result and the monetization plan
 * that can unlock it, if any. Two tiles are equal when both the plan and the result are equal.
 */
package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

class PowerSevenPastDaysAnalysisTile(
    override val canBePurchasedWith: MonetizationPlan?,
    val result: PastSevenDaysPercentageResult
) : PurchaseTile {
    init {
        // The feature constant is read here but not kept.
        MonetizationFeature.FamilyAndFriends
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PowerSevenPastDaysAnalysisTile) return false

        if (canBePurchasedWith != other.canBePurchasedWith) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        // The local is named result1 because result already names the property. A null plan hashes
        // as 0.
        var result1 = canBePurchasedWith?.hashCode() ?: 0
        result1 = 31 * result1 + result.hashCode()
        return result1
    }

    override fun toString(): String {
        return "PowerSevenPastDaysAnalysisTile(canBePurchasedWith=$canBePurchasedWith, result=$result)"
    }
}

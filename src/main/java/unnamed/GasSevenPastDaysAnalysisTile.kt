/*
 * A purchase tile wrapping a seven-day percentage result. canBePurchasedWith is always null, and
 * equality, hashing and toString depend only on result.
 */
package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

class GasSevenPastDaysAnalysisTile(
    val result: PastSevenDaysPercentageResult
) : PurchaseTile {
    override val canBePurchasedWith: MonetizationPlan? = null

    /**
     * Two tiles are equal exactly when their results are equal, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GasSevenPastDaysAnalysisTile) return false
        return result == other.result
    }

    override fun hashCode(): Int = result.hashCode()

    override fun toString(): String =
        "GasSevenPastDaysAnalysisTile(canBePurchasedWith=null, result=$result)"
}

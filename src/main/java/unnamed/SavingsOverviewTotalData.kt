/*
 * Holds a nullable savings total with its nullable unit. Equality, hashing and toString are
 * written by hand and cover both fields. A null field hashes as 0, so an amount hash h with a null
 * unit gives h * 31.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.Unit

class SavingsOverviewTotalData(val totalSavingsUnit: Unit?, val totalSavings: Float?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsOverviewTotalData) return false
        if (totalSavings != other.totalSavings) return false
        return totalSavingsUnit == other.totalSavingsUnit
    }

    override fun hashCode(): Int {
        val result = (totalSavings?.hashCode() ?: 0) * 31
        return result + (totalSavingsUnit?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "SavingsOverviewTotalData(totalSavings=$totalSavings, totalSavingsUnit=$totalSavingsUnit)"
}

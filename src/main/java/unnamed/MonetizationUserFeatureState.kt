/*
 * Wraps per-installation feature states; equality and hash come from the list, so element order
 * and every element count.
 */
package unnamed

class MonetizationUserFeatureState(
    val installations: List<MonetizationInstallationFeatureState>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonetizationUserFeatureState) return false

        if (installations != other.installations) return false

        return true
    }

    override fun hashCode(): Int = installations.hashCode()

    override fun toString(): String = "MonetizationUserFeatureState(installations=$installations)"
}

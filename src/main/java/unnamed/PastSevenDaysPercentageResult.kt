/*
 * Pairs an optional percentage value with a flag for whether the property is sufficient.
 */
package unnamed

data class PastSevenDaysPercentageResult(
    val value: Float?,
    val isPropertySufficient: Boolean
)

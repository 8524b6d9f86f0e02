/*
 * Groups a header image resource with filter items and item groups.
 */
package unnamed

data class EcoGestures(
    val headerImage: Int,
    val filters: List<EcoGesturesFilterItem>,
    val groups: List<EcoGesturesGroup>,
)

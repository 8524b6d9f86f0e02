/*
 * Holds the title and description text of one analysis list item.
 */
package unnamed

data class BenefitFromPvItem(
    @JvmField val title: String,
    @JvmField val description: String
) : AnalysisItem

/*
 * Pairs a button label with the Destination it leads to, compared by value as a data class.
 */
package unnamed

data class PredefinedTVActionButton(
        val label: String,
        val type: Destination
)

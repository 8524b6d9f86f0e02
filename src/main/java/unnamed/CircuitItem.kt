/*
 * Immutable value holding a headline, a mode string and an integer index.
 */
package unnamed

data class CircuitItem(
    val headline: String,
    val mode: String,
    val index: Int
)

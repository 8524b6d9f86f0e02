/*
 * Holds a numeric id and a name, with value-based equality from the data class.
 */
package unnamed

data class Circuit(
    val id: Int,
    val name: String,
)

/*
 * Immutable label-value pair with data-class equality, hashing and copying.
 */
package unnamed

data class PredefinedUIControllerIDSettings(
    val label: String,
    val value: String
)

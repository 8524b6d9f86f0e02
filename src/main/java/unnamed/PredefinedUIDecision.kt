/*
 * Holds one service's id with a map of boolean values by name.
 */
package unnamed

data class PredefinedUIDecision(
    val serviceId: String, val values: Map<String, Boolean>
) {
    companion object
}

/*
 * Pairs a component's name with the list of its licenses.
 */
package unnamed

data class OpenSourceComponent(
    val name: String,
    val licenses: List<OpenSourceLicense>
)

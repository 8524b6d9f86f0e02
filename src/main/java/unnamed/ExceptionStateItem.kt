/*
 * Immutable analysis item pairing icon and state-name resource ids with an optional description.
 */
package unnamed

data class ExceptionStateItem(
    val iconRes: Int,
    val stateNameRes: Int,
    val descriptionString: String?,
) : AnalysisItem

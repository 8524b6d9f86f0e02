/*
 * Analysis row for one photovoltaic string, with optional voltage, current and power texts.
 */
package unnamed

data class PhotovoltaicStringItem(
    val name: String,
    val voltage: String?,
    val current: String?,
    val power: String?
) : AnalysisItem

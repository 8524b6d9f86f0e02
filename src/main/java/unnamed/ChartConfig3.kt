/*
 * Holds bar report colors, a series-name decorator parameter and a default index of 0.
 */
package unnamed

internal class ChartConfig3(
    val options: BarReportColors,
) {
    data class Params(
        val chartSeriesNamingDecorator: (String) -> String,
    )

    companion object {
        const val defaultIndex: Int = 0
    }
}

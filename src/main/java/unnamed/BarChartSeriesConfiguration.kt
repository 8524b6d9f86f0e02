/*
 * Immutable value holding a series name with a color value and an optional border color value.
 */
package unnamed

data class BarChartSeriesConfiguration(
  val colorRes: Int,
  val borderColorRes: Int?,
  val seriesName: String
)

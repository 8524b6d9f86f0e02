/*
 * Pairs a float time series with a display name and a color integer.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.TimeSeries

data class StackSeries(val name: String, val color: Int, val series: TimeSeries<Float>)

/*
 * Finds the smallest and largest non-null value across all points of several time series,
 * typically as an axis range. Null points are ignored, and `fromZero` seeds both ends with 0 so
 * the range always includes zero. When no value qualifies, the result is Range(0, 0).
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.TimeSeries

object TimeSeriesRange {

    data class Range(@JvmField val min: Float, @JvmField val max: Float)

    @JvmStatic
    fun compute(
        series: Iterable<TimeSeries<Float?>>,
        fromZero: Boolean
    ): Range = series
        .asSequence()
        .flatMap { it.values.asSequence() }
        .fold(Pair<Float?, Float?>(
            if (fromZero) 0f else null,
            if (fromZero) 0f else null
        )) { acc, value ->
            Pair(
                when {
                    // A null point leaves both ends unchanged. For example, [3, null, 7] gives (3,
                    // 7), or (0, 7) with fromZero; [-2, 5] with fromZero gives (-2, 5).
                    value == null -> acc.first
                    acc.first == null -> value
                    else -> minOf(acc.first!!, value)
                },
                when {
                    value == null -> acc.second
                    acc.second == null -> value
                    else -> maxOf(acc.second!!, value)
                }
            )
        }.let {
            // Both ends are updated under the same conditions, so they are null together only when
            // `fromZero` is false and every value is null or the input is empty.
            if (it.first != null && it.second != null) Range(it.first!!, it.second!!)
            else Range(0f, 0f)
        }
}

package com.zenbetor.viconnect.logic.analysis.data

import java.io.Serializable

/**
 * One analysis answer: the summary over the whole range, the points in time order, and the
 * backend's additional hints.
 */
data class AnalysisDataSet @JvmOverloads constructor(
    val summary: AnalysisData?,
    val timeseries: List<AnalysisData?>,
    val additionalInformation: Map<AnalysisDataAdditionalInformation, Any> = emptyMap(),
) : Serializable {

    /** The points in time order under the name the advanced reports' min/max rows read (LambdaDispatcher4 case 0). */
    val data: List<AnalysisData?>
        get() = timeseries

    /** An empty answer: no summary and no points (what the screens start from before data arrives). */
    constructor() : this(null, emptyList())

    /** The summary over the whole range (null when the answer has none). */
    fun summary(): AnalysisData? = summary

    /** The points in time order; the forecast screen reads only points that are present. */
    fun entries(): List<AnalysisData> = timeseries.filterNotNull()

    /**
     * Same as entries: the time series points that are present.
     */
    fun dataPoints(): List<AnalysisData> = entries()

    /** The last point of the time order, the latest one; null when the set has no points. */
    fun latest(): AnalysisData? = timeseries.lastOrNull()

    /**
     * Joins the answers of analysis sources that each serve part of the requested properties
     * (CompositeAnalysisDataSource reduces its sources' sets with it): the two summaries become one,
     * points with the same timestamp become one point, and the hints of both sets are kept (the
     * second set's on a clash).
     */
    object AnalysisDataSetMerger {

        @JvmStatic
        fun merge(first: AnalysisDataSet, second: AnalysisDataSet): AnalysisDataSet {
            val points = LinkedHashMap<java.time.Instant?, AnalysisData>()
            for (point in first.timeseries + second.timeseries) {
                if (point == null) continue
                points[point.timestamp] = mergeData(points[point.timestamp], point)!!
            }
            // Kept in time order, as a single source delivers them.
            val timeseries = points.values.sortedWith(compareBy(nullsFirst()) { it.timestamp })
            return AnalysisDataSet(
                mergeData(first.summary, second.summary),
                timeseries,
                first.additionalInformation + second.additionalInformation,
            )
        }

        // Values and units of both; the second's value wins for a property both carry.
        private fun mergeData(first: AnalysisData?, second: AnalysisData?): AnalysisData? {
            if (first == null) return second
            if (second == null) return first
            val units = AnalysisUnitsMapping()
            first.unitsMapping?.let { units.putAll(it) }
            second.unitsMapping?.let { units.putAll(it) }
            val merged = AnalysisData(first.timestamp ?: second.timestamp, units, first.resolution ?: second.resolution)
            merged.putAll(first)
            merged.putAll(second)
            return merged
        }
    }
}

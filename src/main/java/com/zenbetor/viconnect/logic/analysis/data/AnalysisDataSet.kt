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
) : Serializable

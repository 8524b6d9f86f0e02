/*
 * Pairs an analysis data set resource with the time frame it covers.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame

data class AnalysisDataSetResult(val dataSetResource: Resource<AnalysisDataSet>, val timeFrame: TimeFrame)

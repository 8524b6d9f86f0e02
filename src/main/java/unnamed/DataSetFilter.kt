package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet

/**
 * Decides whether an analysis data set is taken, given the selected entries. TransportContextLoader
 * (the loader AnalysisPipeline is built with) accepts every set; the rest of its use is not in this tree.
 */
interface DataSetFilter {
    fun filter(dataSet: AnalysisDataSet, selected: Set<*>): AnalysisOutcome<*>
}

package unnamed

/**
 * The finance chart's summary row: one pill per visible series, in the order of the series
 * (built by FinanceChartProvider).
 */
data class PillPack(val pills: List<PillViewModel>) : AnalysisItem

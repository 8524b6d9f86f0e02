package unnamed

/**
 * An entry of a chart screen's item list (summary, value, divider, warning ... items).
 * The analysis providers hand these entries on as AnalysisItem (FinanceChartProvider).
 */
interface ChartEntry2 : AnalysisItem {

    /** The list's stable id of the item; RecyclerView.NO_ID (-1) unless the item gives one. */
    val stableId: Long
        get() = -1L
}

package unnamed

/**
 * Data structure for doughnut chart item.
 */
data class DoughnutChartItem(
    val value: String,
    val unit: String,
    val series: ArrayList<Float>,
    val isValid: Boolean
) : AnalysisItem

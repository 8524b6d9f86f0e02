package unnamed

import com.zenbetor.vicare.view.chart.ChartDoughnut

/**
 * Data structure for doughnut chart item.
 */
data class DoughnutChartItem(
    val value: String,
    val unit: String,
    val segments: List<ChartDoughnut.Segment>,
    val isValid: Boolean
) : AnalysisItem

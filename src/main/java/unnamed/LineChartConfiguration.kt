package unnamed

import androidx.annotation.AttrRes
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines

/**
 * One line series of the consumption forecast chart: the name of its time series, how the line is
 * drawn, its colour as a theme attribute, where its gradient border lies and whether it is
 * highlighted.
 */
internal data class LineChartConfiguration(
    val name: String,
    val style: ChartSeriesStackedLines.LineStyle,
    val width: Float,
    @AttrRes val colorAttr: Int,
    val borderPosition: ChartSeriesStackedLines.GradientBorderPosition,
    val highlighted: Boolean
)

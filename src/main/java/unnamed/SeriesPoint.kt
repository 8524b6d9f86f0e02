package unnamed

import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale
import com.zenbetor.viconnect.logic.installation.value.Unit

/**
 * A value scale of a chart: the unit its values are in and the formatter of its labels.
 */
data class SeriesPoint(
    val unit: Unit,
    val formatter: ChartValuesScale.ValueFormatter
)

package unnamed

import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale
import com.zenbetor.viconnect.logic.installation.value.Unit

/**
 * One value scale of the consumption forecast chart: the unit its values are in (shown as the
 * scale's label) and the formatter of its value labels.
 */
internal data class ConsumptionForecastYAxisScale(
    val unit: Unit,
    val valueFormatter: ChartValuesScale.ValueFormatter
)

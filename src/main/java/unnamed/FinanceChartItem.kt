/*
 * Shows finance analysis series as one chart row in a list, drawn as lines for a days period and
 * as stacked bars otherwise. The series store is built when the row is created, with extra
 * stack-total, zero and mirrored-extreme points that shape the value range. Binding hands that
 * store to the chart and restores the selected date. Tapping a sample stores its date in item and
 * reports it through onDateSelected, and list-diff payloads replace only item.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.chart.ChartLayout
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars
import com.zenbetor.viconnect.logic.analysis.finance.FinanceAnalysisProperty
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import java.time.Instant
import java.util.Date
import kotlin.math.abs

class FinanceChartItem(
    var item: ChartItem,
    val onDateSelected: (Instant?) -> Unit,
) : ListItem() {

    /**
     * Stacking order for the bar series: savings and total consumption share order 0 and earnings
     * gets 1. updateChart uses it only when more than one series is present.
     */
    private val propertyIndices = mapOf(
        FinanceAnalysisProperty.SavingsMonetary to 0,
        FinanceAnalysisProperty.ConsumptionTotalMonetary to 0,
        FinanceAnalysisProperty.EarningsMonetary to 1
    )

    /**
     * Built once when the row is created, so a later item from a payload changes the selection but
     * not the plotted data.
     */
    val series: TimeSeriesStore = TimeSeriesStore(null).apply {
        // Each named series is converted to chart entries with the item's time frame and zone,
        // then merged into the store.
        item.series.map { TimeSeriesConverter.toChartEntries(it.series, it.name, item.timeFrame, item.timeZone) }
            .forEach { chartEntries ->
                intersect(chartEntries)
            }

        if (!item.timeFrame.isDaysPeriod()) {
            // Per-date sum of all series except earnings, used as the height of the stacked bars
            val accumulatedData = item.series
                .filterNot { it.name == FinanceAnalysisProperty.EarningsMonetary.propertyName }
                .map { it.series }
                .fold(TimeSeries.empty<Float>()) { acc, map ->
                    TimeSeries(acc).apply {
                        // Adds each date's value to the running total, and a date missing on one
                        // side keeps the other side's value. For example, savings {d1: 5} plus
                        // consumption {d1: 3, d2: 4} gives {d1: 8, d2: 4}.
                        map.forEach { (key, value) ->
                            val accValue = acc[key]
                            put(
                                key,
                                when {
                                    value != null && accValue != null -> value + accValue
                                    value != null -> value
                                    else -> accValue
                                }
                            )
                        }
                    }
                }

            // The per-date totals go in as one more series, so the store holds each full stack
            // height alongside its parts.
            TimeSeriesConverter
                .toChartEntries(accumulatedData, "STACK_HIGHEST_VALUE_SERIES", item.timeFrame, item.timeZone)
                .forEach {
                    intersect(listOf(it))
                }
        }
        // A zero point at the earliest timestamp keeps zero inside the value range even when all
        // values share one sign.
        val minTimeStamp = earliestTime
        if (minTimeStamp != null) {
            addEntry(ChartDataPoint(value = 0f, timestamp = minTimeStamp, sampleId = "ZERO_SAMPLE", payload = null))
        }

    }.apply {
        if (flatEntries.isNotEmpty()) {
            val max = flatEntries.map { it.value }.maxOrNull()!!
            val min = flatEntries.map { it.value }.minOrNull()!!

            val timeStamp = earliestTime
            // Mirroring is skipped when either extreme is zero or there is no timestamp. With max
            // 120 and min -30, abs(min) is 30, which is not above 120, so -120 is added. With min
            // -200 and max 50, 200 is added.
            if (max != 0f && min != 0f && timeStamp != null) {
                // Mirror the larger extreme so the value scale covers both signs evenly
                if (abs(min) > max) {
                    addEntry(ChartDataPoint(value = abs(min), timestamp = timeStamp, sampleId = "OPPOSING_EXTREME_VALUE", payload = null))
                } else {
                    addEntry(ChartDataPoint(value = -max, timestamp = timeStamp, sampleId = "OPPOSING_EXTREME_VALUE", payload = null))
                }
            }
        }
    }

    /**
     * Looks the tapped sample up in the store. Only a Date payload yields a date, so the zero and
     * extreme points, whose payload is null, report null.
     */
    private val chartListener = ChartLayout.Listener { sampleID ->
        item = item.copy(selectedDate = (series.getValue(sampleID)?.payload as? Date)?.toInstant()).also {
            onDateSelected(it.selectedDate)
        }
    }

    override fun bind(holder: BindingHolder, position: Int, payloads: List<Any?>) {
        val binding = holder.binding as ItemFinanceAnalysisChartBinding
        val chartLayout = binding.chartLayout
        // Payloads come from getChangePayload and carry only the new item, so the chart data is
        // not redrawn here.
        if (payloads.isNotEmpty()) {
            item = payloads.first() as ChartItem
            // When several payloads are queued, the latest one wins.
            item = payloads.last() as ChartItem
            // A cleared date clears the chart's selection. The listener is detached around
            // clearSelection so that call cannot reach onDateSelected.
            if (item.selectedDate == null) {
                chartLayout.removeSelectionListener(chartListener)
                chartLayout.clearSelection()
                chartLayout.addSelectionListener(chartListener)
            }
        } else {
            updateChart(binding)
        }
    }

    override fun bind(binding: ViewBinding, position: Int) {
        updateChart(binding as ItemFinanceAnalysisChartBinding)
    }

    /**
     * Detaches the listener and drops the data, so a recycled view holds nothing from this row.
     */
    override fun unbind(holder: BindingHolder) {
        super.unbind(holder)
        val binding = holder.binding as ItemFinanceAnalysisChartBinding
        binding.chartLayout.removeSelectionListener(chartListener)
        binding.chartLayout.clearSelection()
        binding.chartLayout.data = null
    }

    override val layout: Int get() = R.layout.item_finance_analysis_chart

    /**
     * Rows match by item, while content is compared by series.
     */
    override fun isSameItem(other: ListItem): Boolean =
        other is FinanceChartItem && other.item == this.item

    override fun createBinding(view: View): ViewBinding = ItemFinanceAnalysisChartBinding.bind(view)

    override fun getChangePayload(other: ListItem): Any? = (other as? FinanceChartItem)?.item

    override fun isSameContent(other: ListItem): Boolean =
        other is FinanceChartItem && other.series == this.series

    fun updateChart(binding: ItemFinanceAnalysisChartBinding) {
        val linesAnchorLayout = binding.linesSelectionAnchor.anchorLayout
        val chartSeriesLineEarnings = binding.chartSeriesLineEarnings
        val chartSeriesLineSavings = binding.chartSeriesLineSavings
        val chartSeriesLineElectricityCosts = binding.chartSeriesLineElectricityCosts
        val barsAnchorLayout = binding.barsSelectionAnchor.anchorLayout
        val chartLayout = binding.chartLayout
        binding.valuesScale.valueFormatter = ChartValueFormatter()
        // A days period shows the three line series, and other time frames hide them and show the
        // stacked bars instead.
        if (item.timeFrame.isDaysPeriod()) {
            binding.stackedChart.visibility = View.GONE
            barsAnchorLayout.visibility = View.GONE
            chartSeriesLineElectricityCosts.visibility = View.VISIBLE
            chartSeriesLineSavings.visibility = View.VISIBLE
            chartSeriesLineEarnings.visibility = View.VISIBLE
            linesAnchorLayout.visibility = View.VISIBLE
        } else {
            val context = binding.root.context
            binding.stackedChart.seriesToDraw = item.series.map { entry ->
                val color = context.getColor(entry.chartColor)
                ChartSeriesStackedBars.SeriesConfig(
                    style = ChartSeriesStackedBars.SeriesConfig.Style.PlainStyle(color),
                    id = entry.name,
                    renderOrder = when (item.series.size) {
                        1 -> 0
                        else -> FinanceAnalysisProperty.values().find { it.propertyName == entry.name }
                            ?.let { propertyIndices.get(it) }
                            ?: 0
                    }
                )
            }
            binding.stackedChart.visibility = View.VISIBLE
            barsAnchorLayout.visibility = View.VISIBLE
            chartSeriesLineElectricityCosts.visibility = View.GONE
            chartSeriesLineSavings.visibility = View.GONE
            chartSeriesLineEarnings.visibility = View.GONE
            linesAnchorLayout.visibility = View.GONE
        }

        chartLayout.data = series

        // Restores the selection by finding the entry whose payload equals the selected date. With
        // no match, nothing is selected.
        item.selectedDate?.let { selectedDate ->
            val date = Date.from(selectedDate)
            series.flatEntries.find { it.payload == date }?.let { chartLayout.setSelection(it.sampleId) }
        }

        chartLayout.addSelectionListener(chartListener)

        binding.datesScale.mode = item.timeFrame.chartMode
        binding.unit.text = item.unit.toString()
    }
}

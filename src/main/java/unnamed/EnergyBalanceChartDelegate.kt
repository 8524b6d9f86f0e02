/*
 * Binds one recycler item showing an energy balance chart, with an optional upper chart for state
 * of charge. The constructor's item chooses between line series for day periods and bar series
 * otherwise. init fills chartData with those series, adds placeholders when no entries result, and
 * adds a flat series over the production timestamps. A full bind draws everything through
 * bindChart and attaches ChartListener, while a payload bind only swaps item and may clear the
 * selection. Recycling detaches the listener and empties both layouts, and chart selections reach
 * the caller as an Instant through onTimeSelected.
 */
package unnamed

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.chart.setData
import com.zenbetor.vicare.view.chart.part.SelectionAnchorLayout
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import java.time.Instant
import java.util.Date
import java.util.TimeZone

class EnergyBalanceChartDelegate(
    var item: EnergyBalanceChartItem,
    private val onTimeSelected: (Instant) -> Unit
) : BindingItem() {

    private val barSeriesPrimary by lazy {
        listOf(StackedEntry(SeriesIdentifier("fakeSeries", 2), 2f, 3f))
    }

    private val barSeriesSecondary by lazy {
        listOf(
            StackedEntry(SeriesIdentifier("fakeSeries", 1), 3f, 4f)
        )
    }

    private val lineSeriesPrimary by lazy {
        listOf(StackedEntry(SeriesIdentifier("fakeSeries", 1), 0f, 1f))
    }

    private val lineSeriesSecondary by lazy {
        listOf(
            StackedEntry(SeriesIdentifier("fakeSeries", 2), 1f, 2f)
        )
    }

    /**
     * These three flags are computed once from the constructor's item, and a later item from a
     * payload does not recompute them. hasValues means a day period with at least one non-null
     * state-of-charge value; emptyValues means a day period with none.
     */
    private val useLineSeries = TimeFrames.isDaysPeriod(item.timeFrame)
    internal val hasValues = useLineSeries && item.stateOfCharge.values.filterNotNull().isNotEmpty()
    private val emptyValues = useLineSeries && item.stateOfCharge.values.filterNotNull().isEmpty()

    /**
     * Set to false in init when only placeholder samples were added, and bindChart then hides
     * every selection anchor.
     */
    private var hasSeries = true

    private val chartData = TimeSeriesStore(null)

    init {
        if (useLineSeries) {
            chartData.addSeries(lineSeriesPrimary)
            chartData.addSeries(lineSeriesSecondary)
        } else {
            chartData.addSeries(barSeriesPrimary)
            chartData.addSeries(barSeriesSecondary)
        }
        // Without any series the scale still gets placeholder samples
        if (chartData.entries.isEmpty()) {
            hasSeries = false
            chartData.addSeries(
                StackedChartItem2.ScalePlaceholders
                    .createPlaceholders(item.timeFrame)
            )
        }
        // Added in both cases, placing every production timestamp at value 0f.
        addFakeSeries(
            chartData,
            item.production,
            item.timeFrame,
            0f,
            item.timeZone
        )
    }

    private val stateOfChargeSeries by lazy {
        TimeSeriesConverter.toChartEntries(item.stateOfCharge, "state of charge", item.timeFrame, item.timeZone)
    }

    /**
     * Built on first use, which is the first bindChart or isSameItem call that reads it.
     */
    private val aboveChartData by lazy {
        TimeSeriesStore(null).apply { addSeries(stateOfChargeSeries) }
    }

    private val listener = ChartListener()

    override fun bind(viewHolder: BindingHolder2, position: Int, payloads: List<*>) {
        val binding = viewHolder.binding as EnergyBalanceChartBinding
        // The upper chart takes the selection only when there are state-of-charge values.
        val chart = if (hasValues) binding.aboveChartLayout else binding.chartLayout
        if (payloads.isNotEmpty()) {
            // The payload carries the updated item
            item = payloads.first() as EnergyBalanceChartItem
            // When several payloads are queued, the latest one wins.
            item = payloads.last() as EnergyBalanceChartItem
            // A cleared date removes the selection. The listener is detached around clearSelection
            // so that events raised by clearing do not reach onTimeSelected.
            if (item.selectedDate == null) {
                chart.removeSelectionListener(listener)
                chart.clearSelection()
                chart.addSelectionListener(listener)
            }
            // Payload binds skip bindChart, so chart data and units stay as they were first bound.
            return
        }
        binding.bindChart()
        // Paired with removeSelectionListener in onViewRecycled.
        chart.addSelectionListener(listener)
    }

    override fun getLayoutId() = R.layout.item_hems_analysis_energy_balance_chart

    override fun createViewHolder(view: View): ViewBinding = EnergyBalanceChartBinding.bind(view)

    override fun bindViewHolder(binding: ViewBinding, position: Int) {
        val chartBinding = binding as EnergyBalanceChartBinding
        chartBinding.bindChart()
    }

    /**
     * Detaches the listener from the same layout that bind chose, using the hasValues fixed at
     * construction.
     */
    override fun onViewRecycled(viewHolder: BindingHolderBase) {
        val holder = viewHolder as BindingHolder2
        super.onViewRecycled(holder)
        val binding = holder.binding as EnergyBalanceChartBinding
        val chart = if (hasValues) binding.aboveChartLayout else binding.chartLayout
        chart.removeSelectionListener(listener)
        chart.clearSelection()
        // Both layouts are emptied because bindChart may have set data on either one.
        listOf(
            binding.aboveChartLayout,
            binding.chartLayout
        ).forEach { layout -> layout.setData(null) }
    }

    /**
     * The new item becomes the payload that bind reads on a partial update.
     */
    override fun getChangePayload(other: BindingItem): Any? =
        if (other is EnergyBalanceChartDelegate) other.item else null

    override fun isSameContent(other: BindingItem): Boolean =
        other is EnergyBalanceChartDelegate && other.item == item

    override fun isSameItem(other: BindingItem): Boolean =
        other is EnergyBalanceChartDelegate && other.chartData == chartData && other.aboveChartData == aboveChartData

    fun EnergyBalanceChartBinding.bindChart() {
        if (hasSeries) {
            // The bars anchor shows for bar series, the lines anchor only for a day period without
            // values, and the upper anchor only when values exist.
            barsSelectionAnchor.anchorLayout.isVisible = !useLineSeries
            (linesSelectionAnchor.rootLayout as SelectionAnchorLayout).isVisible = emptyValues
            (aboveSelectionAnchor.rootLayout as SelectionAnchorLayout).isVisible = hasValues
        } else {
            listOf<ViewBinding>(
                barsSelectionAnchor,
                linesSelectionAnchor,
                aboveSelectionAnchor,
            ).forEach { anchor -> anchor.root.isVisible = false }
        }
        if (hasValues) {
            aboveChartLayout.setData(aboveChartData)
            aboveUnit.text = item.chargeUnit.toString()
        }
        datesScale.setMode(TimeFrames.getChartMode(item.timeFrame))
        unit.text = item.unit.toString()
        chartLayout.setData(chartData)
        aboveChartLayout.setData(aboveChartData)
        aboveUnit.text = item.chargeUnit.toString()

        startHorizontalAxisPlaceholder.isVisible = useLineSeries
        aboveChartLayout.isGone = !hasValues
        val layout = if (hasValues) aboveChartLayout else chartLayout
        val selectedDate = item.selectedDate
        // Selects the chartData entry whose date equals the selected instant, so a selection at a
        // sample's exact timestamp selects that sample. With no matching entry, the current
        // selection is left as it is.
        if (selectedDate != null) {
            val date = Date.from(selectedDate)
            chartData.entries
                .firstOrNull { it.date == date }
                ?.let { entry -> layout.setSelection(entry.sampleId) }
            return
        }
        layout.clearSelection()
    }

    /**
     * Forwards only the first selected event whose payload is an Instant, and drops events
     * carrying other payloads.
     */
    private inner class ChartListener : ChartSelectionListener {
        override fun onSelectionChanged(selection: List<ChartSelectionEvent>) {
            selection.firstOrNull { it.selected }
                ?.let { it.payload as? Instant }
                ?.let { navigationInstant ->
                    onTimeSelected(navigationInstant)
                }
        }
    }

    companion object {

        // Adds a flat series at the given value for every timestamp of the series
        @JvmStatic
        fun addFakeSeries(
            store: TimeSeriesStore,
            series: TimeSeries<Float>,
            timeFrame: TimeFrame,
            valueOffset: Float,
            timeZone: TimeZone
        ) {
            // Creates one sample per entry of series, each at valueOffset and keyed by the entry's
            // key. For a series of three timestamps and offset 0f, this yields three samples at 0f
            // on those timestamps, converted under the label "fake series".
            val samples = ArrayList<SeriesSample>(series.size)
            for (entry in series.entries) {
                samples.add(SeriesSample(valueOffset, entry.key))
            }
            store.addSeries(
                TimeSeriesConverter
                    .toChartEntries(
                        TimeSeries.of(samples),
                        "fake series",
                        timeFrame,
                        timeZone
                    )
            )
        }

    }

}

/*
 * Draws one StackedChart in a Groupie list. All series except state of charge are merged, with
 * their combined total and a zero series, into chartData once in init. State-of-charge series go
 * into a separate, lazily built dataset that is shown above the main chart only for daily time
 * frames that have such points. bind picks line views, stacked bars, selection anchors and the
 * target chart from those two flags. Selection flows both ways: tapping a point reports its Date
 * as an Instant through onDateSelected, and item.selectedInstant is re-applied on full binds or
 * cleared on payload binds.
 */
package com.zenbetor.vicare.screen.analysis.listitem

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.viewbinding.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.util.context
import unnamed.context
import com.zenbetor.vicare.view.chart.part.ChartSeriesLine
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars
import com.zenbetor.viconnect.logic.analysis.hems.EnergyAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TotalTimeFrame
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.xwray.groupie.Item
import unnamed.ChartViewBinding
import org.threeten.bp.DateTimeUtils as DateConverter
import graph.XYGraphSeries
import interaction.ChartInteraction
import org.threeten.bp.Instant
import org.threeten.bp.Year
import pairs.pairOf
import presentation.SeriesPresentationManipulator
import stackedchart.StackedChart
import timeframe.isDaily
import timeframe.periodMode
import java.util.Date

class StackedChartListItem(
    item: StackedChart,
    val onDateSelected: (Instant) -> kotlin.Unit
) : BindableItem<ChartViewBinding>(item.id) {

    /**
     * Payload binds replace this, but chartData, hasSeries and isDaily keep the values built from
     * the constructor's item.
     */
    var item: StackedChart = item
        private set

    /**
     * Set false in init when no real points exist; bind then hides every selection anchor.
     */
    private var hasSeries = true

    private val chartData: XYGraphSeries

    /**
     * Reads this.item on first access, so it reflects a payload-updated item if built after one.
     * If it has points, a companion series with 100f at the first series' keys is added.
     */
    private val stateOfChargeChartData: XYGraphSeries by lazy {
        val data = XYGraphSeries()
        this.item.series
            .filter { it.propertyName == EnergyAnalysisProperty.StateOfCharge.propertyName }
            .map { it.series.toGraphSeries(it.propertyName, this.item.timeFrame, this.item.zoneId) }
            .forEach { data += it }
        if (data.points.isNotEmpty()) {
            addZeroSeries(data, 100f)
        }
        data
    }
    private val isDaily = item.timeFrame.isDaily()

    /**
     * For non-daily frames, && short-circuits, so stateOfChargeChartData is never built; for daily
     * frames exactly one of these two is true.
     */
    private val isDailyWithStateOfCharge: Boolean by lazy { isDaily && stateOfChargeChartData.points.isNotEmpty() }
    private val isDailyWithoutStateOfCharge: Boolean by lazy { isDaily && stateOfChargeChartData.points.isEmpty() }

    init {

        val data = XYGraphSeries()
        item.series
            .filter { it.propertyName != EnergyAnalysisProperty.StateOfCharge.propertyName }
            .map { it.series.toGraphSeries(it.propertyName, item.timeFrame, item.zoneId) }
            .forEach { data += it }

        // Folds all non-state-of-charge series from an empty series, adding values that
        // mergeSeries pairs up, and appends the result as an extra series named "fake".
        val production = item.series
            .filter { it.propertyName != EnergyAnalysisProperty.StateOfCharge.propertyName }
            .map { it.series }
            .fold(TimeSeries.empty()) { acc, elem -> TimeSeries.mergeSeries(acc, elem, ProductionConsumptionSumFunction) }
        production.toGraphSeries("fake", item.timeFrame, item.zoneId).forEach { data += listOf(it) }
        // With no points at all, placeholder scale points are added so the chart still has a range
        // to lay out.
        if (data.points.isEmpty()) {
            hasSeries = false
            data += scalePointsFor(item.timeFrame)
        }


        // Needs item.series to be non-empty: addZeroSeries calls first() and throws otherwise.
        addZeroSeries(data, 0f)
        chartData = data

    }

    override fun getLayout(): Int = R.layout.list_item_stacked_chart

    private fun lineSeries(binding: ChartViewBinding): List<ChartSeriesLine> = listOf(
        binding.line1,
        binding.line2,
        binding.line3,
        binding.line4,
        binding.line5,
        binding.line6,
        binding.line7,
        binding.line8,
    )

    /**
     * Ignores a null id and any point whose key is not a Date; otherwise it reports the first
     * point at that id.
     */
    private val interactionListener = ChartSelectable { data, id, _ ->
        id ?: return@ChartSelectable
        (data
            .pointsAt(id).firstOrNull()?.key as? Date)
            ?.let { onDateSelected(DateConverter.toInstant(it)) }
    }

    /**
     * One bar per series in item.series order, including state of charge, coloured from its
     * colorRes.
     */
    private fun buildStackedBars(context: Context) = item.series.map {
        ChartSeriesStackedBars.StackedBar(ContextCompat.getColor(context, it.colorRes), it.propertyName)
    }

    /**
     * Builds a constant series holding value at every key of the first series in item.series; for
     * example, keys t1 and t2 with 0f give (t1, 0f) and (t2, 0f).
     */
    private fun addZeroSeries(data: XYGraphSeries, value: Float) {

        val zeroSeriesExtra = item.series.map { it.series }.first().map {
            pairOf(it.key, value)
        }
        data += TimeSeries.buildSeriesOf(zeroSeriesExtra).toGraphSeries("fake_zeros", item.timeFrame, item.zoneId)
    }

    override fun bind(viewBinding: ChartViewBinding, position: Int)
    {
        val manipulator = SeriesPresentationManipulator(item.series.map { it.propertyName })

        lineSeries(viewBinding).forEach {
            it.setDataPresentationManipulator(manipulator)
            // Lines are shown only for daily frames; bars are drawn only for non-daily ones.
            it.visibility = if (isDaily) View.VISIBLE else View.GONE
        }

        viewBinding.startHorizontalAxisPlaceholder.visibility = if (isDaily) View.VISIBLE else View.GONE

        viewBinding.timeAxis.setMode(item.timeFrame.periodMode())
        viewBinding.unitLabel.text = item.unit.toString()

        viewBinding.chartLayout.setData(chartData)
        viewBinding.stackedBars.setSeriesToDraw(if (isDaily.not()) buildStackedBars(viewBinding.context) else listOf())

        // When series exist, exactly one anchor is visible: bars for non-daily, lines for daily
        // without state of charge, and above for daily with it.
        if (hasSeries) {
            viewBinding.barsSelectionAnchor.root.visibility = if (isDaily.not()) View.VISIBLE else View.GONE
            viewBinding.linesSelectionAnchor.root.visibility = if (isDailyWithoutStateOfCharge) View.VISIBLE else View.GONE
            viewBinding.aboveSelectionAnchor.root.visibility = if (isDailyWithStateOfCharge) View.VISIBLE else View.GONE
        } else {
            listOf(viewBinding.barsSelectionAnchor, viewBinding.linesSelectionAnchor, viewBinding.aboveSelectionAnchor)
                .forEach { it.root.visibility = View.GONE }
        }

        if (isDailyWithStateOfCharge) {
            viewBinding.aboveChartLayout.setData(stateOfChargeChartData)
            viewBinding.aboveUnitLabel.text = Unit.Percentage.toString()
        }

        viewBinding.startHorizontalAxisPlaceholder.visibility = if (isDaily) View.VISIBLE else View.GONE
        viewBinding.aboveChartLayout.visibility = if (isDailyWithStateOfCharge) View.VISIBLE else View.GONE

        // Selection goes to the above chart when it is shown, but point ids are still looked up in
        // chartData.
        val chart = (if (isDailyWithStateOfCharge) viewBinding.aboveChartLayout else viewBinding.chartLayout)

        // A null selectedInstant clears the selection; otherwise the point whose key equals the
        // converted Date is selected.
        item.selectedInstant?.let {
            val time: Date = DateConverter.toDate(it)

            // If no point matches the selected instant, bind returns without selecting or
            // clearing anything.
            val graphValue =
                chartData.points.firstOrNull { point -> point.key == time } ?: return
            chart.selectPoint(graphValue.id)
        } ?: chart.clearSelection()
    }

    /**
     * Payloads come from getChangePayload, and the last one wins. A payload with a selected
     * instant leaves the chart's current selection as it is; only a null one clears it.
     */
    override fun bind(viewBinding: ChartViewBinding, position: Int, payloads: MutableList<Any>) {
        val chart = if (isDailyWithStateOfCharge) viewBinding.aboveChartLayout else viewBinding.chartLayout
        if (payloads.size > 0) {
            item = payloads.last() as StackedChart
            if (item.selectedInstant == null) {
                // The listener is detached while clearing, so clearSelection cannot reach
                // interactionListener.
                chart.removeInteractionListener(interactionListener)
                chart.clearSelection()
                chart.addInteractionListener(interactionListener)
            }
        } else {
            bind(viewBinding, position)
            // Removes every ChartSelectable, including one left by an earlier item on a recycled
            // view, before adding this item's listener.
            chart.removeInteractionListeners { it is ChartSelectable }
            chart.addInteractionListener(interactionListener)
        }
    }

    override fun initializeViewBinding(view: View) = ChartViewBinding.bind(view)

    override fun unbind(viewHolder: GroupieViewHolder<ChartViewBinding>) {
        super.unbind(viewHolder)
        // Uses the same chart choice as bind, then clears the data on both layouts.
        val chart = if (isDailyWithStateOfCharge) viewHolder.binding.aboveChartLayout else viewHolder.binding.chartLayout
        chart.removeInteractionListener(interactionListener)
        chart.clearSelection()
        listOf(viewHolder.binding.aboveChartLayout, viewHolder.binding.chartLayout).forEach { it.setData(null) }
    }

    override fun getChangePayload(newItem: Item<*>): Any? =
        if (newItem is StackedChartListItem) {
            newItem.item
        } else null

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Also compares chartData, which stays fixed after init even when item changes.
        return other is StackedChartListItem && other.item == item && other.chartData == chartData
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Ignores selectedInstant, so an item that differs only in selection counts as the same
        // item and reaches bind through a change payload.
        return other is StackedChartListItem && id == other.id &&
            other.item.copy(selectedInstant = null) == this.item.copy(selectedInstant = null)
    }

    /**
     * A distinct type so removeInteractionListeners can find this item's listeners by type.
     */
    fun interface ChartSelectable : ChartInteraction.Listener
    companion object {
        /**
         * Gives one point per number in a range, each built with 5f: 96 for days (1..96), 31 for
         * months (0..30) and 12 for years (1..12). A total frame in 2024 gives six points,
         * 2019..2024. A weekly frame throws.
         */
        fun scalePointsFor(timeFrame: TimeFrame): List<ChartEntry.Point> {
            val xs = when (timeFrame) {
                is PeriodTimeFrame -> when (timeFrame.period) {
                    TimePeriod.Days -> (1..96)
                    TimePeriod.Weeks -> throw Throwable("not used")
                    TimePeriod.Months -> (0..30)
                    TimePeriod.Years -> (1..12)
                }
                is TotalTimeFrame -> kotlin.run {
                    // Depends on the system clock, so the range moves with the current year.
                    val year = Year.now().value
                    (year - 5)..year
                }
            }

            return xs.map {
                ChartEntry.Point(
                    5f, it, "scalePlaceholder", "sp"
                )
            }
        }
    }
}

/*
 * Builds a list row that draws stacked bar and line charts from a StackedChartItem, with a second
 * percentage chart above them when a state-of-charge series is present. At construction,
 * initChartData turns the series into a TimeSeriesStore and may clear hasData, which updateViews
 * later reads to hide the selection anchors. A full bind fills the views. A payload bind only
 * swaps in the new item and clears the selection when the date is gone. The selection listener
 * sends taps back through onDateSelected, and unbind detaches it and empties both chart layouts.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder
import android.content.Context
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.chart.setData
import com.zenbetor.vicare.view.chart.ChartLayout
import com.zenbetor.vicare.view.chart.part.ChartSeriesLine
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars
import com.zenbetor.vicare.view.chart.part.SelectionAnchorLayout
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TotalTimeFrame
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import java.time.Instant
import java.time.Year
import java.util.Date

/**
 * Groupie row whose identity is item.id; the item is replaced in place by payload binds.
 */
class StackedChartItem2 constructor(var item: StackedChartItem, val onDateSelected: Function1<Instant, Unit>) : BindableItem<RootViewHolder>(item.id) {
    interface ChartItemListener : ChartTouchHandler.Listener

    /**
     * Declared before chartData so that initChartData's reset to false is not overwritten by this
     * initializer.
     */
    var hasData: Boolean = true

    /**
     * Built eagerly during construction and not rebuilt when a payload replaces item.
     */
    val chartData: TimeSeriesStore = initChartData()
    /**
     * A second store built by the same steps on first access; only the percentage chart reads it.
     */
    val lazyChartData: Lazy<TimeSeriesStore> = lazy { initChartData() }

    /**
     * True for day periods, which show line series instead of stacked bars.
     */
    val isUnavailable: Boolean = TimeFrames.isDaysPeriod(item.timeFrame)
    val percentageFlag: Lazy<Boolean> = lazy { initPercentageFlag() }

    val showAnchorFlag: Lazy<Boolean> = lazy { initShowAnchor() }

    /** The chart item this row shows; the same object as [item]. */
    val data: StackedChartItem
        get() = item

    public override fun bind(viewBinding: RootViewHolder, position: Int) {
        updateViews(viewBinding as StackedChartViewHolder)
    }

    /**
     * With payloads, only item changes and the chart data stays as built. Without them, the whole
     * row is redrawn.
     */
    public override fun bind(viewBinding: RootViewHolder, position: Int, payloads: MutableList<Any?>) {
        val viewHolder: StackedChartViewHolder = viewBinding as StackedChartViewHolder
        val chartView: ChartLayout = if (this.isPercentage()) viewHolder.aboveChartLayout else viewHolder.chartLayout

        if (payloads.size > 0) {
            // Only the last payload counts; earlier ones in the same batch are skipped.
            this.item = payloads.last() as StackedChartItem

            if (item.selectedDate == null) {
                // The listener is detached while clearing, so the clear does not reach it.
                chartView.removeSelectionListener(selectionListener)
                chartView.clearSelection()
                chartView.addSelectionListener(selectionListener)
            }
        } else {
            updateViews(viewHolder)

            // A recycled view can still hold listeners from an earlier item. Removing every
            // ChartItemListener first leaves only this item's listener attached.
            chartView.selectionController
                .listeners.removeIf { o -> o is ChartItemListener }

            chartView.addSelectionListener(selectionListener)
        }

        viewHolder.rootView.setTag(item.id)
    }

    /**
     * Adds a constant series named fake_zeros, keyed like the first series. For example, keys t1
     * and t2 with zeroPlacement 0 give t1=0 and t2=0. Throws NoSuchElementException when
     * item.series is empty.
     */
    fun addZeroSeries(timeSeriesStore: TimeSeriesStore, zeroPlacement: Float) {
        val entries = this.item.series.map { it.series }
            .first().entries
        val samples = entries.map { entry ->
            Pair2(
                zeroPlacement,
                entry.key
            )
        }

        val zeroSeries: TimeSeries<Float> = TimeSeries.fromEntries(samples)

        EventDispatch.dispatchEvents(
            timeSeriesStore,
            TimeSeriesConverter.toChartEntries(
                zeroSeries,
                "fake_zeros",
                item.timeFrame,
                item.timeZone
            )
        )
    }

    /**
     * Equality ignores selectedDate, so a change of selection alone counts as an update of the
     * same row, not a new row.
     */
    public override fun isSameAs(other: Item<*>): Boolean {
        if (other is StackedChartItem2) {
            return this.id == other.id && StackedChartItem.withoutSelectedDate(
                other.item
            ) == StackedChartItem.withoutSelectedDate(
                item
            )
        }
        return false
    }

    /**
     * Compares both the item and the store built from it.
     */
    public override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other is StackedChartItem2) {
            return other.item == item
                    && other.chartData == chartData
        }
        return false
    }

    /**
     * The new item becomes the payload that bind(viewBinding, position, payloads) applies.
     */
    public override fun getChangePayload(other: Item<*>): Any? {
        if (other is StackedChartItem2) {
            return other.item
        }
        return null
    }

    public override fun getLayout(): Int {
        return R.layout.item_hems_analysis_detailed_production_stacked_chart
    }

    public override fun initializeViewBinding(view: View): RootViewHolder {
        return StackedChartViewHolder.bind(view)
    }

    public override fun unbind(holder: GroupieViewHolder<RootViewHolder>) {
        val bindingHolder = holder
        super.unbind(bindingHolder)

        // Selection lives on the percentage layout when it is shown, otherwise on the stacked
        // layout, the same choice bind makes.
        val viewHolder: StackedChartViewHolder = bindingHolder.binding as StackedChartViewHolder
        val chartView: ChartLayout =
            if (this.isPercentage()) viewHolder.aboveChartLayout else viewHolder.chartLayout
        chartView.removeSelectionListener(selectionListener)
        chartView.clearSelection()

        for (layout in listOf<ChartLayout>(
            viewHolder.aboveChartLayout,
            viewHolder.chartLayout
        )) {
            // Both layouts are emptied whichever one was in use.
            layout.setData(null)
        }

        viewHolder.rootView.setTag("")
    }

    /**
     * Sets visibility, formatting, data and selection from the current item and chartData. Both
     * bind and the full-bind path rely on it.
     */
    fun updateViews(viewHolder: StackedChartViewHolder) {
        val stackedChartView = viewHolder.chartLayout
        val horizontalAxisPlaceholder = viewHolder.startHorizontalAxisPlaceholder
        val aboveAnchor = viewHolder.aboveSelectionAnchor
        val linesAnchor = viewHolder.linesSelectionAnchor
        val percentageChartView = viewHolder.aboveChartLayout
        val barsAnchor = viewHolder.barsSelectionAnchor

        val isVisible: Boolean = !this.isUnavailable

        // Without data, every anchor is hidden regardless of the series present.
        if (hasData) {
            barsAnchor.rootView.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
            (linesAnchor.rootView as SelectionAnchorLayout).setVisibility(if ((this.showAnchor)) View.VISIBLE else View.GONE)
            (aboveAnchor.rootView as SelectionAnchorLayout).setVisibility(if (this.isPercentage()) View.VISIBLE else View.GONE)
        } else {
            for (binding in listOf<RootViewHolder>(
                barsAnchor,
                linesAnchor,
                aboveAnchor
            )) {
                binding.getRoot().setVisibility(View.GONE)
            }
        }

        val formatter = SeriesFormatter(this.item.series.map { it.name }, 6)

        for (line in listOf<ChartSeriesLine>(
            viewHolder.chartSeriesLineBatteryCharge,
            viewHolder.chartSeriesLineBatteryDischarge,
            viewHolder.chartSeriesLineConsumption,
            viewHolder.chartSeriesLineGridConsumpton,
            viewHolder.chartSeriesLineGridProduction,
            viewHolder.chartSeriesPVImmersionHeater,
            viewHolder.chartSeriesLineWallCharger,
            viewHolder.chartSeriesLineHeatPump,
            viewHolder.chartSeriesLineHousehold
        )) {
            line.setDataPresentationManipulator(formatter)
            // Lines are shown only when the bars are not, so day periods get lines and other
            // periods get stacked bars.
            line.setVisibility(if (isVisible) View.GONE else View.VISIBLE)
        }

        horizontalAxisPlaceholder.setVisibility(if (isVisible) View.GONE else View.VISIBLE)
        viewHolder.datesScale.setMode(TimeFrames.getChartMode(item.timeFrame))
        viewHolder.unit.setText(item.unit.toString())

        val stackedChartData: TimeSeriesStore = this.chartData
        stackedChartView.setData(stackedChartData)

        // Bars are configured only when visible; for day periods the bar list is empty.
        viewHolder.stackedChart.setSeriesToDraw(
            if (isVisible) {
                val context: Context = BindingUtils.getContext(viewHolder)
                this.item.series.map { stackSeries ->
                    ChartSeriesStackedBars.SeriesConfig(
                        ChartSeriesStackedBars.SeriesConfig.Style.PlainStyle(
                            context.getColor(stackSeries.color)
                        ),
                        stackSeries.name,
                        0,
                        12
                    )
                }
            } else
                emptyList()
        )

        if (this.isPercentage()) {
            percentageChartView.setData(lazyChartData.value)
            viewHolder.aboveUnit.setText(com.zenbetor.viconnect.logic.installation.value.Unit.Percentage.toString())
        }

        horizontalAxisPlaceholder.setVisibility(if (isVisible) View.GONE else View.VISIBLE)
        percentageChartView.setVisibility(if (this.isPercentage()) View.VISIBLE else View.GONE)
        val chartView = if (isPercentage()) percentageChartView else stackedChartView

        val selectedDate: Instant? = item.selectedDate
        // The selection is found by matching the selected instant against each point's Date
        // payload in chartData. Nothing is selected if no point matches.
        if (selectedDate != null) {
            val date: Date = Date.from(selectedDate)
            val point: ChartDataPoint? =
                stackedChartData.getFlatEntries().firstOrNull { dataPoint ->
                    dataPoint.payload == date
                }
            if (point != null) {
                // The point comes from chartData, but it is selected on whichever layout is
                // active.
                chartView.setSelection(point.sampleId)
            }
        } else {
            chartView.clearSelection()
        }
    }

    private val showAnchor: Boolean
        get() = showAnchorFlag.value

    /**
     * False when series is empty or holds only the three phase properties, which hides the lines
     * anchor.
     */
    private fun initShowAnchor(): Boolean {
        return item.series.any { stackSeries ->
            stackSeries.name != DomainAnalysisProperty.GenericPCMSumEnergyVOICCEnergyVOICPh1.propertyName &&
                    stackSeries.name != DomainAnalysisProperty.GenericPCMSumEnergyVOICCEnergyVOICPh2.propertyName &&
                    stackSeries.name != DomainAnalysisProperty.GenericPCMSumEnergyVOICCEnergyVOICPh3.propertyName
        }
    }

    fun isPercentage(): Boolean {
        return this.percentageFlag.value
    }

    /**
     * True as soon as any series is the state-of-charge property; that series is also kept out of
     * both stores.
     */
    private fun initPercentageFlag(): Boolean {
        return item.series.any { stackSeries -> stackSeries.name == DomainAnalysisProperty.HemsStateOfCharge.propertyName }
    }

    private fun initChartData(): TimeSeriesStore {
        val store = TimeSeriesStore(null)

        // Each non-state-of-charge series is converted and dispatched under its own name.
        item.series
            .filter { stackSeries -> stackSeries.name != DomainAnalysisProperty.HemsStateOfCharge.propertyName }
            .map { stackSeries ->
                TimeSeriesConverter.toChartEntries(
                    stackSeries.series,
                    stackSeries.name,
                    item.timeFrame,
                    item.timeZone
                )
            }
            .forEach { chartDataPoints ->
                EventDispatch.dispatchEvents(
                    store,
                    chartDataPoints
                )
            }

        // Sum of all series except the state of charge, added point by point as an extra series
        val seriesSum = item.series
            .filter { it.name != DomainAnalysisProperty.HemsStateOfCharge.propertyName }
            .map { it.series }
            .fold(TimeSeries.empty<Float>()) { accSeries, curSeries ->
                TimeSeries<Float>(accSeries).also { result ->
                    curSeries.forEach { entry ->
                        val key = entry.key
                        // accSeries is the previous total, not the copy being filled, so each key
                        // adds the current series exactly once.
                        val accValue = accSeries[key]
                        val value = entry.value
                        if (accValue != null && value != null) {
                            result[key] = value + accValue
                        } else if (value != null) {
                            result[key] = value
                        } else {
                            result[key] = accValue
                        }
                    }
                }
            }

        // The sum is dispatched one point per call under the name fake.
        for (point in TimeSeriesConverter.toChartEntries(
            seriesSum,
            "fake",
            item.timeFrame,
            item.timeZone
        )) {
            EventDispatch.dispatchEvents(store, listOf(point))
        }

        // Placeholders run before the zero series is added, so an item with no points still gets
        // an axis. The side effect on hasData is visible to updateViews.
        if (store.getFlatEntries().isEmpty()) {
            hasData = false

            EventDispatch.dispatchEvents(
                store,
                ScalePlaceholders.createPlaceholders(this.item.timeFrame)
            )
        }

        // Runs on every build, including the placeholder case.
        addZeroSeries(store, 0f)

        return store
    }

    /**
     * Forwards a tap only when a point exists and syncSelection is true. Null selections, such as
     * clears, are dropped.
     */
    val selectionListener: ChartItemListener = object : ChartItemListener {
        private fun syncSelection(selectedPoint: ChartDataPoint, syncSelection: Boolean) {
            if (!syncSelection) return

            // Assumes every selectable point carries a Date payload; other payloads throw
            // ClassCastException.
            onDateSelected.invoke((selectedPoint.payload as Date).toInstant())
        }

        override fun onSelected(selectedPoint: ChartDataPoint?, syncSelection: Boolean) {
            if (selectedPoint == null) return
            syncSelection(selectedPoint, syncSelection)
        }
    }

    object ScalePlaceholders {
        /**
         * Returns one point at value 5 for each scale step. For example, Years gives 12 points and
         * Months gives 31.
         */
        internal fun createPlaceholders(frame: TimeFrame): MutableList<SeriesItem.Data> {
            val range: IntRange
            if (frame is TotalTimeFrame) {
                val year: Int = Year.now().value
                // Covers the current year and the five years before it, six values in all.
                range = (year - 5..year)
            } else {
                // Any frame other than TotalTimeFrame must be a PeriodTimeFrame, or the cast
                // throws.
                val timePeriod: TimePeriod = (frame as PeriodTimeFrame).timePeriod
                range = when (timePeriod) {
                    TimePeriod.Days -> (1..96)
                    // Weeks frames abort placeholder creation with a Throwable.
                    TimePeriod.Weeks -> throw Throwable("not used")
                    TimePeriod.Months -> (0..30)
                    TimePeriod.Years -> (1..12)
                }
            }
            return range.map { value ->
                SeriesItem.Data(
                    5f,
                    value,
                    "scalePlaceholder",
                    "sp"
                )
            }.toMutableList()
        }
    }
}

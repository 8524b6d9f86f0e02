/*
 * Builds one list row that plots the energy and thermal series of an EnergyBalance as bars or
 * lines, and turns chart taps into selected instants. The constructor picks line or bar entries
 * from the time frame and fills chartData once. If both series are empty it uses placeholder
 * entries, and it always adds a zero-valued series on the energy timestamps. A full bind pushes
 * that data to the chart and restores the balance's selected instant. A payload bind only swaps in
 * the new balance, and clears the chart selection when the balance has none.
 */
package com.zenbetor.vicare.screen.analysis.thermal.listitem

import android.graphics.PointF
import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import unnamed.TimeSeriesStore as ChartData
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.screen.analysis.listitem.ChartScale
import com.zenbetor.vicare.screen.analysis.listitem.StackedChartListItem
import com.zenbetor.vicare.screen.analysis.listitem.addEntries
import com.zenbetor.vicare.screen.analysis.listitem.createEntries
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import com.xwray.groupie.Item
import unnamed.ThermalEnergyBalanceBinding
import datetime.toDate
import datetime.toThreetenInstant
import energy.EnergyBalance
import org.threeten.bp.Instant
import selection.SelectionTracker
import series.TimeValuePair
import timeframe.isLineChart
import timeframe.toChartMode
import java.util.Date
import java.util.TimeZone

class ThermalEnergyBalanceChartListItem(
    itemEnergyBalance: EnergyBalance,
    val onDateSelected: (Instant) -> Unit
) : BindableItem<ThermalEnergyBalanceBinding>() {
    /**
     * Payload binds replace this value, but the lazy entry lists, lineMode and chartData all come
     * from the constructor value and are not rebuilt when it changes.
     */
    var itemEnergyBalance: EnergyBalance = itemEnergyBalance
        private set

    /**
     * Bar-mode entries; the four lazy lists are read only from init, and lineMode decides which
     * pair an instance reads.
     */
    private val energyEntries: List<ChartScale> by lazy {
        createEntries(
            series = this.itemEnergyBalance.energy,
            name = "energy",
            frame = this.itemEnergyBalance.timeFrame,
            zone = this.itemEnergyBalance.timeZone
        )
    }
    private val thermalEntries: List<ChartScale> by lazy {
        createEntries(
            series = this.itemEnergyBalance.thermal,
            name = "thermal",
            frame = this.itemEnergyBalance.timeFrame,
            zone = this.itemEnergyBalance.timeZone
        )
    }

    /**
     * Same energy series as energyEntries under a different name, read in line mode.
     */
    private val energyLineEntries: List<ChartScale> by lazy {
        createEntries(
            series = this.itemEnergyBalance.energy,
            name = "energyLine",
            frame = this.itemEnergyBalance.timeFrame,
            zone = this.itemEnergyBalance.timeZone
        )
    }
    private val thermalLineEntries: List<ChartScale> by lazy {
        createEntries(
            series = this.itemEnergyBalance.thermal,
            name = "thermalLine",
            frame = this.itemEnergyBalance.timeFrame,
            zone = this.itemEnergyBalance.timeZone
        )
    }
    /**
     * Must be declared before init, which reads it; it is computed once from the constructor's
     * time frame.
     */
    private val lineMode = itemEnergyBalance.timeFrame.isLineChart()
    /**
     * Stays true unless init finds no entries; when it is false, bind hides both selection
     * anchors.
     */
    private var hasData = true
    private val chartData: ChartData
    /**
     * Kept in a field so that bind and unbind can remove the same instance they added.
     */
    private val selectionListener: SelectionTracker.SelectionListener =
        SelectionTracker.SelectionListener { data: ChartData, id: Long?, _: PointF -> onChartSelected(data, id) }

    init {
        chartData = ChartData().apply {
            if (lineMode) {
                addEntries(energyLineEntries)
                addEntries(thermalLineEntries)
            } else {
                addEntries(energyEntries)
                addEntries(thermalEntries)
            }
            // When both series are empty, placeholder entries for the time frame are added
            // instead, and hasData marks the chart as having no data.
            if (getFlatEntries().isEmpty()) {
                hasData = false
                addEntries(StackedChartListItem.createEntries(itemEnergyBalance.timeFrame))
            }
            // Added in every case, after the real or placeholder entries.
            addZeroSeries(itemEnergyBalance.energy, itemEnergyBalance.timeFrame, itemEnergyBalance.timeZone)
        }
    }

    // Adds a series with the timestamps of [series], each set to the constant [value].
    private fun ChartData.addFakeSeries(
        series: TimeSeries<Float>,
        frame: TimeFrame,
        value: Float,
        zone: TimeZone
    ) {
        // Example: energy entries at t1, t2 and t3 with value 0f give (t1, 0), (t2, 0), (t3, 0);
        // an empty series gives an empty fake series.
        val fakeSeries = TimeSeries.buildSeriesOf(
            series.entries.map { entry ->
                TimeValuePair.of(entry.key, value)
            }
        )
        addEntries(createEntries(fakeSeries, "fake series", frame, zone))
    }

    /**
     * Only caller of addFakeSeries; it takes the timestamps from the energy series, so an empty
     * energy series adds no zero points.
     */
    private fun ChartData.addZeroSeries(
        series: TimeSeries<Float>,
        frame: TimeFrame,
        zone: TimeZone
    ) =
        this@addZeroSeries.addFakeSeries(series, frame, 0f, zone)

    override fun bind(viewHolder: GroupieViewHolder<ThermalEnergyBalanceBinding>, position: Int, payloads: MutableList<Any>) {
        val chart = viewHolder.binding.chartLayout
        // A non-empty payload list comes from getChangePayload and carries the new EnergyBalance;
        // the chart keeps its current data.
        if (payloads.isNotEmpty()) {
            itemEnergyBalance = payloads.first() as EnergyBalance
            // When several payloads are queued, the latest one wins.
            itemEnergyBalance = payloads.last() as EnergyBalance
            // The selection is cleared only when the new balance has no selected instant. The
            // listener is detached around clearSelection so that the clear cannot reach
            // onChartSelected.
            if (itemEnergyBalance.selectedInstant == null) {
                chart.removeSelectionListener(selectionListener)
                chart.clearSelection()
                chart.addSelectionListener(selectionListener)
            }
        } else {
            // On a full bind the listener is attached only after the data and any stored selection
            // have been set.
            bind(viewHolder.binding, position)
            chart.addSelectionListener(selectionListener)
        }
    }

    override fun bind(viewBinding: ThermalEnergyBalanceBinding, position: Int) {
        if (hasData) {
            // Only the anchor for the current chart mode is shown.
            viewBinding.barsSelectionAnchor.root.visibility = if (lineMode) View.GONE else View.VISIBLE
            viewBinding.linesSelectionAnchor.root.visibility = if (lineMode) View.VISIBLE else View.GONE
        } else {
            listOf(viewBinding.barsSelectionAnchor.root, viewBinding.linesSelectionAnchor.root).forEach {
                it.visibility = View.GONE
            }
        }
        val modeSelector = viewBinding.modeSelector
        modeSelector.setMode(itemEnergyBalance.timeFrame.toChartMode())
        viewBinding.titleText.text = itemEnergyBalance.label.toString()
        viewBinding.chartLayout.setData(chartData)
        val instant = itemEnergyBalance.selectedInstant
        if (instant != null) {
            val date = instant.toDate()
            // The selected instant is converted to a Date and compared with each entry's payload;
            // if no entry matches, select is not called.
            chartData.getFlatEntries().find { it.payload == date }?.let { dataPoint ->
                viewBinding.chartLayout.select(dataPoint.x)
            }
        } else {
            viewBinding.chartLayout.clearSelection()
        }
    }

    override fun initializeViewBinding(view: View): ThermalEnergyBalanceBinding = ThermalEnergyBalanceBinding.bind(view)

    override fun getLayout(): Int = R.layout.thermal_energy_balance

    /**
     * Two items count as the same row when their balances are equal.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is ThermalEnergyBalanceChartListItem && other.itemEnergyBalance == this.itemEnergyBalance

    /**
     * Content is compared through chartData equality.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is ThermalEnergyBalanceChartListItem && other.chartData == this.chartData

    override fun unbind(viewHolder: GroupieViewHolder<ThermalEnergyBalanceBinding>) {
        super.unbind(viewHolder)
        val chart = viewHolder.binding.chartLayout
        chart.removeSelectionListener(selectionListener)
        chart.clearSelection()
        // The data is cleared so that a recycled view does not keep this item's chart data.
        viewHolder.binding.chartLayout.setData(null)
    }

    /**
     * This is non-null whenever the new item is of this type, which routes the update to the
     * payload branch of bind.
     */
    override fun getChangePayload(newItem: Item<*>): Any? = if (newItem is ThermalEnergyBalanceChartListItem) newItem.itemEnergyBalance else null

    private fun onChartSelected(
        data: ChartData,
        id: Long?
    ) {
        // A null id is ignored. Otherwise the first sample at that position must carry a Date
        // payload, which is converted to an Instant for onDateSelected.
        id?.let { position ->
            ((data.getSamples(position).firstOrNull()?.payload as? Date)?.let { date -> onDateSelected(date.toThreetenInstant()) })
        }
    }

    companion object
}

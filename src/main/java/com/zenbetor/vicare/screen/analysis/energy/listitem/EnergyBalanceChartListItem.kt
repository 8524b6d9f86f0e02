/*
 * Turns an EnergyBalanceChartItem's production, consumption and state-of-charge time series into
 * chart data and binds it to a Groupie list row. Production and consumption series, plus a zero
 * series, are built once when the item is constructed, and the state-of-charge data is built
 * lazily. A full bind sets the texts, chart data, anchor visibility and selection. A payload bind
 * only stores the new item and clears the selection when its date is null. A selection listener,
 * added on bind and removed on unbind, converts the selected sample's Date label to an Instant for
 * onDateSelected.
 */
package com.zenbetor.vicare.screen.analysis.energy.listitem

import unnamed.TimeSeriesStore as ChartData
import android.view.View
import androidx.core.view.isVisible
import bj.SelectionTracker
import c0.TimeValuePair
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.analysis.listitem.StackedChartListItem
import com.zenbetor.vicare.screen.analysis.listitem.addSeries
import com.zenbetor.vicare.screen.analysis.listitem.toChartScales
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import com.xwray.groupie.Item
import org.threeten.bp.DateTimeUtils as DateConverter
import org.threeten.bp.Instant
import unnamed.EnergyBalanceChartBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import unnamed.EnergyBalanceChartItem
import unnamed.TimeFrameUtils
import java.util.Date
import java.util.TimeZone

class EnergyBalanceChartListItem(
    var itemEnergyBalance: EnergyBalanceChartItem,
    val onDateSelected: (Instant) -> Unit
) : BindableItem<EnergyBalanceChartBinding>() {

    /**
     * Lazy series read itemEnergyBalance on first access, so they keep that item's data even after
     * a payload bind reassigns itemEnergyBalance.
     */
    private val productionEntries by lazy {
        itemEnergyBalance.production.toChartScales(
            "production",
            itemEnergyBalance.timeFrame,
            itemEnergyBalance.timeZone
        )
    }

    private val consumptionEntries by lazy {
        itemEnergyBalance.consumption.toChartScales(
            "consumption",
            itemEnergyBalance.timeFrame,
            itemEnergyBalance.timeZone
        )
    }

    private val productionLineEntries by lazy {
        itemEnergyBalance.production.toChartScales(
            "productionLine",
            itemEnergyBalance.timeFrame,
            itemEnergyBalance.timeZone
        )
    }

    private val consumptionLineEntries by lazy {
        itemEnergyBalance.consumption.toChartScales(
            "consumptionLine",
            itemEnergyBalance.timeFrame,
            itemEnergyBalance.timeZone
        )
    }

    private val isDaily = TimeFrameUtils.isDaily(itemEnergyBalance.timeFrame)

    /**
     * True when at least one state-of-charge value is non-null; values [null, null] give false.
     */
    private val hasStateOfCharge = itemEnergyBalance.stateOfCharge.values.filterNotNull().isNotEmpty()

    private val isDailyWithStateOfCharge = isDaily && hasStateOfCharge

    private val isDailyWithoutStateOfCharge = isDaily && !hasStateOfCharge

    private val stateOfChargeLineEntries by lazy {
        itemEnergyBalance.stateOfCharge.toChartScales(
            "stateOfChargeLine",
            itemEnergyBalance.timeFrame,
            itemEnergyBalance.timeZone
        )
    }

    /**
     * Stays an empty ChartData unless the frame is daily and has state-of-charge values.
     */
    private val stateOfChargeChartData by lazy {
        ChartData().apply {
            if (isDailyWithStateOfCharge) {
                addSeries(stateOfChargeLineEntries)
                addHundredPercentSeries(
                    itemEnergyBalance.stateOfCharge,
                    itemEnergyBalance.timeFrame,
                    itemEnergyBalance.timeZone
                )
            }
        }
    }

    private var hasEntries = true

    /**
     * Built eagerly at construction, which needs isDaily to be initialized above it; daily frames
     * use the series labelled with "Line", the others the plain labels.
     */
    private val chartData: ChartData = ChartData().apply {
        if (isDaily) {
            addSeries(productionLineEntries)
            addSeries(consumptionLineEntries)
        } else {
            addSeries(productionEntries)
            addSeries(consumptionEntries)
        }
        // When neither series yields an entry, the time frame's scales from
        // StackedChartListItem.createScales are added in place of data, and the anchors are hidden
        // in bind.
        if (getFlatEntries().isEmpty()) {
            hasEntries = false
            addSeries(StackedChartListItem.createScales(itemEnergyBalance.timeFrame))
        }
        // Uses the production keys, so the zero series has a point at 0 for each production
        // timestamp even when real entries are missing.
        addZeroSeries(
            itemEnergyBalance.production,
            itemEnergyBalance.timeFrame,
            itemEnergyBalance.timeZone
        )
    }

    private fun ChartData.addHundredPercentSeries(
        timeSeries: TimeSeries<Float>,
        timeFrame: TimeFrame,
        timeZone: TimeZone
    ) {
        addScaledSeries(timeSeries, timeFrame, 100f, timeZone)
    }

    private fun ChartData.addZeroSeries(
        timeSeries: TimeSeries<Float>,
        timeFrame: TimeFrame,
        timeZone: TimeZone
    ) {
        addScaledSeries(timeSeries, timeFrame, 0f, timeZone)
    }

    private fun ChartData.addScaledSeries(
        timeSeries: TimeSeries<Float>,
        timeFrame: TimeFrame,
        scaleValue: Float,
        timeZone: TimeZone
    ) {
        // Keeps every key of timeSeries but replaces each value with scaleValue; for example, keys
        // t1 and t2 with scaleValue 100 give (t1, 100) and (t2, 100).
        val fakeTimeSeries =
            TimeSeries.buildSeriesOf(timeSeries.map { TimeValuePair.of(it.key, scaleValue) })
        val chartScales = fakeTimeSeries.toChartScales(
            "fake series",
            timeFrame,
            timeZone
        )
        addSeries(chartScales)
    }

    override fun bind(
        viewHolder: GroupieViewHolder<EnergyBalanceChartBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val binding = viewHolder.binding
        // Daily frames with state of charge attach selection to the upper chart; all other frames
        // use the main chart.
        val chartLayout = when {
            isDailyWithStateOfCharge -> binding.aboveChartLayout
            else -> binding.chartLayout
        }
        when {
            payloads.size > 0 -> {
                // getChangePayload supplies the new item's EnergyBalanceChartItem, so the last
                // payload is the newest state.
                itemEnergyBalance = payloads.lastOrNull() as EnergyBalanceChartItem
                if (itemEnergyBalance.date == null) {
                    // The listener is detached around clearSelection so any callback that clearing
                    // raises does not reach onDateSelected.
                    chartLayout.removeSelectionListener(chartSelectionListener)
                    chartLayout.clearSelection()
                    chartLayout.addSelectionListener(chartSelectionListener)
                }
            }
            else -> {
                bind(binding, position)
                chartLayout.addSelectionListener(chartSelectionListener)
            }
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<EnergyBalanceChartBinding>) {
        // Cleanup uses the same layout choice as bind so the listener added there is the one
        // removed.
        super.unbind(viewHolder)
        val binding = viewHolder.binding
        val chartLayout = when {
            isDailyWithStateOfCharge -> binding.aboveChartLayout
            else -> binding.chartLayout
        }
        chartLayout.removeSelectionListener(chartSelectionListener)
        chartLayout.clearSelection()
        // Both layouts are cleared because bind gives data to both.
        listOf(
            binding.aboveChartLayout,
            binding.chartLayout
        ).forEach {
            it.setData(null)
        }
    }

    override fun bind(viewBinding: EnergyBalanceChartBinding, position: Int) {
        viewBinding.run {
            when {
                hasEntries -> {
                    // With entries, exactly one anchor shows: non-daily shows bars, daily without
                    // charge shows lines, daily with charge shows the upper anchor.
                    barsSelectionAnchor.root.isVisible = !isDaily // no bar chart for daily
                    linesSelectionAnchor.root.isVisible = isDailyWithoutStateOfCharge
                    aboveSelectionAnchor.root.isVisible = isDailyWithStateOfCharge
                }
                else ->
                    listOf(barsSelectionAnchor, linesSelectionAnchor, aboveSelectionAnchor).forEach {
                        it.root.isVisible = false
                    } // no entries, no chart
            }

            when {
                isDailyWithStateOfCharge -> {
                    aboveChartLayout.setData(stateOfChargeChartData)
                    aboveText.text = itemEnergyBalance.total.toString()
                }
            }

            chartMode.setMode(TimeFrameUtils.toMode(itemEnergyBalance.timeFrame))
            balanceText.text = itemEnergyBalance.balance.toString()

            chartLayout.setData(chartData)
            aboveChartLayout.setData(stateOfChargeChartData)
            aboveText.text = itemEnergyBalance.total.toString()
            startHorizontalAxisPlaceholder.isVisible = isDaily
            aboveChartLayout.isVisible = isDailyWithStateOfCharge

            val chartLayout = when {
                isDailyWithStateOfCharge -> aboveChartLayout
                else -> chartLayout
            }
            // The instant is matched against entry labels as a Date. If no label matches,
            // return@let yields Unit, so the existing selection is left as is. Only a null date
            // clears it.
            itemEnergyBalance.date?.let { instant ->
                val date = DateConverter.toDate(instant)
                chartLayout.select(
                    chartData.getFlatEntries()
                        .find { it.label == date }
                        ?.value ?: return@let
                )
            } ?: chartLayout.clearSelection()
        }
    }

    override fun getLayout() = AppResources.Layout.energy_balance_chart

    override fun initializeViewBinding(view: View) = EnergyBalanceChartBinding.bind(view)

    /**
     * Returns null for other item types, so no payload is produced for them.
     */
    override fun getChangePayload(newItem: Item<*>): Any? {
        val newEntry = newItem as? EnergyBalanceChartListItem
        return newEntry?.itemEnergyBalance
    }

    override fun isSameAs(other: Item<*>): Boolean =
        other is EnergyBalanceChartListItem && other.itemEnergyBalance == itemEnergyBalance

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is EnergyBalanceChartListItem &&
            other.chartData == chartData &&
            other.stateOfChargeChartData == stateOfChargeChartData

    /**
     * Ignores a null xValue, which carries no position. Otherwise takes the first sample at that x
     * and forwards its label only if the label is a Date.
     */
    private val chartSelectionListener = SelectionTracker.SelectionListener { data, xValue, _ ->
        if (xValue != null) {
            val date = data
                .getSamples(xValue)
                .firstOrNull()
                ?.label
                ?.let { it as? Date }
            date?.let { onDateSelected.invoke(DateConverter.toInstant(it)) }
        }
    }

    companion object
}

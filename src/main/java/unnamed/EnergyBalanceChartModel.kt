/*
 * Renders a thermal energy balance chart as a Groupie list item, either as lines when the time
 * frame is a days period or as stacked bars otherwise. The model's series are converted once, at
 * construction, into the TimeSeriesStore chartData. Scale placeholders are added when no series
 * has entries, and a zero-valued series is built over the keys of the first non-empty consumption
 * map. A full bind lays out views and data and only then attaches the selection listener. A
 * payload bind just swaps in the newer model and clears the chart selection when that model has no
 * selected date; a sample picked on the chart reaches onTimeSelected as an Instant, and unbind
 * detaches the listener.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.chart.setData
import com.zenbetor.vicare.view.chart.ChartLayout
import com.zenbetor.vicare.view.chart.ChartViewportLayout
import com.zenbetor.vicare.view.chart.part.ChartGrid
import com.zenbetor.vicare.view.chart.part.ChartSeriesLine
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars
import com.zenbetor.vicare.view.chart.part.SelectionAnchorLayout
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartTimePeriodSamplesScale
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import java.time.Instant
import java.util.Date
import java.util.TimeZone
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import androidx.viewbinding.ViewBindings
import unnamed.ThermalEnergyBalanceChartItem as EnergyBalanceData

class EnergyBalanceChartModel(
    var model: EnergyBalanceData,
    private val onTimeSelected: (Instant) -> Unit,
    ) : BindableItem<ViewBinding>() {

    /** The model under the name the dispatchers' compiled lambdas read it by. */
    val data: EnergyBalanceData get() = model

    /**
     * Computed once from the constructor's model. A model assigned later by a payload bind keeps
     * the original mode, and chartData and the lazy series below stay as first built.
     */
    private val isEnergyMode: Boolean = TimeFrames.isDaysPeriod(model.timeFrame)

    /**
     * Lazy, so each conversion runs only when chartData's initializer reads it; the series of the
     * mode not in use are never built.
     */
    private val heatingSeries  by lazy { model.heatingConsumption.toChartEntries("heating") }
    private val thermalSeries  by lazy { model.thermalConsumption.toChartEntries("thermal") }
    private val secondarySeries by lazy { model.secondaryConsumption?.toChartEntries("secondary") }
    private val outputSeries   by lazy { model.thermalOutput?.toChartEntries("output") }

   private val energyLineSeries   by lazy { model.energyConsumption.toChartEntries("energy") }
    private val gasLineSeries      by lazy { model.gasConsumption?.toChartEntries("gas") }
    private val thermalLineSeries  by lazy { model.thermalOutput.toChartEntries("thermal") }

    // Determina se gli anchor di selezione sono visibili o se ci sono solo i placeholder della scala
    private var hasVisibleSeries = true

    /**
     * Kotlin runs property initializers in declaration order, so hasVisibleSeries already holds
     * true when this block may set it to false; declared below, it would be reset to true. The
     * zero series takes its keys from energy if non-empty, else from gas if present and non-empty,
     * else from thermal output even when empty.
     */
    val chartData: TimeSeriesStore = TimeSeriesStore(null).apply {
        if (isEnergyMode) {
            addSeries(energyLineSeries)
            gasLineSeries?.let { addSeries(it) }
            addSeries(thermalLineSeries)
        } else {
            addSeries(heatingSeries)
            secondarySeries?.let { addSeries(it) }
            addSeries(thermalSeries)
            outputSeries?.let { addSeries(it) }
        }
        // Example: a period with no consumption adds no entries, so the placeholders keep the time
        // scale filled, and renderChart later hides both selection anchors.
        if (chartEntries.isEmpty()) {
            hasVisibleSeries = false 
            addSeries(StackedChartItem2.ScalePlaceholders.createPlaceholders(model.timeFrame))
        }
        // Zero-valued "fake series" over every key of the first non-empty consumption map
        addSeries(
            TimeSeries.fromEntries(
                (model.energyConsumption.takeIf { it.isNotEmpty() }
                    ?: model.gasConsumption?.takeIf { it.isNotEmpty() }
                    ?: model.thermalOutput)
                    .map { (key, _) -> 0f to key }
            ).toChartEntries(
                title = "fake series",
                timeFrame = model.timeFrame,
                timeZone = model.timeZone,
            )
        )
    }

    override fun getLayout(): Int {
        return R.layout.item_thermal_analysis_energy_balance_chart
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        // Each lookup records its ID first, so a missing view ends the run block and the error
        // names that ID. Both anchors are wrapped in their own bindings, and views checked only
        // for presence are not kept.
        var missingId = R.id.barsSelectionAnchor
        run {
            val barsAnchorView = ViewBindings.findChildViewById(view, R.id.barsSelectionAnchor) ?: return@run
            val barsSelectionAnchor = SelectionAnchorBinding(barsAnchorView as SelectionAnchorLayout)
            missingId = R.id.card
            ViewBindings.findChildViewById(view, R.id.card) as MaterialCardView? ?: return@run
            missingId = R.id.chartBackground
            ViewBindings.findChildViewById(view, R.id.chartBackground) as ChartGrid? ?: return@run
            missingId = R.id.chartLayout
            val chartLayout = ViewBindings.findChildViewById(view, R.id.chartLayout) as ChartLayout? ?: return@run
            missingId = R.id.chartSeriesLineEnergy
            val energyLine = ViewBindings.findChildViewById(view, R.id.chartSeriesLineEnergy) as ChartSeriesLine? ?: return@run
            missingId = R.id.chartSeriesLineGas
            val gasLine = ViewBindings.findChildViewById(view, R.id.chartSeriesLineGas) as ChartSeriesLine? ?: return@run
            missingId = R.id.chartSeriesLineThermal
            val thermalLine = ViewBindings.findChildViewById(view, R.id.chartSeriesLineThermal) as ChartSeriesLine? ?: return@run
            missingId = R.id.chartViewportLayout
            ViewBindings.findChildViewById(view, R.id.chartViewportLayout) as ChartViewportLayout? ?: return@run
            missingId = R.id.datesScale
            val datesScale = ViewBindings.findChildViewById(view, R.id.datesScale) as ChartTimePeriodSamplesScale? ?: return@run
            missingId = R.id.linesSelectionAnchor
            val linesAnchorView = ViewBindings.findChildViewById(view, R.id.linesSelectionAnchor) ?: return@run
            val linesSelectionAnchor = SingleViewBinding(linesAnchorView as SelectionAnchorLayout, 1)
            missingId = R.id.stackedBarsChart
            val stackedBars = ViewBindings.findChildViewById(view, R.id.stackedBarsChart) as ChartSeriesStackedBars? ?: return@run
            missingId = R.id.unit
            val unit = ViewBindings.findChildViewById(view, R.id.unit) as TextView? ?: return@run
            missingId = R.id.valuesScale
            ViewBindings.findChildViewById(view, R.id.valuesScale) as ChartValuesScale? ?: return@run
            return EnergyBalanceChartBinding(
                view as ConstraintLayout,
                barsSelectionAnchor,
                chartLayout,
                energyLine,
                gasLine,
                thermalLine,
                datesScale,
                linesSelectionAnchor,
                stackedBars,
                unit
            )
        }
        Errors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun bind(binding: ViewBinding, position: Int) {
        // Renders only; the selection listener is attached by the payload overload below.
        renderChart(binding as EnergyBalanceChartBinding)
    }

    override fun bind(holder: GroupieViewHolder<ViewBinding>, position: Int, payloads: List<Any>) {
        val binding = holder.binding as EnergyBalanceChartBinding
        val chartLayout = binding.chartLayout

        // Payloads are the newer models returned by getChangePayload. This path does not redraw;
        // it only replaces model and may clear the selection.
        if (payloads.isNotEmpty()) {
            model = payloads.first() as EnergyBalanceData
            // When several payloads are queued, the latest one wins.
            model = payloads.last() as EnergyBalanceData
            
            // Clear the selection when the new data carries no selected date
            if (model.selectedDate == null) {
                // The listener is removed around clearSelection so that clearing the chart does
                // not reach onTimeSelected, then re-added so later taps are still reported.
                val selectionListener = dataListener
                chartLayout.removeSelectionListener(selectionListener)
                chartLayout.clearSelection()
                chartLayout.addSelectionListener(selectionListener)
            }
        } else {
            // Rendering before adding the listener keeps a selection restored from
            // model.selectedDate from being reported back through onTimeSelected.
            renderChart(binding)
            chartLayout.addSelectionListener(dataListener)
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content counts as unchanged when the two TimeSeriesStore objects are equal under
        // TimeSeriesStore's equals.
        return other is EnergyBalanceChartModel && other.chartData == this.chartData
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is EnergyBalanceChartModel && other.model == model
    }

    /**
     * The other item's model becomes the payload that the payload bind above reads back.
     */
    override fun getChangePayload(other: Item<*>): Any? {
        return (other as? EnergyBalanceChartModel)?.model
    }

    override fun unbind(holder: GroupieViewHolder<ViewBinding>) {
        super.unbind(holder)
        val binding = holder.binding as EnergyBalanceChartBinding

        // Detaching the listener before clearing keeps the reset silent. Emptying the series and
        // data then leaves a recycled view holding nothing from this item.
        binding.chartLayout.run {
            removeSelectionListener(dataListener)
            clearSelection()
        }
        binding.stackedBars.seriesToDraw = emptyList()
        binding.chartLayout.setData(null)
    }

    private fun renderChart(binding: EnergyBalanceChartBinding) {
        val bars = binding.stackedBars
        val linesAnchor = binding.linesSelectionAnchor
        val chartLayout = binding.chartLayout
        val barsAnchor = binding.barsSelectionAnchor
        
        // Example: a days-period model with gas data shows the energy, gas and thermal lines and
        // hides the bars, while any other time frame shows only the stacked bars.
        val showLines = isEnergyMode

        // With only placeholders in chartData, both selection anchors are hidden; otherwise only
        // the anchor matching the visible chart type is shown.
        if (hasVisibleSeries) {
            barsAnchor.anchorLayout.visibility = if (showLines) View.GONE else View.VISIBLE
            (linesAnchor.view as SelectionAnchorLayout).visibility = if (showLines) View.VISIBLE else View.GONE
        } else {
            listOf<ViewBinding>(barsAnchor, linesAnchor).forEach { it.root.visibility = View.GONE }
        }

        bars.visibility = if (showLines) View.GONE else View.VISIBLE
        binding.energyLine.visibility = if (showLines) View.VISIBLE else View.GONE
        binding.thermalLine.visibility = if (showLines) View.VISIBLE else View.GONE
        binding.gasLine.visibility = if (showLines && model.gasConsumption != null) View.VISIBLE else View.GONE

        // In bars mode the gas configuration is added only when the model has gas data; in line
        // mode the bars draw nothing.
        bars.seriesToDraw = if (showLines) {
            emptyList()
        } else {
            val context = binding.root.context
            buildList {
                add(ChartSeriesStackedBars.StackedSeriesConfig(
                    style = ChartSeriesStackedBars.StackedSeriesConfig.Style.PlainStyle(context.getColor(R.color.accent_thermal_energy_consumption)),
                    seriesTitle = "energy",
                    source = 0
                ))
                if (model.gasConsumption != null) {
                    add(ChartSeriesStackedBars.StackedSeriesConfig(
                        style = ChartSeriesStackedBars.StackedSeriesConfig.Style.PlainStyle(context.getColor(R.color.accent_energy_gas)),
                        seriesTitle = "gas",
                        source = 0
                    ))
                }
                add(ChartSeriesStackedBars.StackedSeriesConfig(
                    style = ChartSeriesStackedBars.StackedSeriesConfig.Style.PlainStyle(context.getColor(R.color.accent_thermal_energy_output)),
                    seriesTitle = "thermal",
                    source = 1
                ))
            }
        }

        binding.datesScale.mode = TimeFrames.getChartMode(model.timeFrame)
        binding.unit.text = model.unit.toString()

        // Data is set before the selection below, since setSelection uses a sampleId taken from
        // chartData's entries.
        chartLayout.setData(chartData)

        val selectedDate = model.selectedDate
        if (selectedDate != null) {
            val targetDate = Date.from(selectedDate)
            // The selected Instant is matched by equality against each entry's Date payload. When
            // no entry matches, the current chart selection is left unchanged rather than cleared.
            val targetSampleId = chartData.chartEntries.find { entry -> entry.payload == targetDate }?.sampleId
            if (targetSampleId != null) {
                chartLayout.setSelection(targetSampleId)
            }
        } else {
            chartLayout.clearSelection()
        }
    }

    /**
     * Null times from the chart are ignored; only a real Instant reaches onTimeSelected.
     */
    private val dataListener = ChartPointInstantListener { time ->
        val instant = time ?: return@ChartPointInstantListener
        onTimeSelected(instant)
    }

    /** Chart items of a series in this model's time frame and zone. */
    private fun TimeSeries<Float>.toChartEntries(title: String): List<SeriesItem> =
        toChartEntries(title, model.timeFrame, model.timeZone)

    /**
     * Delegates conversion to TimeSeriesConverter with the given time frame and zone; the
     * zero-valued series passes them explicitly.
     */
    private fun TimeSeries<Float>.toChartEntries(
        title: String,
        timeFrame: TimeFrame,
        timeZone: TimeZone,
    ): List<SeriesItem> = TimeSeriesConverter.toChartEntries(this, title, timeFrame, timeZone)
}

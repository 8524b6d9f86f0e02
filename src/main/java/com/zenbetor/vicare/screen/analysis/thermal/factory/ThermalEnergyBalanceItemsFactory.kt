/*
 * Builds the analysis items for the thermal energy balance from an analysis data set. createItems
 * emits, in order, a summary item, a chart item that holds the electricity-consumption and
 * thermal-output series scaled by one shared multiplier, a period item, and then a Co2Item
 * followed by a consumer item for each prototype. Values come from the timeseries point at
 * periodNow, or from the data set's current point when no period is selected.
 */
package com.zenbetor.vicare.screen.analysis.thermal.factory

import android.content.Context
import chartitems.ThermalBalanceSeriesItem
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.screen.analysis.energy.AnalysisItemsFactories
import com.zenbetor.vicare.screen.analysis.energy.factory.AnalysisConsumerItemPrototype
import com.zenbetor.vicare.screen.analysis.factory.AnalysisItemsFactory
import com.zenbetor.vicare.screen.analysis.factory.AnalysisItemsHelper
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.value.Time
import consumeritems.Co2Item
import unnamed.AnalysisItem
import listitems.AnalysisSummaryItem
import unnamed.ListItem
import org.threeten.bp.Instant
import scaling.MultiplierPair
import solver.MultiplierSolver
import java.util.TimeZone
import javax.inject.Inject

class ThermalEnergyBalanceItemsFactory @Inject constructor(val context: Context) :
    AnalysisItemsFactory {
    override val itemsType: Int
        get() = AnalysisItemsFactories.ThermalEnergyBalance.ordinal

    override fun getEmptyItems(newTimeFrame: TimeFrame, constraints: TimeConstraints?): List<AnalysisItem> {
        // No placeholder items are produced for this view.
        return emptyList()
    }

    override fun createItems(
        dataSet: AnalysisDataSet,
        newTimeFrame: TimeFrame,
        periodNow: Instant?,
        constraints: TimeConstraints?
    ): List<AnalysisItem> {
        val items = mutableListOf<AnalysisItem>()
        // A periodNow that matches no timeseries time exactly gives a null current, which is
        // passed to the prototypes as it is.
        val current = if (periodNow != null) {
            dataSet.timeseries.find { it.time == periodNow }
        } else {
            dataSet.current
        }

        val title = R.string.thermal_energy_balance_title

        items.add(AnalysisSummaryItem(title))

        items.add(createBalanceSeries(dataSet, newTimeFrame, periodNow, constraints?.timeZone))
        items.add(AnalysisItemsHelper.createPeriodItem(title, context, newTimeFrame, periodNow, constraints))

        val consumerItems = mutableListOf<ListItem>()
        // Both prototypes are Mandatory and allowed when not selected, so each one yields an item:
        // with its value when getValue returns one, and with a null value otherwise. Only a
        // non-mandatory prototype with no value is dropped.
        prototypes.forEach { prototype ->
            val item = when {
                prototype.getValue(current) != null && (prototype.isAllowedForNotSelected() || periodNow != null) -> {
                    prototype.toItem(prototype.getValue(current), prototype.getUnit(current))
                }
                !prototype.policy.isMandatory() && prototype.getValue(current) == null -> null
                else -> {
                    prototype.toItem(null, prototype.getUnit(current))
                }
            }

            // A dropped prototype adds nothing; otherwise its Co2Item is placed directly before
            // its consumer item.
            consumerItems.addAll(
                if (item == null) emptyList()
                else listOf(
                    Co2Item(item.value * 100),
                    item
                )
            )
        }

        items.addAll(consumerItems)

        return items
    }

    private fun createBalanceSeries(
        dataSet: AnalysisDataSet,
        timeFrame: TimeFrame,
        periodNow: Instant?,
        timeZone: TimeZone?
    ): ThermalBalanceSeriesItem {
        // Each point contributes the largest of its prototype values, with a missing value counted
        // as 0. For example, points {2.5, 8} and {3, missing} give 8 and 3, so max is 8. An empty
        // timeseries gives a max of 0.
        val maxValues = mutableListOf<Float>()
        dataSet.timeseries.forEach { ad ->
            val values = prototypes.map { ad.get(it.property) ?: 0f }
            maxValues.add(values.maxOrNull() ?: return@forEach)
        }
        val max = maxValues.maxOrNull() ?: 0f

        // The base unit is read from the first timeseries point, which is null when the series is
        // empty.
        val productionUnit = ThermalAnalysisProperty.ElectricityConsumptionTotal.unitOf(dataSet.timeseries.firstOrNull())
        // A single multiplier is solved from the overall max and this unit. Both series are built
        // with it, so input and output share one unit on the chart.
        val target = MultiplierSolver.solve(
            MultiplierPair(max, productionUnit.toMultiplier())
        ).multiplier

        val outputUnit = target.convert(productionUnit)

        fun buildSeries(property: ThermalAnalysisProperty) =
            AnalysisItemsHelper.createTimeSeries(dataSet, property, target)

        val inputSeries = buildSeries(ThermalAnalysisProperty.ElectricityConsumptionTotal)
        val outputSeries = buildSeries(ThermalAnalysisProperty.ThermalOutputTotal)

        // If the constraints carry no time zone, the chart falls back to UTC.
        return ThermalBalanceSeriesItem(
            inputSeries,
            outputSeries,
            outputUnit,
            timeFrame,
            periodNow,
            timeZone ?: Time.UTC_TIME_ZONE
        )
    }

    /**
     * The order here sets the order of the consumer items, and these properties are the ones used
     * for the chart maximum.
     */
    private val prototypes = listOf(
        AnalysisConsumerItemPrototype(
            ThermalAnalysisProperty.ElectricityConsumptionTotal,
            R.color.electricity_consumption,
            { R.drawable.ic_electricity_consumption },
            R.string.electricity_consumption_total,
            AnalysisConsumerItemPrototype.Policy.Mandatory,
            isAllowedForNotSelected = true
        ),
        AnalysisConsumerItemPrototype(
            ThermalAnalysisProperty.ThermalOutputTotal,
            R.color.thermal_output,
            { R.drawable.ic_thermal_output },
            R.string.thermal_output_total,
            AnalysisConsumerItemPrototype.Policy.Mandatory,
            isAllowedForNotSelected = true
        )
    )
}

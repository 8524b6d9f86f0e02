/*
 * ProductionSectionFactory builds the production section of an energy analysis list from an
 * AnalysisDataSet. fetchSeries first picks one datapoint: the time-series entry that matches the
 * selected instant, or the summary when nothing is selected. It then checks whether every
 * production value is present, and from that decides, for each fixed prototype (grid feed-in,
 * battery charge, direct consumption, state of charge), whether to list it with a value, without a
 * value, or not at all. It then returns, in this order: a section header, a stacked chart scaled
 * to the peak total, a time-frame label, the total-production row and the prototype rows.
 * getSeries returns no items.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.energy.AnalysisItemsFactories
import com.zenbetor.vicare.screen.analysis.energy.factory.AnalysisConsumerItemPrototype
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import com.zenbetor.viconnect.logic.installation.value.decimal.Multiplier
import java.time.Instant

/**
 * The context is used only when building the time-frame label.
 */
class ProductionSectionFactory(private val context: Context) : AnalysisSeriesProvider {

    /**
     * The list order sets both the chart series order and the row order. State of charge is picked
     * out by its propertyType in several filters, and it is the only prototype that opts out of
     * scaling and of the summary value.
     */
    private val consumerItemPrototypes = listOf(
        AnalysisConsumerItemPrototype(
            propertyType = DomainAnalysisProperty.HemsEnergyProductionToGrid,
            colour = AnalysisConsumerItemPrototype.Colour.Resource(R.color.hems_accent_grid),
            valueSelector = { it?.getValue(DomainAnalysisProperty.HemsEnergyProductionToGrid) },
            label = R.string.screen_energyData_detailed_analysis_production_grid_feed_in,
            policy = AnalysisConsumerItemPrototype.Policy.Mandatory,
        ),
        AnalysisConsumerItemPrototype(
            propertyType = DomainAnalysisProperty.HemsEnergyProductionToStorage,
            colour = AnalysisConsumerItemPrototype.Colour.Resource(R.color.hems_accent_consumption),
            valueSelector = { it?.getValue(DomainAnalysisProperty.HemsEnergyProductionToStorage) },
            label = R.string.screen_energyData_detailed_analysis_production_battery_charge,
            policy = AnalysisConsumerItemPrototype.Policy.NotMandatory,
        ),
        AnalysisConsumerItemPrototype(
            propertyType = DomainAnalysisProperty.HemsEnergyProductionToConsumption,
            colour = AnalysisConsumerItemPrototype.Colour.Resource(R.color.hems_accent_production),
            valueSelector = { it?.getValue(DomainAnalysisProperty.HemsEnergyProductionToConsumption) },
            label = R.string.screen_energyData_detailed_analysis_production_direct_consumption,
            policy = AnalysisConsumerItemPrototype.Policy.Mandatory,
        ),
        AnalysisConsumerItemPrototype(
            propertyType = DomainAnalysisProperty.HemsStateOfCharge,
            colour = AnalysisConsumerItemPrototype.Colour.Default(),
            valueSelector = { it?.getValue(DomainAnalysisProperty.HemsStateOfCharge) },
            label = R.string.analysis_energyBalance_stateOfCharge,
            fallBackStringRes = R.string.analysis_itemRequiresTapChart_subtitle,
            policy = AnalysisConsumerItemPrototype.Policy.Standalone,
            scalesWithMultiplier = false,
            showsSummaryValue = false,
        ),
    )

    /**
     * Returns an empty list whatever frame or constraints it gets.
     */
    override fun getSeries(
        timeFrame: TimeFrame,
        timeConstraints: TimeConstraints?,
    ): List<AnalysisItem> = listOf()

    override fun fetchSeries(
        analysisDatasetSeries: AnalysisDataSet,
        timeFrame: TimeFrame,
        timeSelection: Instant?,
        timeConstraints: TimeConstraints?,
        gatewayModel: GatewayModel?,
        unitTimeZone: String?,
    ): List<AnalysisItem> {
        // The match needs an exact timestamp; if no entry matches, datapoint is null and every
        // value read from it below is null.
        val datapoint =
            if (timeSelection != null) {
                analysisDatasetSeries.timeseries
                    .find { it.timestamp == timeSelection }
            } else {
                analysisDatasetSeries.summary
            }

        // True only when grid feed-in, battery charge, direct consumption and total production all
        // have values on the datapoint. One missing value, or a null datapoint, makes it false.
        val isAnyChargeProfileEnabled =
            sequenceOf(
                consumerItemPrototypes.asSequence()
                    .filter { it.propertyType != DomainAnalysisProperty.HemsStateOfCharge }.map { it.propertyType },
                sequenceOf(DomainAnalysisProperty.HemsEnergyProductionTotal),
            )
                .flatten()
                .map { property -> datapoint?.getValue(property) }
                .none { data -> data == null }

        // Holds each shown row preceded by its divider; state of charge is kept only when the time
        // frame is a day period.
        val items =
            consumerItemPrototypes
                .filter { it.propertyType != DomainAnalysisProperty.HemsStateOfCharge || isStateOfChargeAvailable(timeFrame) }
                .map { itemPrototype ->
                    // A selected point in time makes the fallback subtitle unnecessary.
                    if (itemPrototype.propertyType == DomainAnalysisProperty.HemsStateOfCharge && timeSelection != null) {
                        itemPrototype.copy(fallBackStringRes = null)
                    } else {
                        itemPrototype
                    }
                }
                .flatMap { itemPrototype ->
                    // Items with a value show it; items shown without a value get none.
                    val listItem =
                        if ((isAnyChargeProfileEnabled || itemPrototype.policy == AnalysisConsumerItemPrototype.Policy.Standalone) &&
                            itemPrototype.valueFor(datapoint) != null &&
                            (itemPrototype.showsSummaryValue || timeSelection != null)
                        ) {
                            // valueFor is called again here with the same datapoint that the
                            // condition above checked for non-null.
                            val value = itemPrototype.valueFor(datapoint)
                            itemPrototype.createListItem(itemPrototype.labelFor(datapoint), value)
                        } else if (!itemPrototype.policy.isShownWithoutValue() && itemPrototype.valueFor(datapoint) == null) {
                            null
                        } else {
                            itemPrototype.createListItem(itemPrototype.labelFor(datapoint), null)
                        }
                    // Each kept row is preceded by a divider that carries the row's id; a dropped
                    // row adds nothing.
                    listItem?.let { listOf(DividerItem(it.id), it) } ?: emptyList()
                }

        // With no rows, the whole section is left out, including header and chart.
        if (items.isEmpty()) return emptyList()

        // The total is formatted only when all production values are present; otherwise a fixed
        // placeholder string is shown.
        val productionSubtitle =
            if (isAnyChargeProfileEnabled) {
                val totalEnergyProductionProperty = DomainAnalysisProperty.HemsEnergyProductionTotal
                val propertyValue = datapoint?.getValue(totalEnergyProductionProperty)
                val propertyUnit = totalEnergyProductionProperty.getUnitForData(datapoint)
                StringResources2.formatValue(propertyUnit, propertyValue)
            } else {
                "\u2010\u2010"
            }
        // The divider added just below takes this item's id, 0.
        val totalProductionItem =
            DetailedSummaryItem(
                0,
                R.string.screen_energyData_detailed_analysis_production_total_production,
                productionSubtitle,
            )
        val tdestinationFromProduction =
            listOf(
                DividerItem(totalProductionItem.id),
                totalProductionItem,
            )

        return buildList {
            add(
                SectionHeader(
                    R.string.screen_energyData_detailed_analysis_section_title_production,
                    R.dimen.margin_0x_screen_horizontal,
                ),
            )
            // Falls back to UTC when no constraints or time zone are given.
            val timeZone = timeConstraints?.timeZone ?: Time.UTC
            // State of charge is charted only for a PeriodTimeFrame whose period is Days.
            val barsData =
                consumerItemPrototypes
                    .filter { it.propertyType != DomainAnalysisProperty.HemsStateOfCharge || timeFrame is PeriodTimeFrame && timeFrame.timePeriod == TimePeriod.Days }
            val stackItemPrototypes =
                consumerItemPrototypes
                    .filter { it.propertyType != DomainAnalysisProperty.HemsStateOfCharge }

            // Sums the three production values at each timestamp, with a missing value counted as
            // 0: grid 1.5, battery null and direct 2.0 give 3.5.
            val totalProductionTimeseries: List<Float> =
                analysisDatasetSeries.timeseries
                    .map { candidate ->
                        stackItemPrototypes
                            .map { decimalPrototype ->
                                val prototypedata = decimalPrototype.propertyType
                                candidate.getValue(prototypedata) ?: 0f
                            }
                            .sum()
                    }
            // The chart scale is taken from the tallest stack; an empty time series gives 0.
            val totalProduction = totalProductionTimeseries.maxOrNull() ?: 0f
            // Reads the unit from the grid property on the last entry, so this line needs a
            // non-empty time series, because last() throws on an empty list.
            val totalProductionUnit = stackItemPrototypes.first().propertyType.getUnitForData(analysisDatasetSeries.timeseries.last())
            // One multiplier, chosen from the peak total and the unit's current multiplier, scales
            // all production series, so the stacked bars share a single unit.
            val multiplier =
                TextUtils3
                    .selectMultiplier(PowerDecimal(totalProduction, totalProductionUnit.multiplier))
                    .multiplier
            val correctedUnit = multiplier.convertUnit(totalProductionUnit)

            // Series follow the prototype order. State of charge gets Multiplier.None, so its
            // values are not rescaled with the production bars.
            val seriesData =
                barsData.map {
                    StackSeries(
                        it.propertyType.getPropertyName(),
                        it.colour.colourRes(),
                        buildTimeSeries(
                            analysisDatasetSeries,
                            it.propertyType,
                            if (it.scalesWithMultiplier) multiplier else Multiplier.None,
                            emptyList(),
                            emptyList(),
                        ),
                    )
                }
            // The chart and the time-frame label below both use the section title's resource id as
            // their long id.
            add(
                StackedChartItem(
                    R.string.screen_energyData_detailed_analysis_section_title_production.toLong(),
                    seriesData.toList(),
                    correctedUnit,
                    timeFrame,
                    timeSelection,
                    timeZone,
                ),
            )

            // Null when nothing is selected, so the label is built without a selected point.
            val pointSelectionInDateRange = timeSelection?.let { TimeSelector.TimePoint(it) }
            add(
                formatTimeFrameLabel(
                    R.string.screen_energyData_detailed_analysis_section_title_production.toLong(),
                    context,
                    timeFrame,
                    pointSelectionInDateRange,
                    timeConstraints,
                ),
            )

            addAll(tdestinationFromProduction)
            addAll(items)
        }
    }

    /**
     * State of charge is charted and listed only for a day period, the same condition the chart's
     * bar data applies.
     */
    private fun isStateOfChargeAvailable(timeFrame: TimeFrame): Boolean = TimeFrames.isDaysPeriod(timeFrame)

    /**
     * Returns the enum ordinal, so reordering AnalysisItemsFactories changes this value.
     */
    override fun order(): Int = AnalysisItemsFactories.ProductionSection.ordinal
}

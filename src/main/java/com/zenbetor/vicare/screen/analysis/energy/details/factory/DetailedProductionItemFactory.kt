/*
 * Builds the production section of the energy analysis screen from an AnalysisDataSet. createItems
 * picks one data point: the one matching the selected instant, or the latest one. It checks
 * whether every mandatory property and the production total have values, then turns each prototype
 * into list entries, shown with or without their value. It puts a header, a chart item from
 * createDetailedItem, a time-frame item and a total summary ahead of those entries. The list and
 * the chart both read the shared prototypes list, but each filters StateOfCharge by the time frame
 * with its own rule.
 */
package com.zenbetor.vicare.screen.analysis.energy.details.factory

import android.content.Context
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.screen.analysis.energy.AnalysisItemsFactories
import com.zenbetor.vicare.screen.analysis.energy.factory.AnalysisConsumerItemPrototype
import com.zenbetor.vicare.screen.analysis.factory.AnalysisItemsFactory
import com.zenbetor.vicare.screen.analysis.factory.AnalysisItemsHelper
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.hems.EnergyAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import com.zenbetor.viconnect.logic.installation.value.decimal.Multiplier
import unnamed.TimeFrameUtils
import formatting.PropertyFormatter
import formatting.ValueConverter
import analysisitems.SummaryItem
import analysisitems.Co2Item
import analysisitems.PropertySeries
import analysisitems.AnalysisDetailItem
import unnamed.AnalysisItem
import listitems.AnalysisSummaryItem
import quantity.MultiplierPair
import scaling.MultiplierSolver
import di.Injectable
import java.util.TimeZone
import org.threeten.bp.Instant

/**
 * Context is used only to build the time-frame item in createItems.
 */
class DetailedProductionItemFactory @Injectable constructor(
    private val context: Context,
) : AnalysisItemsFactory {

    /**
     * Uses the enum ordinal, so reordering the AnalysisItemsFactories entries changes the returned
     * section number.
     */
    override fun getSection(): Int {
        return AnalysisItemsFactories.ProductionSection.ordinal
    }

    /**
     * Returns no items for any time frame; this factory only yields items built from data in
     * createItems.
     */
    override fun getItemsForTimeFrame(
        newTimeFrame: TimeFrame,
        constraints: TimeConstraints?
    ): List<AnalysisItem> = emptyList()

    override fun createItems(
        dataSet: AnalysisDataSet,
        newTimeFrame: TimeFrame,
        instant: Instant?,
        constraints: TimeConstraints?,
    ): List<AnalysisItem> {
        // With an instant, only an exact match in the timeseries counts. If nothing matches, data
        // is null, the mandatory check fails and no prototype gets a value.
        val data = if (instant != null) {
            dataSet.timeseries.firstOrNull { it.instant == instant }
        } else {
            dataSet.latestData
        }
        // For example, if the values for grid, consumption and EnergyProductionTotal are present,
        // this is true even when the storage value is missing, because storage is NotMandatory.
        val areAllItemsAreAvailable = areAllMandatoryPropertiesAvailable(data)

        // A prototype shows its value only if mandatory data is complete or it is Standalone, it
        // has a value, and it is allowed without a selection or an instant is given. Failing that,
        // a Mandatory prototype or one with a value still appears without its value. For example,
        // if the total is missing, a storage value of 2.0 falls to the second branch. Anything
        // else is dropped.
        val items = prototypes
            .filter { prototype ->
                // Special case for StateOfCharge
                // For all other properties we don't care for the timeframe
                prototype.property != EnergyAnalysisProperty.StateOfCharge
                        || TimeFrameUtils.supportsStateOfCharge(newTimeFrame)
            }
            .flatMap { prototype ->
                when {
                    (areAllItemsAreAvailable || prototype.policy.isStandalone()) &&
                            prototype.getValue(data) != null &&
                            (prototype.isAllowedForNotSelected() || instant != null) ->
                        prototype.toItem(prototype.getValue(data), prototype.getUnit(data))
                    // Mandatory items and items with a value are still shown, without their value
                    prototype.policy.isMandatory() || prototype.getValue(data) != null ->
                        prototype.toItem(null, prototype.getUnit(data))
                    else -> null
                }?.let {
                    // Each kept item becomes two entries: a Co2Item with the same id, followed by
                    // the item itself.
                    listOf(
                        Co2Item(it.id),
                        it
                    )
                } ?: emptyList()
            }

        // An empty list here suppresses the whole section, including the header, chart and total.
        if (items.isEmpty()) {
            return emptyList()
        }

        // The total is formatted only when all mandatory values and the total exist. Otherwise a
        // fixed placeholder string is shown.
        val totalValueItem = SummaryItem(
            0,
            footerResId = R.string.analysis_energy_ip_value_production_footer_total,
            valueString = if (areAllItemsAreAvailable) {
                PropertyFormatter.format(
                    EnergyAnalysisProperty.EnergyProductionTotal,
                    data
                )
            } else "\u2010\u2010"
        )

        // Order of the result: header, chart, time-frame item, total, then the entry pairs in
        // prototype order.
        return listOf(
            AnalysisSummaryItem(R.string.analysis_energy_ip_value_production_header),
            createDetailedItem(
                dataSet,
                newTimeFrame,
                instant,
                timeZone = constraints?.timeZone
            ),
            AnalysisItemsHelper.createTimeFrameItem(
                R.string.analysis_energy_ip_value_production_header,
                context,
                newTimeFrame,
                instant,
                constraints
            ),
            totalValueItem
        ) + items
    }

    private fun createDetailedItem(
        dataSet: AnalysisDataSet,
        timeFrame: TimeFrame,
        instant: Instant?,
        timeZone: TimeZone?,
    ): AnalysisDetailItem {

        // This uses a stricter rule than createItems: StateOfCharge is charted only for a
        // PeriodTimeFrame of Days, whatever TimeFrameUtils allows.
        val properties = prototypes
            .filter { prototype ->
                // Special case for StateOfCharge for only Days timeframe
                // For all other properties we don't care for the timeframe
                // StateOfCharge is supported only for Days timeFrame
                prototype.property != EnergyAnalysisProperty.StateOfCharge
                        || (timeFrame is PeriodTimeFrame && timeFrame.period == TimePeriod.Days)
            }

        // StateOfCharge is always left out of the maximum and the unit choice, for every time
        // frame.
        val nonStateOfCharge = prototypes.filter {
            it.property != EnergyAnalysisProperty.StateOfCharge
        }

        // For each data point, the non-StateOfCharge values are summed with missing values counted
        // as 0, and the largest sum is kept. For example, points 1+2+3=6 and 4+0+1=5 give 6. An
        // empty timeseries gives 0.
        val maxValue = dataSet.timeseries.maxOfOrNull { analysisData ->
            nonStateOfCharge.map {
                analysisData.getValue(it.property) ?: 0F
            }.sum()
        } ?: 0F

        // The unit comes from the first non-StateOfCharge prototype, read from the first data
        // point, or from null when the timeseries is empty. first() relies on that filtered list
        // being non-empty.
        var unit = nonStateOfCharge.first().property.getUnit(dataSet.timeseries.firstOrNull())
        // The same multiplier is applied both to the unit and to every scalable series, so the
        // axis label matches the scaled values.
        val multiplierData = MultiplierSolver.solve(
            MultiplierPair(maxValue, unit.toMultiplier())
        )
        val multiplier = multiplierData.value
        unit = multiplier.applyTo(unit)

        val propertySeries = properties.map { prototype ->
            PropertySeries(
                headResourceId = prototype.property.getPropertyName(),
                indicatorColorRes = prototype.indicatorColorRes,
                timeSeries = AnalysisItemsHelper.createTimeSeries(
                    dataSet = dataSet,
                    property = prototype.property,
                    multiplier = if (prototype.isScalable()) {
                        multiplier
                    } else {
                        // Prototypes that are not scalable keep their raw values.
                        Multiplier.None
                    }
                )
            )
        }.toList()

        // If the constraints or their time zone are missing, the chart falls back to UTC.
        return AnalysisDetailItem(
            titleRes = R.string.analysis_energy_ip_value_production_header.toLong(),
            propertySeries = propertySeries,
            unit = unit,
            timeFrame = timeFrame,
            highlightInstant = instant,
            timeZone = timeZone ?: Time.UTC_TIME_ZONE
        )
    }

    /**
     * Checks every Mandatory property plus EnergyProductionTotal. all() stops at the first missing
     * value. A null data point returns false, and because the total is always in the sequence, the
     * result is never vacuously true.
     */
    private fun areAllMandatoryPropertiesAvailable(data: AnalysisData?): Boolean {
        return prototypes.asSequence().filter {
            it.policy.isMandatory()
        }.map {
            it.property
        }.plus(EnergyAnalysisProperty.EnergyProductionTotal).map {
            data?.getValue(it)
        }.all {
            it != null
        }
    }

    /**
     * The order here sets the order of both the list pairs and the chart series. Mandatory entries
     * drive areAllMandatoryPropertiesAvailable. StateOfCharge is Standalone, so its value can show
     * even while mandatory values are missing, and its icon is derived from that value through
     * ValueConverter.
     */
    private val prototypes = listOf(
        AnalysisConsumerItemPrototype(
            property = EnergyAnalysisProperty.EnergyProductionToGrid,
            indicatorColorRes = R.color.production_to_grid,
            iconRes = {
                R.drawable.ic_production_to_grid
            },
            descriptionResId = R.string.analysis_energy_ip_value_production_to_grid,
            policy = AnalysisConsumerItemPrototype.Policy.Mandatory
        ),
        AnalysisConsumerItemPrototype(
            property = EnergyAnalysisProperty.EnergyProductionToStorage,
            indicatorColorRes = R.color.production_to_storage,
            iconRes = {
                R.drawable.ic_production_to_storage
            },
            descriptionResId = R.string.analysis_energy_ip_value_production_to_storage,
            policy = AnalysisConsumerItemPrototype.Policy.NotMandatory
        ),
        AnalysisConsumerItemPrototype(
            property = EnergyAnalysisProperty.EnergyProductionToConsumption,
            indicatorColorRes = R.color.production_to_consumption,
            iconRes = {
                R.drawable.ic_production_to_consumption
            },
            descriptionResId = R.string.analysis_energy_ip_value_production_to_consumption,
            policy = AnalysisConsumerItemPrototype.Policy.Mandatory
        ),
        AnalysisConsumerItemPrototype(
            property = EnergyAnalysisProperty.StateOfCharge,
            indicatorColorRes = R.color.state_of_charge,
            iconRes = {
                ValueConverter
                    .fromValue(it)
                    .iconRes
            },
            descriptionResId = R.string.analysis_item_footer_battery_head,
            policy = AnalysisConsumerItemPrototype.Policy.Standalone,
            false,
            false
        ),

        )
}

package com.zenbetor.vicare.screen.analysis.energy.details.factory

import analysisitems.AnalysisDetailItem
import analysisitems.Co2Item
import analysisitems.ConsumerItem
import analysisitems.PropertySeries
import analysisitems.SummaryItem
import android.content.Context
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.analysis.energy.AnalysisItemsFactories
import com.zenbetor.vicare.screen.analysis.energy.factory.AnalysisConsumerItemPrototype
import com.zenbetor.vicare.screen.analysis.factory.AnalysisItemsFactory
import com.zenbetor.vicare.screen.analysis.factory.AnalysisItemsHelper
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.hems.EnergyAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.decimal.Multiplier
import formatters.PropertyFormatter
import formatters.ValueConverter
import unnamed.AnalysisItem
import listitems.AnalysisSummaryItem
import multipliers.MultiplierSolver
import org.threeten.bp.Instant
import selectors.DirectionSelectorItem
import unnamed.TimeFrameUtils
import values.MultiplierPair
import java.util.TimeZone
import javax.inject.Inject

/**
 * The [AnalysisItemsFactory] generating the detailed consumption items of the consumption section,
 * either for the where from page or for the where to page.
 */
class DetailedConsumptionItemFactory @Inject constructor(private val context: Context) : AnalysisItemsFactory {

    /**
     * The title string resource id of this item.
     */
    private val titleId: Long = AppResources.StringIds.detailedConsumption.toLong()

    /**
     * Constants for storing the specific prototypes of this module, including Consumption where from,
     * Consumption where to, and State of Charge.
     */
    private val whereFromPrototypes = listOf(
        AnalysisConsumerItemPrototype(
            property = EnergyAnalysisProperty.EnergyGridToConsumption,
            colorId = AppResources.Colors.grid,
            iconId = { AppResources.DrawableIds.grid },
            titleId = AppResources.StringIds.gridToConsumption,
            policyPerTimeFrame = AnalysisConsumerItemPrototype.Policy.Mandatory
        ),
        AnalysisConsumerItemPrototype(
            property = EnergyAnalysisProperty.EnergyStorageToConsumption,
            colorId = AppResources.Colors.storage,
            iconId = { AppResources.DrawableIds.storage },
            titleId = AppResources.StringIds.storageToConsumption,
            policyPerTimeFrame = AnalysisConsumerItemPrototype.Policy.NotMandatory
        ),
        AnalysisConsumerItemPrototype(
            property = EnergyAnalysisProperty.EnergyProductionToConsumption,
            colorId = AppResources.Colors.production,
            iconId = { AppResources.DrawableIds.production },
            titleId = AppResources.StringIds.productionToConsumption,
            policyPerTimeFrame = AnalysisConsumerItemPrototype.Policy.Mandatory
        )
    )

    private val whereToPrototypes = listOf(
        AnalysisConsumerItemPrototype(
            property = EnergyAnalysisProperty.EnergyConsumptionHousehold,
            colorId = AppResources.Colors.household,
            iconId = { AppResources.DrawableIds.household },
            titleId = AppResources.StringIds.household,
            policyPerTimeFrame = AnalysisConsumerItemPrototype.Policy.Mandatory
        ),
        AnalysisConsumerItemPrototype(
            property = EnergyAnalysisProperty.EnergyConsumptionCarCharger,
            colorId = AppResources.Colors.carCharger,
            iconId = { AppResources.DrawableIds.carCharger },
            titleId = AppResources.StringIds.carCharger,
            policyPerTimeFrame = AnalysisConsumerItemPrototype.Policy.NotMandatory
        ),
        AnalysisConsumerItemPrototype(
            property = EnergyAnalysisProperty.EnergyConsumptionHeatPump,
            colorId = AppResources.Colors.heatPump,
            iconId = { AppResources.DrawableIds.heatPump },
            titleId = AppResources.StringIds.heatPump,
            policyPerTimeFrame = AnalysisConsumerItemPrototype.Policy.NotMandatory
        )
    )

    /**
     * The icon depends on the current charge value, unlike the fixed icons of the other
     * prototypes.
     */
    private val stateOfChargePrototype = AnalysisConsumerItemPrototype(
        property = EnergyAnalysisProperty.StateOfCharge,
        colorId = AppResources.Colors.stateOfCharge,
        iconId = { charge: Float? ->
            ValueConverter.convert(charge).iconId
        },
        titleId = AppResources.StringIds.stateOfCharge,
        policyPerTimeFrame = AnalysisConsumerItemPrototype.Policy.Standalone,
        false,
        false
    )

    /**
     * Property denoting the Consumption Where From section is selected or not.
     * If true, then the active tab is WHERE FROM and the WHERE TO is not active.
     * Otherwise, the WHERE FROM tab is not active and the WHERE TO is active.
     */
    private var fromSelected: Boolean = true

    /**
     * The [Instant] used while the where from page is selected.
     */
    private var fromInstant: Instant? = null

    /**
     * The [Instant] used while the where to page is selected.
     */
    private var toInstant: Instant? = null

    /***********************************************************************************************
     * The following member functions helps to generate the items.
     **********************************************************************************************/

    override fun getFactoryId(): Int {
        // The id is the enum ordinal, so reordering AnalysisItemsFactories changes it.
        return AnalysisItemsFactories.ConsumptionSection.ordinal
    }

    override fun createItems(
        newTimeFrame: TimeFrame,
        constraints: TimeConstraints?
    ): List<AnalysisItem> {
        // Without a data set there is nothing to break down, so this overload always yields an
        // empty list.
        return emptyList()
    }

    override fun createItems(
        dataSet: AnalysisDataSet,
        newTimeFrame: TimeFrame,
        newInstant: Instant?,
        constraints: TimeConstraints?
    ): List<AnalysisItem> {
        // The stored instant for the active page is used, so the two pages keep independent
        // selections.
        val instant = getSelectedInstant()

        // After selecting the data, we will need to know if there is all the data
        // required for each property in order to display the breakdown for that property.
        val selectedData = findDataForInstant(instant, dataSet)
        val active = getActivePrototypes()
        // The total consumption must also be present, not just the mandatory prototypes. If either
        // is missing, values and the total fall back to placeholders.
        val allMandatoryAvailable= areAllMandatoryPropertiesAvailable(active, selectedData)

        val filteredPrototypes = active
            .filter {
                // State of charge is kept only for time frames that support it.
                // createConsumptionSection applies the same filter, so the list rows and the chart
                // series stay in step.
                it.property != EnergyAnalysisProperty.StateOfCharge ||
                        TimeFrameUtils.supportsStateOfCharge(newTimeFrame)
            }
        val itemsPerPrototype: List<ConsumerItem?> =
            filteredPrototypes.map { prototype ->
                val shouldBreakdown = prototype.breakdownWithoutInstant || instant != null
                // A full item needs a non-null value and permission to break down, plus either
                // every mandatory property present or an independent policy. Otherwise mandatory
                // prototypes, and those with a value, still get an empty item so their row stays
                // visible. Any other prototype yields null and is dropped.
                when {
                    (allMandatoryAvailable || prototype.policyPerTimeFrame.isIndependent) &&
                            null != prototype.getValue(selectedData) &&
                            shouldBreakdown -> prototype.createItem(prototype.getValue(selectedData), prototype.getIconId(selectedData))
                    prototype.policyPerTimeFrame.isMandatory ||
                            null != prototype.getValue(selectedData) -> prototype.createItem(null, prototype.getIconId(selectedData))
                    else -> null
                }
            }
        val properties = arrayListOf<AnalysisItem>()
        val consumerItems = itemsPerPrototype.flatMap { item ->
            if (null != item) {
                // Each consumer row is preceded by a Co2Item with the same id, so the output holds
                // pairs in prototype order.
                listOf(Co2Item(item.id), item)
            } else {
                emptyList()
            }
        }
        // With no rows there is nothing to break down, and the summary, chart and navigation are
        // left out too.
        if(consumerItems.isEmpty()) return emptyList()

        // The total is shown only when the breakdown is complete. Otherwise a two-dash placeholder
        // is shown instead of a partial sum.
        val totalConsumption = if (allMandatoryAvailable) {
            PropertyFormatter.format(
                EnergyAnalysisProperty.EnergyConsumptionTotal,
                selectedData,
            )
        } else {
            "\u2010\u2010"
        }
        // The display order is fixed: summary, optional direction selector, chart, time
        // navigation, total, then the consumer rows.
        properties.add(AnalysisSummaryItem(AppResources.StringIds.detailedConsumption))
        if (isShowExtraItem()) {
            properties.add(DirectionSelectorItem(isFromSelected()))
        }
        properties.add(
            createConsumptionSection(
                dataSet,
                newTimeFrame,
                instant,
                constraints?.timeZone,
            ),
        )

        properties.add(
            AnalysisItemsHelper.createTimeNavigationItem(getTitleId(), context, newTimeFrame, instant, constraints),
        )
        properties.add(
            SummaryItem(
                0,
                AppResources.StringIds.totalConsumption,
                totalConsumption,
            ),
        )
        properties.addAll(consumerItems)

        return properties
    }

    /**
     * This method will find the [AnalysisData] of a specific instant.
     *
     * @param queriedInstant the [Instant] in which we would like to get the Analysis Data
     * before we do the breakdown.
     * @param dataSet the [AnalysisDataSet] that will contain that data point, if the
     * [queriedInstant] is not null.
     *
     * @return the [AnalysisData] at [queriedInstant] or 'null' if there is none, or the latest
     * [AnalysisData] if [queriedInstant] is null.
     */
    private fun findDataForInstant(
        queriedInstant: Instant?,
        dataSet: AnalysisDataSet,
    ): AnalysisData? {
        // The match is by exact timestamp equality. No match gives null, so every mandatory check
        // fails and the rows become empty placeholders.
        return if (queriedInstant != null) {
            // find the specific data point of the instant.
            dataSet.timeseries.find { data: AnalysisData ->
                data.timestamp == queriedInstant
            }
        } else {
            // no instant given, take the latest data point.
            dataSet.latest()
        }
    }

    private fun createConsumptionSection(
        dataSet: AnalysisDataSet,
        newTimeFrame: TimeFrame,
        instant: Instant?,
        zone: TimeZone?,
    ): AnalysisDetailItem {
        val prototypes = getActivePrototypes().filter {
            it.property != EnergyAnalysisProperty.StateOfCharge ||
                TimeFrameUtils.supportsStateOfCharge(newTimeFrame)
        }
        val stateOfChargeLessPrototypes = prototypes.filter {
            it.property != EnergyAnalysisProperty.StateOfCharge
        }
        // Peak stacked total across the time series. Each data point sums its non-state-of-charge
        // values, with null counted as 0. For example, points (2, 1, 0.5) and (3, null, 1) give
        // 3.5 and 4, so the peak is 4. An empty series gives 0.
        val firstTotalConsumption = dataSet.timeseries.map { analysisData ->
            stateOfChargeLessPrototypes.map {
                    prototype ->
                analysisData.getValue(prototype.property) ?: 0f
            }.sum()
        }.maxOrNull() ?: 0f

        // The prototype lists are never empty of non-state-of-charge entries, since both page
        // lists hold three, so first() finds one. The unit comes from the first data point, which
        // is null when the series is empty.
        val multiplier = stateOfChargeLessPrototypes.first()
            .property
            .getUnit(dataSet.timeseries.firstOrNull())
            .toMultiplier()
        // The multiplier is solved from the peak total so that every stacked series shares one
        // scale and the largest bar stays readable.
        val maxMultiplier = MultiplierSolver.solve(
            MultiplierPair(firstTotalConsumption, multiplier)
        ).multiplier

        val unit = maxMultiplier.applyTo(
            stateOfChargeLessPrototypes.first()
                .property
                .getUnit(dataSet.timeseries.firstOrNull()),
        )
        val consumptionTimeSeries = prototypes.map { prototype ->
            PropertySeries(
                propertyName = prototype.property.getPropertyName(),
                colorId = prototype.colorId,
                timeSeries = AnalysisItemsHelper.createTimeSeries(
                    dataSet,
                    prototype.property,
                    if (prototype.scalesWithMultiplier) {
                        // Prototypes that don't scale keep their raw values under Multiplier.None,
                        // while the rest use the shared multiplier.
                        maxMultiplier
                    } else {
                        Multiplier.None
                    },
                ),
            )
        }.toList()

        return AnalysisDetailItem(
            titleId = titleId,
            propertySeries = consumptionTimeSeries,
            unit = unit,
            timeFrame = newTimeFrame,
            instant = instant,
            zone = zone ?: Time.UTC_TIME_ZONE,
        )
    }

    /**
     * This will indicate if all of the required data is available to this section.
     *
     * @param itemPrototypes the [List] containing the set of [AnalysisConsumerItemPrototype]
     * serving as a template information for the detailed section part.
     * @param selectedData the [AnalysisData] after finding the specific data given the instant,
     * or the latest piece of information.
     *
     * @return 'true' if all of the [itemPrototypes] with mandatory policies and the total
     * consumption have a value, 'false' otherwise.
     */
    private fun areAllMandatoryPropertiesAvailable(
        itemPrototypes: List<AnalysisConsumerItemPrototype>,
        selectedData: AnalysisData?,
    ): Boolean {
        // With null selectedData every lookup is null, so this returns false.
        return itemPrototypes.asSequence()
            .filter { prototypes ->
                prototypes.policyPerTimeFrame.isMandatory
            }.map { property ->
                property.property
            }.plus(EnergyAnalysisProperty.EnergyConsumptionTotal)
            .map { property ->
                selectedData?.getValue(property)
            }.all { null != it }
    }

    /**
     * This returns a [List] of [AnalysisConsumerItemPrototype] presented on the UI, depending on
     * whether the where from page or where to page is currently selected.
     */
    private fun getActivePrototypes(): List<AnalysisConsumerItemPrototype> {
        // State of charge is always appended last, after the page-specific prototypes.
        return (if (isFromSelected()) whereFromPrototypes else whereToPrototypes) + stateOfChargePrototype
    }

    /**
     * This determines which instant to be used given the page is currently on 'from' or 'to'.
     * By default, the where from page is displayed.
     */
    private fun getSelectedInstant(): Instant? {
        // Each page keeps its own instant; null means the latest data point.
        return if (isFromSelected()) { fromInstant } else { toInstant }
    }

    /***********************************************************************************************
     * Getter functions to allow other objects to interact and retrieve its property
     **********************************************************************************************/
    /**
     * This returns either 'true' or 'false' depending on whether the extra item is to be displayed.
     */
    fun isShowExtraItem(): Boolean {
        return showExtraItem
    }

    /**
     * This returns the title id of this section.
     */
    fun getTitleId(): Long {
        return titleId
    }

    /**
     * This returns a boolean indicating whether the user selects the WHERE FROM page or not.
     */
    fun isFromSelected(): Boolean {
        return fromSelected
    }

    /**
     * This indicates whether to display the extra item or not above the chart.
     */
    private var showExtraItem: Boolean = true

    /***********************************************************************************************
     * Setter functions.
     **********************************************************************************************/
    /**
     * This will determine whether the extra item should be displayed or not. By default, the
     * extra item is displayed.
     *
     * @param show 'true' to display the extra item, 'false' otherwise.
     */
    fun setShowExtraItem(show: Boolean) {
        showExtraItem = show
    }

    /**
     * This will pass in the [Instant] used for the where from page, which will be used to
     * retrieve the consumption breakdown.
     *
     * @param instant the instance of [Instant] for retrieving the [AnalysisData]
     * instance from the [AnalysisDataSet], or 'null' for the latest one.
     */
    fun setFromInstant(instant: Instant?) {
        // This takes effect on the next createItems call while the where from page is selected.
        fromInstant = instant
    }

    /**
     * This will pass in the [Instant] used for the where to page, which will be used to
     * retrieve the consumption breakdown.
     *
     * @param instant the instance of [Instant] for retrieving the [AnalysisData]
     * instance from the [AnalysisDataSet], or 'null' for the latest one.
     */
    fun setToInstant(instant: Instant?) {
        // This takes effect on the next createItems call while the where to page is selected.
        toInstant = instant
    }

    /**
     * This will set whether the where from page is selected or not. By default, the where from
     * page will be displayed.
     *
     * @param selected 'true' to select the where from page, 'false' to select the
     * where to page.
     */
    fun setFromSelected(selected: Boolean) {
        // Switching pages changes both the prototypes used and which stored instant is read.
        fromSelected = selected
    }
}

/*
 * Builds the consumption section of the energy analysis screen as a list of AnalysisItem rows. It
 * holds three fixed sets of prototypes: energy sources, consumers and a standalone state-of-charge
 * item. The mutable dayMode flag decides, through buildVisibleItems, which set is used.
 * fetchSeries picks one data point, either the timeseries entry at the chosen instant or the
 * summary, and checks that the total and the mandatory values exist. It then emits a title, an
 * optional selector, a stacked chart, a time-frame label, the total and one spacer-plus-value pair
 * per item. Callers set dayMode, dayInstant, selectedInstant and showSourceSelector before calling
 * fetchSeries, because it reads them on each call.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.energy.AnalysisItemsFactories
import com.zenbetor.vicare.screen.analysis.energy.factory.AnalysisConsumerItemPrototype
import com.zenbetor.vicare.screen.analysis.energy.factory.AnalysisConsumerItemPrototype.Policy
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsEnergyConsumptionCarCharger1
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsEnergyConsumptionCarCharger2
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsEnergyConsumptionCarCharger3
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsEnergyConsumptionHeatPump
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsEnergyConsumptionHousehold
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsEnergyConsumptionOther2
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsEnergyConsumptionOther3
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsEnergyConsumptionOther4
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsEnergyConsumptionOther5
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsEnergyConsumptionPVImmersionHeater
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsEnergyConsumptionTotal
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsEnergyGridToConsumption
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsEnergyProductionToConsumption
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsEnergyStorageToConsumption
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsStateOfCharge
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.decimal.Multiplier
import java.time.Instant

/**
 * Holds mutable view state between calls to fetchSeries. The context is used only to build the
 * car-charger labels, the other-consumer labels and the time-frame label.
 */
class EnergyConsumptionSection(
    val context : Context,
    val weatherService : BusAddressCommands,
    val dataSource: NotificationParams,
) : AnalysisSeriesProvider {

    /**
     * Items shown while dayMode is true. Grid and direct consumption are Mandatory, so their
     * values and the total must all be present for validData to hold. Battery discharge is not
     * part of that check.
     */
    val sourceItems = listOf(
        AnalysisConsumerItemPrototype(
            key = HemsEnergyGridToConsumption,
            color = AnalysisConsumerItemPrototype.ItemColor.Resource(R.color.hems_accent_grid),
            unitFilter = GridUnitFilter,
            nameResId = R.string.screen_energyData_detailed_analysis_consumption_grid_consumption,
            policy = Policy.Mandatory,
        ),
        AnalysisConsumerItemPrototype(
            key = HemsEnergyStorageToConsumption,
            color = AnalysisConsumerItemPrototype.ItemColor.Resource(R.color.hems_accent_consumption),
            unitFilter = ConverterMapper5,
            nameResId = R.string.screen_energyData_detailed_analysis_consumption_battery_discharge,
            policy = Policy.NotMandatory,
        ),
        AnalysisConsumerItemPrototype(
            key = HemsEnergyProductionToConsumption,
            color = AnalysisConsumerItemPrototype.ItemColor.Resource(R.color.hems_accent_production),
            unitFilter = TimeValueMapper,
            nameResId = R.string.screen_energyData_detailed_analysis_consumption_direct_consumption,
            policy = Policy.Mandatory,
        ),
    )

    /**
     * Car chargers carry no nameResId. fetchSeries names them through IndexedConsumerMapper using
     * carChargerPropertyOrder. All three share CarChargerUnitFilter and differ only in key and
     * colour shade.
     */
    val carChargerItems = listOf(
        AnalysisConsumerItemPrototype(
            key = HemsEnergyConsumptionCarCharger1,
            color = AnalysisConsumerItemPrototype.ItemColor.Resource(R.color.green_50),
            unitFilter = CarChargerUnitFilter,
            policy = Policy.NotMandatory
        ),
        AnalysisConsumerItemPrototype(
            key = HemsEnergyConsumptionCarCharger2,
            color = AnalysisConsumerItemPrototype.ItemColor.Resource(R.color.green_40),
            unitFilter = CarChargerUnitFilter,
            policy = Policy.NotMandatory
        ),
        AnalysisConsumerItemPrototype(
            key = HemsEnergyConsumptionCarCharger3,
            color = AnalysisConsumerItemPrototype.ItemColor.Resource(R.color.green_30),
            unitFilter = CarChargerUnitFilter,
            policy = Policy.NotMandatory
        )
    )

    /**
     * Other consumers also carry no nameResId and are named in fetchSeries through
     * otherPropertyOrder. They share OtherConsumerUnitFilter and differ only in key and shade.
     */
    val otherItems = listOf(
        AnalysisConsumerItemPrototype(
            key = HemsEnergyConsumptionOther2,
            color = AnalysisConsumerItemPrototype.ItemColor.Resource(R.color.green_40),
            unitFilter = OtherConsumerUnitFilter,
            policy = Policy.NotMandatory
        ),
        AnalysisConsumerItemPrototype(
            key = HemsEnergyConsumptionOther3,
            color = AnalysisConsumerItemPrototype.ItemColor.Resource(R.color.green_30),
            unitFilter = OtherConsumerUnitFilter,
            policy = Policy.NotMandatory
        ),
        AnalysisConsumerItemPrototype(
            key = HemsEnergyConsumptionOther4,
            color = AnalysisConsumerItemPrototype.ItemColor.Resource(R.color.green_20),
            unitFilter = OtherConsumerUnitFilter,
            policy = Policy.NotMandatory
        ),
        AnalysisConsumerItemPrototype(
            key = HemsEnergyConsumptionOther5,
            color = AnalysisConsumerItemPrototype.ItemColor.Resource(R.color.green_10),
            unitFilter = OtherConsumerUnitFilter,
            policy = Policy.NotMandatory
        )
    )

    /**
     * Items shown while dayMode is false, in the order used for both rows and chart series:
     * household, heat pump, chargers 1 to 3, PV immersion heater, then others 2 to 5. None of them
     * is Mandatory, so in this mode validData depends only on the total.
     */
    val consumerItems = buildList {
        add(
            AnalysisConsumerItemPrototype(
                key = HemsEnergyConsumptionHousehold,
                color = AnalysisConsumerItemPrototype.ItemColor.Resource(R.color.electricity_90),
                unitFilter = TimeValueMapper8,
                nameResId = R.string.screen_energyData_detailed_analysis_consumption_household,
                policy = Policy.NotMandatory,
            )
        )
        add(
            AnalysisConsumerItemPrototype(
                key = HemsEnergyConsumptionHeatPump,
                color = AnalysisConsumerItemPrototype.ItemColor.Resource(R.color.electricity_100),
                unitFilter = HeatPumpUnitFilter,
                nameResId = R.string.screen_energyData_detailed_analysis_consumption_heat_pump,
                policy = Policy.NotMandatory,
            )
        )
        addAll(carChargerItems)
        add(
            AnalysisConsumerItemPrototype(
                key = HemsEnergyConsumptionPVImmersionHeater,
                color = AnalysisConsumerItemPrototype.ItemColor.Resource(R.color.electricity_110),
                unitFilter = ImmersionHeaterUnitFilter,
                nameResId = R.string.settings_device_pv_immersion_heater,
                policy = Policy.NotMandatory,
            )
        )
        addAll(otherItems)
    }

    /**
     * The Standalone policy lets this row show its value even when validData is false. In
     * fetchSeries it is kept only for day periods, and its subtitle is cleared once a bucket is
     * selected.
     */
    val stateOfCharge = AnalysisConsumerItemPrototype(
        key = HemsStateOfCharge,
        color = AnalysisConsumerItemPrototype.ItemColor.Default(),
        unitFilter = StateOfChargeUnitFilter,
        nameResId = R.string.analysis_energyBalance_stateOfCharge,
        subtitleResId = R.string.analysis_itemRequiresTapChart_subtitle,
        policy = Policy.Standalone,
    )

    /**
     * String resource id converted to Long. It serves as the chart title and as the key passed to
     * the time-frame label.
     */
    val sectionTitleResId = R.string.screen_energyData_detailed_analysis_section_title_consumption.toLong()

    /**
     * Defines whether the energy sources are shown instead of the consumers.
     */
    var dayMode = true
    /**
     * Instant used when dayMode is true. When it is null, fetchSeries reads the summary instead of
     * a timeseries entry.
     */
    var dayInstant: Instant? = null
    /**
     * Instant used when dayMode is false, under the same null rule.
     */
    var selectedInstant: Instant? = null

    /**
     * Defines whether the selector between sources and consumers is shown.
     */
    var showSourceSelector = true

    /**
     * Places this section by the ordinal of ConsumptionSection in AnalysisItemsFactories.
     */
    override fun order() = AnalysisItemsFactories.ConsumptionSection.ordinal

    override fun getSeries(frame: TimeFrame, constraints: TimeConstraints?): List<AnalysisItem> {
        return emptyList()
    }

    /**
     * Renders an [AnalysisItemsFactories.ConsumptionSection] from the [dataSet].
     *
     * It requires a complete set of values for [HemsEnergyConsumptionTotal] and the mandatory items.
     * Otherwise, the total shows a placeholder and only the values of standalone items are shown.
     *
     * Displays the total as the main result.
     * Additionally, displays the individual results for each of its own subcomponents.
     * During daily periods, shows the daily SoC view.
     *
     * @param dataSet the data set containing the analysis data.
     * @param frame the currently selected time span.
     * @param selectedBucketInstant the selected time bucket.
     * @param timeConstraints the optional [TimeConstraints].
     * @param model the optional model.
     * @param screenTitle the optional title of the screen.
     * @return a list of [AnalysisItem]s.
     */
    override fun fetchSeries(
        dataSet: AnalysisDataSet,
        frame: TimeFrame,
        selectedBucketInstant: Instant?,
        timeConstraints: TimeConstraints?,
        model: GatewayModel?,
        screenTitle: String?,
    ): List<AnalysisItem> {
        // Picks the instant by mode. selectedBucketInstant plays no part here; it only decides the
        // SoC subtitle further down.
        val currentInstant = if (dayMode) dayInstant else selectedInstant

        // Fetch the data in accordance with the currently selected bucket instant.
        val data = if (currentInstant != null) {
            // Requires an exact timestamp match. If no entry matches, data is null and validData
            // becomes false.
            dataSet.timeseries.firstOrNull { it.timestamp == currentInstant }
        } else dataSet.summary

        // Check if section contains valid elements for the domains
        val items = buildVisibleItems()
        // In day mode this yields grid, direct consumption and the total. In consumer mode it
        // yields only the total, because no consumer item is Mandatory.
        val domains = items.asSequence()
            .filter { it.policy == Policy.Mandatory }
            .map(AnalysisConsumerItemPrototype::key)
            .plus(sequenceOf(HemsEnergyConsumptionTotal))

        // We require a complete set of data for this section to be shown.
        val validData = domains.none { token -> data?.getValue(token) == null }

        // Keep the SoC only for day periods and name the car chargers and other consumers.
        val items1 = items.filter {
            // The SoC item stays only when TimeFrames.isDaysPeriod(frame) holds; every other key
            // always passes.
            it.key != HemsStateOfCharge || TimeFrames.isDaysPeriod(frame)
        }.map {
            if (it.key == HemsStateOfCharge && selectedBucketInstant != null) {
                // Drops the tap-chart subtitle once a bucket has been selected.
                it.copy(subtitleResId = null)
            } else it
        }.map(
            IndexedConsumerMapper(
                carChargerPropertyOrder,
                { carChargerLabel(context, it) },
                { model?.carChargerName(it) },
            )
        ).map(
            IndexedConsumerMapper(
                otherPropertyOrder,
                { otherConsumerLabel(context, it) },
                { model?.otherConsumerName(it) },
            )
        )

        // An item shows its value only if the data is complete (or it stands alone) and a value is present.
        val rows = items1.flatMap { item ->
            val row = when {
                (validData || item.policy == Policy.Standalone) && item.valueFor(data) != null &&
                    (item.alwaysShowsValue || currentInstant != null) ->
                    item.toItem(item.unitFor(data), item.valueFor(data))
                // Optional items without a value produce no row at all. Any other item that misses
                // the first branch still gets a row with a null value. Example: an item with value
                // 5, alwaysShowsValue false and no current instant skips the first branch. It also
                // fails this branch because its value is present, so it gets a row with a null
                // value.
                !item.policy.isRequired && item.valueFor(data) == null -> null
                else -> item.toItem(item.unitFor(data), null)
            }
            // Each row is preceded by a spacer that shares its id.
            if (row != null) listOf(AnalysisSpacer(row.id), row) else emptyList()
        }

        // The total is formatted only when validData holds, taking its unit from the same data
        // point. Otherwise a placeholder string is shown.
        val totalText = if (validData) {
            val key = HemsEnergyConsumptionTotal
            StringResources2.formatValue(key.getUnitForData(data), data?.getValue(key))
        } else "\u2010\u2010"
        // The total uses id 0, which its spacer shares.
        val total = AnalysisValueItem(
            0,
            R.string.screen_energyData_detailed_analysis_consumption_total_consumption,
            totalText
        )
        val totalRows = listOf(AnalysisSpacer(total.id), total)

        // Output order is: title, optional selector, stacked chart, time-frame label, total, then
        // the item rows.
        return buildList {
            // Build section title and header.
            add(
                SectionTitle(
                    R.string.screen_energyData_detailed_analysis_section_title_consumption,
                    R.dimen.margin_0x_screen_horizontal
                )
            )
            if (showSourceSelector) {
                // The selector state mirrors dayMode.
                val selected = dayMode
                add(WhereFromToSelectorItem(selected))
            }

            val timeZone = timeConstraints?.timeZone

            // Rebuilt from dayMode. Nothing between the two calls changes state, so it matches the
            // items used for the rows above.
            val visibleItems = this@EnergyConsumptionSection.buildVisibleItems()

            // Build the chart items.
            val itemsAndSoc = visibleItems.filter {
                it.key != HemsStateOfCharge || TimeFrames.isDaysPeriod(frame)
            }

            // Stacked components exclude SoC, so its values enter neither the peak sum nor the
            // unit choice.
            val components = itemsAndSoc.filter { it.key != HemsStateOfCharge }

            // Computes the peak stack height. For each timeseries entry it sums the component
            // values, counting missing ones as 0, then takes the largest sum, or 0 when there are
            // no entries. Example: entries summing to 1.2 and 3.4 give 3.4.
            val aggregates = dataSet.timeseries.map { y ->
                components.map { c -> y.getValue(c.key) ?: 0f }.sum()
            }.maxOrNull() ?: 0f

            // The unit comes from the first component's key and the last entry. The visible list
            // always begins with a source or consumer item, so first() has an element.
            val mostLikelyUnit = components.first().key.getUnitForData(dataSet.timeseries.lastOrNull())

            val base = mostLikelyUnit.multiplier
            // PowerDecimal picks a multiplier for the peak relative to the base unit's multiplier.
            // The chart unit is then converted to match, so the axis agrees with the scaled
            // series.
            val bestMultiplier = PowerDecimal(aggregates, base).selectMultiplier().multiplier
            val finalUnit = bestMultiplier.convertUnit(mostLikelyUnit)

            // Keys of items whose policy is required. They are passed to every series build as
            // history properties.
            val historyProperties = itemsAndSoc.filter { it.policy.isRequired }.map { it.key }

            // Map all items to their time series
            add(StackedChartItem(
                chartTitle = sectionTitleResId,
                series = itemsAndSoc.map { item ->
                    val property = item.key
                    // Only items with perspective set are scaled by bestMultiplier; the others use
                    // Multiplier.None. The SoC key is always passed as the forecast property.
                    StackSeries(
                        sectionTitle = item.key.getPropertyName(),
                        color = item.color.colorRes,
                        buckets = dataSet.buildTimeSeries(
                            property = property,
                            stepSize = if (item.perspective) bestMultiplier else Multiplier.None,
                            historyProperties = historyProperties,
                            forecastProperties = listOf(stateOfCharge.key)
                        )
                    )
                },
                chartUnit = finalUnit,
                frame = frame,
                instant = currentInstant,
                timeZone = timeZone ?: Time.UTC
            ))

            // The label marks the current instant as selected, or shows no selection when the
            // instant is null.
            add(
                formatTimeFrameLabel(
                    sectionTitleResId,
                    context,
                    frame,
                    currentInstant?.let { ChartSelection.Selected(it) },
                    timeConstraints
                )
            )
            addAll(totalRows)
            addAll(rows)
        }
    }

    /**
     * Returns the source items in day mode and the consumer items otherwise, always followed by
     * the SoC item. fetchSeries calls this twice and relies on both results matching.
     */
    fun buildVisibleItems(): List<AnalysisConsumerItemPrototype> = buildList {
        when {
            dayMode -> addAll(sourceItems)
            else -> addAll(consumerItems)
        }
        this += stateOfCharge
    }

    companion object {
        /**
         * Index for each other-consumer key, handed together with the label lambdas to
         * IndexedConsumerMapper. The numbering runs from 2 to 5.
         */
        @JvmField
        val otherPropertyOrder: Map<DomainAnalysisProperty, Int> = mapOf(
            HemsEnergyConsumptionOther2 to 2,
            HemsEnergyConsumptionOther3 to 3,
            HemsEnergyConsumptionOther4 to 4,
            HemsEnergyConsumptionOther5 to 5
        )

        /**
         * Index for each car-charger key, from 1 to 3, used the same way.
         */
        @JvmField
        val carChargerPropertyOrder: Map<DomainAnalysisProperty, Int> = mapOf(
            HemsEnergyConsumptionCarCharger1 to 1,
            HemsEnergyConsumptionCarCharger2 to 2,
            HemsEnergyConsumptionCarCharger3 to 3
        )
    }
}

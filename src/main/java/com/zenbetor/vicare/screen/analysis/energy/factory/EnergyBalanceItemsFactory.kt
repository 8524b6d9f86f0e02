/*
 * Builds the energy balance section of the analysis list. The order it adds items in is a header,
 * one chart, a time selector, and then a value row for each applicable prototype, with a spacer
 * before each row. The chart puts production and consumption bars on one shared scale and draws
 * state of charge as a line. The rows show values for either the selected date or the latest data
 * point. order() places the section by the ordinal of the EnergyBalance factory entry.
 */
package com.zenbetor.vicare.screen.analysis.energy.factory

import android.content.Context

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.energy.AnalysisItemsFactories
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.decimal.Multiplier

import java.time.Instant

import kotlin.math.max

import unnamed.AnalysisSpacer
import unnamed.ApiMapper
import unnamed.AnalysisSeriesProvider
import unnamed.EnergyBalanceChartItem
import unnamed.PowerDecimal
import unnamed.ResultMapper
import unnamed.SectionHeader
import unnamed.TimeSelector
import unnamed.AnalysisItem
import unnamed.AnalysisRow
import unnamed.TimeFrames
import unnamed.TextUtils3
import unnamed.timeSelectionItem
import unnamed.toChartSeries

class EnergyBalanceItemsFactory(
    private val context: Context,
) : AnalysisSeriesProvider {

    override fun order() = AnalysisItemsFactories.EnergyBalance.ordinal

    /**
     * Production and consumption rows always appear because their policy is Mandatory. State of
     * charge appears only when a value exists, and it carries a subtitle asking the user to tap
     * the chart.
     */
    private val prototypes = listOf(
        AnalysisConsumerItemPrototype(
            analysisProperty = DomainAnalysisProperty.HemsEnergyProductionTotal,
            metaData = AnalysisConsumerItemPrototype.MetaData.Color(colorRes = R.color.hems_accent_production),
            mapper = { ResultMapper.DoubleValueMapper(it) },
            titleRes = R.string.analysis_energyBalance_production,
            subtitleRes = null,
            policy = AnalysisConsumerItemPrototype.Policy.Mandatory
        ),
        AnalysisConsumerItemPrototype(
            analysisProperty = DomainAnalysisProperty.HemsEnergyConsumptionTotal,
            metaData = AnalysisConsumerItemPrototype.MetaData.Color(colorRes = R.color.hems_accent_consumption),
            mapper = { ApiMapper.DoubleValueMapper(value = it) },
            titleRes = R.string.analysis_energyBalance_consumption,
            subtitleRes = null,
            policy = AnalysisConsumerItemPrototype.Policy.Mandatory
        ),
        AnalysisConsumerItemPrototype(
            analysisProperty = DomainAnalysisProperty.HemsStateOfCharge,
            metaData = AnalysisConsumerItemPrototype.MetaData.Default(),
            mapper = { ResultMapper.StateOfChargeLevelMapper(it) },
            titleRes = R.string.analysis_energyBalance_stateOfCharge,
            subtitleRes = R.string.analysis_itemRequiresTapChart_subtitle,
            policy = AnalysisConsumerItemPrototype.Policy.NotMandatory
        ),
    )

    override fun fetchSeries(
        data: AnalysisDataSet,
        rangeHighlight: TimeFrame,
        detailedSelectedDate: Instant?,
        timeConstraints: TimeConstraints?,
        gatewayModel: GatewayModel?,
        gatewaySerial: String?
    ): List<AnalysisItem> {

        val items = mutableListOf<AnalysisItem>()

        // A selected date needs an exact timestamp match in the timeseries, so a date with no
        // matching point gives null rather than the nearest point. Without a selection, the latest
        // data point is used.
        val detailedDataPoint = if (detailedSelectedDate != null) {
            data.timeseries.firstOrNull { it?.timestamp == detailedSelectedDate }
        } else {
            data.latest()
        }

        items.add(
            SectionHeader(
                R.string.analysis_energyBalance_sectionHeader,
                R.dimen.margin_0x_screen_horizontal
            )
        )

        // chart
        val timeZone = timeConstraints?.timeZone
        // The largest value across both bar series sets the scale, so production and consumption
        // stay comparable. For example, a production peak of 3200 and a consumption peak of 4500
        // give 4500. A series with no values counts as 0f.
        val maxValue = max(
            data.dataPoints().mapNotNull {
                it.value(
                    DomainAnalysisProperty.HemsEnergyProductionTotal
                )
            }.maxOrNull() ?: 0f,
            data.dataPoints().mapNotNull {
                it.value(
                    DomainAnalysisProperty.HemsEnergyConsumptionTotal
                )
            }.maxOrNull() ?: 0f
        )
        // The timeseries must not be empty here, because first() throws on an empty list.
        val productionUnit = DomainAnalysisProperty.HemsEnergyProductionTotal.getUnitForData(data.timeseries.first())
        // The multiplier is picked from the peak value in the production unit's own magnitude. It
        // is then applied to both bar series, and the axis unit is converted to match.
        val multiplier = TextUtils3.selectMultiplier(PowerDecimal(maxValue, productionUnit.multiplier)).multiplier
        val chartUnit = multiplier.convertUnit(productionUnit)
        items.add(
            EnergyBalanceChartItem(
                barsAData = data.toChartSeries(
                    DomainAnalysisProperty.HemsEnergyProductionTotal,
                    multiplier,
                    emptyList(),
                    emptyList(),
                ),
                barsBData = data.toChartSeries(
                    DomainAnalysisProperty.HemsEnergyConsumptionTotal,
                    multiplier,
                    emptyList(),
                    emptyList(),
                ),
                lineData = data.toChartSeries(
                    DomainAnalysisProperty.HemsStateOfCharge,
                    Multiplier.None,
                    emptyList(),
                    emptyList(),
                ),
                unit = chartUnit,
                lineUnit = DomainAnalysisProperty.HemsStateOfCharge.getUnitForData(data.timeseries.first()),
                timeFrame = rangeHighlight,
                highlightedDate = detailedSelectedDate,
                timeZone = timeZone ?: Time.UTC
            )
        )

        // The row-building steps below read values from this point, which may be null when the
        // selected date has no exact match.
        val dataPoint: AnalysisData? = detailedDataPoint
        // The selector's item id is taken from the section header's string resource id.
        items.add(
            timeSelectionItem(
                R.string.analysis_energyBalance_sectionHeader.toLong(),
                context,
                rangeHighlight,
                detailedSelectedDate?.let { TimeSelector.TimePoint(it) },
                timeConstraints
            )
        )

        // The state-of-charge row is kept only for day-period ranges. Once a date is selected, its
        // tap-the-chart subtitle is removed because the hint is no longer needed.
        val prototypes = this.prototypes
            .filter { it.analysisProperty != DomainAnalysisProperty.HemsStateOfCharge || TimeFrames.isDaysPeriod(rangeHighlight) }
            .map {
                if (it.analysisProperty == DomainAnalysisProperty.HemsStateOfCharge &&
                    detailedSelectedDate != null
                ) {
                    it.copy(subtitleRes = null)
                } else {
                    it
                }
            }

        items.addAll(
            prototypes.flatMap {
                val row = when {
                    // A row includes the raw value only when a value exists and either the
                    // prototype shows values without a selection or a date is selected. Example:
                    // consumption with a value, no selected date and showValueWithoutSelection
                    // false falls through to the next branch.
                    it.rawValue(dataPoint) != null && (it.showValueWithoutSelection || detailedSelectedDate != null) ->
                        it.createRow(
                            it.mapValue(dataPoint),
                            it.rawValue(
                                dataPoint
                            )
                        )
                    // Mandatory rows are still created without a raw value. Optional rows appear
                    // only when their value is present, and otherwise they and their spacer are
                    // left out.
                    it.policy.isMandatory() || it.rawValue(dataPoint) != null -> it.createRow(it.mapValue(dataPoint), null)
                    else -> null
                }
                // each row is preceded by a spacer derived from the row's id
                if (row != null) listOf<AnalysisRow>(AnalysisSpacer(row.id * 100L), row) else listOf()
            }
        )

        return items
    }

    /**
     * This factory always returns no items from this path, because its content comes only through
     * fetchSeries.
     */
    override fun getSeries(
        timeFrame: TimeFrame,
        timeConstraints: TimeConstraints?
    ) = emptyList<AnalysisItem>()
}

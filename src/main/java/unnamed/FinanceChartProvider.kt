/*
 * Turns an AnalysisDataSet into the ordered list of finance screen items: a header, a property
 * picker, a stacked chart, a time-frame label, a pill pack per visible series, and disclaimers.
 * Three fixed Series definitions each pair a monetary property with a kWh property, a color and
 * texts. fetchSeries filters them first by availability, which depends on the loading state and
 * the summary values, and then by pickedProperty. The mutable fields are read on each fetchSeries
 * call, so callers set them beforehand. When the visible series report more than one monetary
 * unit, it logs a failure and returns null instead of a list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.energy.AnalysisItemsFactories
import com.zenbetor.vicare.screen.analysis.finance.item.PickedProperty
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.finance.FinanceAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.ActiveHemsType
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.decimal.Multiplier
import unnamed.ComposeUtils.Companion.formatWithUnit
import kotlin.collections.mutableListOf as newListBuilder
import java.time.Instant
import java.time.temporal.ChronoUnit

class FinanceChartProvider(
    private val context: Context
) : AnalysisSeriesProvider {

    /**
     * offsetAppliesToMonetary decides availability while loading and when the summary has no
     * value; visibleByDefault keeps a series even when its monetary value is negative.
     */
    private data class Series(
        val sourcePropertyMonetary: FinanceAnalysisProperty,
        val sourcePropertyKwh: FinanceAnalysisProperty,
        @ColorRes val color: Int,
        @StringRes val titleRes: Int,
        @StringRes val subtitleRes: Int,
        val offsetAppliesToMonetary: Boolean,
        val visibleByDefault: Boolean
    )

    /**
     * This order fixes the order of the picker entries, the stacked chart series and the pills.
     */
    private val properties = listOf(
        Series(
            sourcePropertyMonetary = FinanceAnalysisProperty.ConsumptionTotalMonetary,
            sourcePropertyKwh = FinanceAnalysisProperty.ConsumptionTotalKwh,
            color = R.color.accent_finance_consumption,
            titleRes = R.string.screen_finance_balance_sheet_electricity_cost,
            subtitleRes = R.string.screen_finance_balance_sheet_electricity_cost_subtitle,
            offsetAppliesToMonetary = true,
            visibleByDefault = true),
        Series(
            sourcePropertyMonetary = FinanceAnalysisProperty.SavingsMonetary,
            sourcePropertyKwh = FinanceAnalysisProperty.SavingsKwh,
            color = R.color.accent_finance_savings,
            titleRes = R.string.screen_finance_balance_sheet_savings,
            subtitleRes = R.string.screen_finance_balance_sheet_savings_subtitle,
            offsetAppliesToMonetary = false,
            visibleByDefault = true
        ),
        Series(
            sourcePropertyMonetary = FinanceAnalysisProperty.EarningsMonetary,
            sourcePropertyKwh = FinanceAnalysisProperty.EarningsKwh,
            color = R.color.accent_finance_earning,
            titleRes = R.string.screen_finance_balance_sheet_earnings,
            subtitleRes = R.string.screen_finance_balance_sheet_earnings_subtitle,
            offsetAppliesToMonetary = false,
            visibleByDefault = false
        )
    )

    /**
     * While true, only consumption stays available (or all three if isEstimated), the picker is
     * skipped and pill values show a placeholder.
     */
    var isLoading = false
    var isEstimated = false
    var pickedProperty: PickedProperty = PickedProperty.All
    var activeHemsType: ActiveHemsType = ActiveHemsType.None

    override fun getSeries(
        aggregateTimeFrame: TimeFrame,
        zoom: TimeConstraints?
    ): List<AnalysisItem> {
        // The finance chart is produced only through fetchSeries; this path always yields nothing.
        return listOf()
    }

    override fun fetchSeries(
        data: AnalysisDataSet,
        aggregateTimeFrame: TimeFrame,
        highlightedAt: Instant?,
        constraints: TimeConstraints?,
        model: GatewayModel?,
        deviceId: String?
    ): List<AnalysisItem>? {
        // Items are shown in the order they are added here.
        val analysisBuilder = newListBuilder<AnalysisItem>()

        val summary = data.summary

        val availableProperties = properties
            .filter { series ->
                if (isLoading) {
                    // While loading, the summary is not consulted: consumption is always kept, and
                    // savings and earnings are kept only when isEstimated is set.
                    return@filter isEstimated.or(series.offsetAppliesToMonetary)
                }

                val value = summary
                    ?.getValue(series.sourcePropertyMonetary)
                    ?.toFloat()

                // Example: earnings (not visible by default) at -3.2 is dropped, while at 0 or 5
                // it is kept; savings is kept at any value; with no value only consumption
                // survives.
                if (value != null) series.visibleByDefault || value >= 0.0f
                else series.offsetAppliesToMonetary
            }

        // A Single pick keeps just its matching series, so picking a property that is no longer
        // available leaves the chart and pills empty.
        val visibleProperties = availableProperties
            .filter { series ->
                when (val pickedProperty = pickedProperty) {
                    is PickedProperty.All -> true
                    is PickedProperty.Single -> series.sourcePropertyMonetary == pickedProperty.property
                }
            }

        analysisBuilder.add(
            SectionHeader(
                R.string.screen_finance_section_header_chart,
                R.dimen.margin_0x_screen_horizontal)
        )

        if (!isLoading) {
            // property picker
            newListBuilder<PickedPropertyItem>()
                .also { propertyItems ->

                    arrayListOf<PickedPropertyItem>().apply {
                        // Each available series becomes one picker entry, selected only when it is
                        // the currently picked single property.
                        availableProperties.mapTo(this) { serie ->
                            PickedPropertyItem(
                                propertyItem = PickedProperty.Single(serie.sourcePropertyMonetary),
                                name = context.getString(serie.titleRes),
                                isSelected = pickedProperty.let {
                                    it is PickedProperty.Single && it.property == serie.sourcePropertyMonetary
                                })
                        }
                    }
                        .apply {
                            // With one available series no picker is added at all; with three, the
                            // list becomes All followed by the three entries, four in total.
                            if (size > 1) {
                                propertyItems += PickedPropertyItem(
                                    propertyItem = PickedProperty.All,
                                    name = context.getString(R.string.common_all),
                                    isSelected = pickedProperty is PickedProperty.All)
                                propertyItems.addAll(this)
                            }
                        }
                }
                .toList()
                .takeIf { it.isNotEmpty() }
                ?.let { propertyItems -> PropertySelectorItem(propertyItems) }
                ?.let { selectorItem -> analysisBuilder.add(selectorItem) }
        }

        // Without constraints, timestamps are shown in UTC.
        val timeZone = constraints?.timeZone ?: Time.UTC

        // chart
        val stackedSeries = visibleProperties.mapTo(ArrayList()) { serie ->
            StackSeries(
                name = serie.sourcePropertyMonetary.propertyName,
                color = serie.color,
                series = buildTimeSeries(
                    set = data,
                    property = serie.sourcePropertyMonetary,
                    multiplier = Multiplier.None,
                    list = listOf(),
                    list1 = listOf()
                )
            )
        }

        // When the summary is null, every entry maps to null, so the set is {null}; that has size
        // 1 and falls back to Unit.Empty below.
        val units = visibleProperties
            .map { serie -> serie.sourcePropertyMonetary.getUnitForData(summary ?: return@map null) }
            .toSet()

        // Two or more distinct units, for example two currencies, skip this branch and end in the
        // failure below.
        if (units.size <= 1) {
            val unit = units.firstOrNull() ?: Unit.Empty
            val chartItem = ChartItem(
                series = stackedSeries,
                unit = unit,
                timeFrame = aggregateTimeFrame,
                selectedDate = highlightedAt,
                timeZone = timeZone
            )
            analysisBuilder.add(chartItem)

            val timeSelector =
                if (highlightedAt != null) {
                    // For a day view the highlight covers a 15-minute range starting at the
                    // instant; any other frame highlights a single point.
                    if (aggregateTimeFrame is PeriodTimeFrame && aggregateTimeFrame.timePeriod == TimePeriod.Days) {
                        TimeSelector.TimeRange(
                            start = highlightedAt,
                            end = highlightedAt.plus(15L, ChronoUnit.MINUTES))
                    }
                    else TimeSelector.TimePoint(highlightedAt)
                }
                else null

            // The label is added only when formatTimeFrameLabel returns non-null; the header
            // string id is passed as its Long argument.
            analysisBuilder += listOfNotNull(
                formatTimeFrameLabel(
                    l = R.string.screen_finance_section_header_chart.toLong(),
                    context = context,
                    frame = aggregateTimeFrame,
                    selector = timeSelector,
                    constraints = constraints
                )
            )

            // summary
            val currentSummary = if (highlightedAt != null) data
                .timeseries
                .find { it?.timestamp == highlightedAt } else summary
            // With a highlight, the summary is the timeseries entry whose timestamp equals
            // highlightedAt exactly; when there is no match, the divider and pills are omitted.
            if (currentSummary != null) {
                analysisBuilder.add(DividerItem2(null))
                analysisBuilder.add(
                    PillPack(
                        visibleProperties
                            .map { serie ->
                                val propertyColor = serie.color

                                val monetaryProperty = serie.sourcePropertyMonetary
                                val property = serie.sourcePropertyKwh

                                val title = context.getString(serie.titleRes)
                                val subtitle = context.getString(serie.subtitleRes)

                                // Pills read the monetary value and unit from the highlighted or
                                // overall summary, so they follow the chart selection.
                                val value = currentSummary.getValue(monetaryProperty)
                                val unit = monetaryProperty.getUnitForData(currentSummary)
                                // A placeholder replaces the value while loading or when the value
                                // or unit is missing.
                                val formattedValue =
                                    if (value != null && unit != null && !isLoading) value.toFloat().formatWithUnit(unit)
                                    else "\u2010\u2010"

                                // The kWh counterpart of the series is formatted separately and
                                // becomes the pill's last text.
                                val formattedAsterisk = StringResources2.formatValue(
                                    property.getUnitForData(currentSummary),
                                    currentSummary.getValue(property)
                                )

                                PillViewModel(
                                    propertyColor,
                                    null,
                                    title,
                                    subtitle,
                                    formattedValue,
                                    formattedAsterisk
                                )
                            }
                    )
                )
            }

            // The discount disclaimer is added on every successful result; the HEMS lite note is
            // added only for that HEMS type.
            analysisBuilder.add(WarningItem(R.string.screen_finance_discount_included_disclaimer))

            if (activeHemsType == ActiveHemsType.Lite) {
                analysisBuilder.add(WarningItem(R.string.screen_finance_hems_lite_disclaimer))
            }

            return analysisBuilder.toList()
        }

        // Reached only when the visible series carry more than one unit.
        CompatUtils2.failWith("Different monetary units in finance chart are not supported", TaggedLogger("FinanceChartProvider"))
        return null
    }

    /**
     * Placement on the analysis screen follows the FinanceChart ordinal.
     */
    override fun order(): Int = AnalysisItemsFactories.FinanceChart.ordinal
}

/*
 * Builds the label/value pill rows of an analysis report table. Data comes from the summary, or
 * from the timeseries entry matching a focused timestamp. Bar reports with several properties get
 * a total row first, then one row per picked property with its colour attribute and formatted
 * value. sumValues rescales every value to one display unit before adding, and unitSuffix supplies
 * the separator passed to formatValue.
 */
package unnamed

import androidx.annotation.AttrRes as ColorAttr
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory
import com.zenbetor.viconnect.logic.analysis.reports.ReportType
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.math.BigDecimal
import java.time.Instant
import kotlin.math.abs
import unnamed.ValueFormatKt.formatValue

class AnalysisTableBuilder(
    private val stringResolver: ResourceStrings2,
    private val timeFrameKeyMapper: BarReportColors,
    private val seriesTypeResolver: LineReportPropertiesLocator,
    private val labelFormatter: LabelFormatter,
    private val valueFormatter: ContextHolder5
) {


    /**
     * Rows follow the order of reportStub.properties. If there is no data or no property is
     * picked, the result holds only the placeholder total row.
     */
    fun buildRows(
        report: AnalysisDataSet,
        reportStub: PickedReportCategory,
        focusTimeStamp: Instant?
    ): ArrayList<PillViewModel> {

        val rows = ArrayList<PillViewModel>()
        // A null focus selects the summary. Otherwise the first timeseries entry whose timestamp
        // equals the focus is used. When no entry matches, data is null and the placeholder row is
        // returned.
        val data = when (focusTimeStamp) {
            null -> report.summary
            else -> report.timeseries.firstOrNull { it.timestamp == focusTimeStamp }

        }
        if (data == null || reportStub.properties.isEmpty()) {
            rows += totalRow()
            return rows
        }
        // The total row is added only for Bar reports with at least two properties, ahead of the
        // per-property rows.
        if (reportStub.category.reportType == ReportType.Bar && reportStub.properties.size > 1) {
            val scaledProperties = data.convertProperties(reportStub.properties)

            // The display unit is the first non-null unit from the converted properties, so at
            // least one converted unit must be non-null here.
            val displayUnit = scaledProperties.values.filterNotNull().first()
            val totalValue = sumValues(data, reportStub, displayUnit)
            rows += PillViewModel(
                label = stringResolver.getString(R.string.common_total),
                value = formatValue(totalValue, displayUnit, unitSuffix(displayUnit))
            )
        }

        rows += reportStub.properties.map { property ->
            val (temperatureColor, regularColor) = when {
                reportStub.category.reportType == ReportType.Bar -> {

                    BarReportColors.getColorAttr(property) to null
                }
                seriesTypeResolver.createLineStyle(property) is ChartSeriesStackedLines.LineStyle.Stacked -> {
                    null to LineReportPropertiesLocator.getTemperatureColorAttr(property)
                }
                else -> {
                    LineReportPropertiesLocator.getTemperatureColorAttr(property) to null
                }
            }
            val unit = property.getUnitForData(data)
            PillViewModel(
                isTemperature = temperatureColor,
                isRegular = regularColor,
                label = labelFormatter.format(property),
                value = formatValue(data.getValue(property), unit, unitSuffix(unit))
            )
        }

        return rows
    }

    /**
     * The placeholder total row shows two hyphen characters in place of a value.
     */
    fun totalRow(): PillViewModel {
        return PillViewModel(
            label = stringResolver.getString(R.string.common_total),
            value = "\u2010\u2010",
        )
    }


    /**
     * Returns null when no picked property has a value in data. Otherwise it returns the sum of
     * those values, each shifted from its own unit's decimal power to that of displayUnit.
     */
    fun sumValues(
        data: AnalysisData,
        reportStub: PickedReportCategory,
        displayUnit: Unit
    ): Float? {
        val validProperties = reportStub.properties.filter { data.getValue(it) != null }
        return when {
            validProperties.isEmpty() -> null
            else -> {

                var total = 0f
                for (analysisProperty in validProperties) {
                    val value = data.getValue(analysisProperty) ?: 0f
                    val originPrefix = analysisProperty.getUnitForData(data).multiplier
                    // Infinite and NaN values are clamped instead of failing the conversion
                    val valueDecimal = when {
                        // Building from toString keeps the float's short decimal form rather than
                        // its exact binary expansion.
                        abs(value) <= Float.MAX_VALUE -> BigDecimal(value.toString())
                        value == Float.POSITIVE_INFINITY -> BigDecimal.valueOf(Double.MAX_VALUE)
                        else -> BigDecimal.valueOf(Double.MIN_VALUE)
                    }
                    // Example: a value of 1500 in a unit with decimalPower 0, shown in a unit with
                    // decimalPower 3, is moved 3 places left to 1.5.
                    val scaledValue = valueDecimal.movePointLeft(displayUnit.multiplier.decimalPower - originPrefix.decimalPower)
                    total += scaledValue.toFloat()
                }
                total
            }
        }

    }


    internal data class MinMaxData(@StringRes val label: Int, @ColorAttr val color: Int)


    companion object {
        /**
         * Returns an empty string for a null unit or a temperature unit, and a single space for
         * any other unit. The result is passed as the third argument of formatValue.
         */
        fun unitSuffix(unit: Unit?): String {
            if (unit == null) {
                return ""
            }
            return when {
                unit.physicalProperty == Unit.PhysicalProperty.Temperature -> ""
                else -> " "
            }
        }
    }
}

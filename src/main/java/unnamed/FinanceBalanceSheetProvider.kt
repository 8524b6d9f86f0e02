/*
 * Builds at most one finance balance sheet item from an analysis summary. fetchSeries reads each
 * monetary property into a RowData that holds value, unit and mandatory/negative flags. Visibility
 * is then decided from includePv, includeEarnings and the value's sign. Each row's value is
 * formatted, and all texts and flags go into one BalanceSheetItem.
 */
package unnamed

import com.zenbetor.vicare.screen.analysis.energy.AnalysisItemsFactories
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.finance.FinanceAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.time.Instant
import unnamed.BalanceSheetItem as FinanceBalanceSheetItem
import unnamed.ComposeUtils.Companion.formatWithUnit

class FinanceBalanceSheetProvider : AnalysisSeriesProvider {

    /**
     * Set by the caller before fetchSeries and read on every call; both default to false.
     */
    var includeEarnings: Boolean = false
    var includePv: Boolean = false

    /**
     * Position follows the FinanceBalanceSheet entry's ordinal in AnalysisItemsFactories.
     */
    override fun order(): Int = AnalysisItemsFactories.FinanceBalanceSheet.ordinal

    override fun fetchSeries(
        analysisData: AnalysisDataSet,
        timeFrame: TimeFrame,
        instant: Instant?,
        constraints: TimeConstraints?,
        model: GatewayModel?,
        resolvedKey: String?
    ): List<AnalysisItem> {
        val itemList = mutableListOf<AnalysisItem>()
        // Without a summary, nothing is added and the list comes back empty.
        analysisData.summary?.let { data ->

            val useDayGraphUnits =
                timeFrame is PeriodTimeFrame && timeFrame.timePeriod == TimePeriod.Days

            // With includeEarnings false, any non-null value makes this row visible because
            // canBePositive is true. With includeEarnings true, it follows includePv.
            val costWithoutPvRow = RowData.from(FinanceAnalysisProperty.CostWithoutPvMonetary, data)
            val shouldShowCostWithoutPv = costWithoutPvRow.isVisible(includePv, includeEarnings, canBePositive = true)

            val savingsProperty = FinanceAnalysisProperty.SavingsMonetary
            val savingsValue = data.getValue(savingsProperty)
            val savingsUnit = savingsProperty.getUnitForData(data)
            // With includeEarnings set, the savings row follows includePv; otherwise it shows
            // whenever a savings value exists.
            val shouldShowSavings = if (includeEarnings) includePv else savingsValue != null

            val consumptionRow = RowData.from(
                FinanceAnalysisProperty.ConsumptionTotalMonetary,
                data,
                mandatory = true
            )
            val basePriceRow = RowData.from(
                FinanceAnalysisProperty.TariffBasePrice,
                data,
                mandatory = true
            )
            // Base price and discount visibility both use this flag, so day periods hide them.
            val shouldShowDetails = !useDayGraphUnits
            // The discount is shown with an inverted sign
            val discountRow = RowData.from(
                FinanceAnalysisProperty.TariffDiscount,
                data,
                mandatory = true,
                negative = true
            )
            val costsRow = RowData.from(
                FinanceAnalysisProperty.CostsTotalMonetary,
                data,
                mandatory = true
            )
            val earningsRow = RowData.from(FinanceAnalysisProperty.EarningsMonetary, data)
            // With includeEarnings false, a value of -3 hides the row while 0 or 3 shows it, and
            // null hides it.
            val shouldShowEarnings = earningsRow.isVisible(includePv, includeEarnings, canBePositive = false)

            val costWithoutPv: String = costWithoutPvRow.formatValue(includeEarnings)
            // Savings is shown with its sign flipped, so 12 becomes -12. It falls back to the
            // placeholder when the value or unit is missing or includeEarnings is set.
            val savings: String =
                if (savingsValue != null && savingsUnit != null && !includeEarnings)
                    (-savingsValue).formatWithUnit(savingsUnit)
                else
                    "\u2010\u2010"
            // The section shows if either its cost-without-PV row or its savings row does.
            val shouldShowSavingsSection = shouldShowCostWithoutPv || shouldShowSavings
            val consumption: String = consumptionRow.formatValue(includeEarnings)
            val basePrice: String = basePriceRow.formatValue(includeEarnings)
            val discount: String = discountRow.formatValue(includeEarnings)
            val costs: String = costsRow.formatValue(includeEarnings)
            val earnings: String = earningsRow.formatValue(includeEarnings)

            itemList.add(
                FinanceBalanceSheetItem(
                    costWithoutPv,
                    shouldShowCostWithoutPv,
                    savings,
                    shouldShowSavings,
                    shouldShowSavingsSection,
                    consumption,
                    basePrice,
                    shouldShowDetails,
                    discount,
                    shouldShowDetails,
                    costs,
                    earnings,
                    shouldShowEarnings,
                    useDayGraphUnits
                )
            )
        }

        return itemList
    }

    override fun getSeries(
        timeFrame: TimeFrame,
        constraints: TimeConstraints?
    ): List<AnalysisItem> {
        // Only fetchSeries builds items; this always returns an empty list.
        return emptyList()
    }

    /**
     * One balance sheet row: the property's value and unit, plus whether the row is mandatory and
     * whether its sign flips when formatted.
     */
    private data class RowData(
        val value: Float?,
        val unit: Unit?,
        val mandatory: Boolean,
        val negative: Boolean,
    ) {
        /**
         * Returns the placeholder when value or unit is null or withPv is true; callers pass
         * includeEarnings as withPv. A negative row formats 4.5 as -4.5.
         */
        fun formatValue(withPv: Boolean): String {
            val value = value
            if (value != null) {
                val unit = unit
                if (unit != null && !withPv) {
                    if (negative) {
                        return (-value).formatWithUnit(unit)
                    }
                    return value.formatWithUnit(unit)
                }
            }
            return "\u2010\u2010"
        }

        /**
         * Callers pass includePv as includeEarnings and includeEarnings as withPv. With withPv
         * set, only includeEarnings or mandatory decide. Otherwise a null value shows only
         * mandatory rows, and a value shows when it is at least 0 or canBePositive holds.
         */
        fun isVisible(includeEarnings: Boolean, withPv: Boolean, canBePositive: Boolean): Boolean {
            if (withPv) {
                return includeEarnings || mandatory
            }
            val value = value ?: return mandatory
            return value >= 0f || canBePositive
        }

        companion object {
            /**
             * Reads the property's value and unit from the same data; both flags default to false.
             */
            fun from(
                property: FinanceAnalysisProperty,
                data: AnalysisData,
                mandatory: Boolean = false,
                negative: Boolean = false
            ): RowData = RowData(data.getValue(property), property.getUnitForData(data), mandatory, negative)
        }
    }
}

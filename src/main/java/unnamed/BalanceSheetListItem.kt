/*
 * Renders one finance balance sheet as a list item. A static row table maps each line of the
 * layout to a title, an optional subtitle, a value formatter, a visibility rule and the child
 * binding it fills. The lines are presumed electricity costs, savings, electricity costs, base
 * price, discount, sum and earnings. initializeViewBinding looks up every required child and fails
 * with the missing view's name. bind walks the table in order, styling and filling each row from
 * financeData, and then toggles the savings divider and disclaimer.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.Divider
import com.zenbetor.vicare.view.TooltipView
import unnamed.ItemFinanceAnalysisBalanceSheetBinding as ItemHolder

class BalanceSheetListItem(private val financeData: BalanceSheetItem) : BindableItem<ViewBinding>() {

    override fun initializeViewBinding(view: View): ViewBinding {
        // id always holds the view being looked up, so the exception at the end names the first
        // child that was missing.
        var id = R.id.basePrice
        // Lookups run in order basePrice, disclaimer, discount, earnings, electricityCosts,
        // presumedElectricityCosts, savings, savingsDivider, sum; a null at any step skips
        // straight to the throw.
        val basePrice = ViewBindings.findChildViewById<View>(view, R.id.basePrice)
        if (basePrice != null) {
            val basePriceBinding = ItemTitleValueBinding.bind(basePrice)
            id = R.id.disclaimer
            val disclaimer = ViewBindings.findChildViewById(view, R.id.disclaimer) as TooltipView?
            if (disclaimer != null) {
                id = R.id.discount
                val discount = ViewBindings.findChildViewById<View>(view, R.id.discount)
                if (discount != null) {
                    val discountBinding = ItemTitleValueBinding.bind(discount)
                    id = R.id.earnings
                    val earnings = ViewBindings.findChildViewById<View>(view, R.id.earnings)
                    if (earnings != null) {
                        val earningsBinding = ItemTitleValueBinding.bind(earnings)
                        id = R.id.electricityCosts
                        val electricityCosts = ViewBindings.findChildViewById<View>(view, R.id.electricityCosts)
                        if (electricityCosts != null) {
                            val electricityCostsBinding = ItemTitleValueBinding.bind(electricityCosts)
                            id = R.id.presumedElectricityCosts
                            val presumedElectricityCosts =
                                ViewBindings.findChildViewById<View>(view, R.id.presumedElectricityCosts)
                            if (presumedElectricityCosts != null) {
                                val presumedElectricityCostsBinding = ItemTitleValueBinding.bind(presumedElectricityCosts)
                                id = R.id.savings
                                val savings = ViewBindings.findChildViewById<View>(view, R.id.savings)
                                if (savings != null) {
                                    val savingsBinding = ItemTitleValueBinding.bind(savings)
                                    id = R.id.savingsDivider
                                    val savingsDivider =
                                        ViewBindings.findChildViewById(view, R.id.savingsDivider) as Divider?
                                    if (savingsDivider != null) {
                                        id = R.id.sum
                                        val sum = ViewBindings.findChildViewById<View>(view, R.id.sum)
                                        if (sum != null) {
                                            val sumBinding = ItemTitleValueBinding.bind(sum)
                                            // Reached only when all nine children exist; the root
                                            // is cast to LinearLayout, so a different root type
                                            // throws ClassCastException.
                                            return ItemHolder(
                                                view as LinearLayout,
                                                basePriceBinding,
                                                disclaimer,
                                                discountBinding,
                                                earningsBinding,
                                                electricityCostsBinding,
                                                presumedElectricityCostsBinding,
                                                savingsBinding,
                                                savingsDivider,
                                                sumBinding
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup returned null; for example a layout lacking discount reports
        // the resource name of R.id.discount.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    @LayoutRes
    override fun getLayout(): Int = R.layout.item_finance_analysis_balance_sheet

    /**
     * Content equality rests on BalanceSheetItem equality; any other item type gives null, which
     * never equals the non-null financeData, so false.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        (other as? BalanceSheetListItem)?.financeData == financeData

    /**
     * Any two balance sheet items count as the same item, so a list diff updates the content in
     * place instead of removing and inserting.
     */
    override fun isSameAs(other: Item<*>): Boolean = (other is BalanceSheetListItem)

    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as ItemHolder).apply {
            // Rows are filled in the companion table's order; each row's binding lambda picks its
            // child binding from this holder.
            rows.forEach { model ->
                val row = model.binding(this)
                val typeface: Int = when (model.bold) {
                    true -> Typeface.BOLD
                    false -> Typeface.NORMAL
                }
                val context = row.root.context
                row.title.text = context.getString(model.title)
                // Keeps the current typeface family and changes only its style to bold or normal.
                row.title.setTypeface(row.title.typeface, typeface)

                // A row without a subtitle hides the subtitle view with GONE so it takes no space.
                model.subTitle
                    ?.let { row.subTitle.text = context.getString(it) }
                    ?: run { row.subTitle.visibility = View.GONE }

                // A null formatted value is shown as two U+2010 hyphen characters as a
                // placeholder.
                row.value.text = model.value(financeData)
                    ?: "\u2010\u2010"

                row.value.setTypeface(row.value.typeface, typeface)
                // isVisible false sets the whole row to GONE, so hidden rows collapse.
                row.root.isVisible = model.show(financeData)
            }
            // Divider and disclaimer visibility come straight from flags on financeData,
            // independent of the row show rules.
            savingsDivider.isVisible = financeData.showSavingsDivider
            disclaimer.isVisible = financeData.showDisclaimer
        }
    }

    private companion object {
        /**
         * Rows for presumed electricity costs and base price are always shown. Electricity costs
         * and sum are also always shown, through the default show. Savings, discount and earnings
         * are shown only when their FinancialValue is not empty; for example, an empty savings
         * value collapses the savings row. Electricity costs, sum and earnings are bold.
         */
        val rows = listOf(
            BalanceSheetRow(
                R.string.screen_finance_balance_sheet_presumed_electricity_costs,
                subTitle = R.string.screen_finance_balance_sheet_presumed_electricity_costs_subtitle,
                value = { it.presumedElectricityCosts.inEuro() },
                show = { true },
                binding = { it.presumedElectricityCosts },
                bold = false
            ),
            BalanceSheetRow(
                R.string.screen_finance_balance_sheet_savings,
                subTitle = R.string.screen_finance_balance_sheet_savings_subtitle,
                value = { it.savings.inEuro() },
                show = { !it.savings.let(FinancialValue::isEmpty) },
                binding = { it.savings },
                bold = false
            ),
            BalanceSheetRow(
                R.string.screen_finance_balance_sheet_electricity_cost,
                subTitle = R.string.screen_finance_balance_sheet_electricity_cost_subtitle,
                value = { it.electricityCost.inEuro() },
                binding = { it.electricityCosts },
                bold = true
            ),
            BalanceSheetRow(
                R.string.screen_finance_balance_sheet_base_price,
                value = { it.basePrice.inEuro() },
                show = { true },
                binding = { it.basePrice },
                bold = false
            ),
            BalanceSheetRow(
                R.string.screen_finance_balance_sheet_discount,
                subTitle = R.string.screen_finance_balance_sheet_discount_subtitle,
                value = { it.discount.inEuro() },
                show = { !it.discount.let(FinancialValue::isEmpty) },
                binding = { it.discount },
                bold = false
            ),
            BalanceSheetRow(
                R.string.screen_finance_balance_sheet_sum,
                value = { it.sum.inEuro() },
                binding = { it.sum },
                bold = true
            ),
            BalanceSheetRow(
                R.string.screen_finance_balance_sheet_earnings,
                subTitle = R.string.screen_finance_balance_sheet_earnings_subtitle,
                value = { it.earnings.inEuro() },
                show = { !it.earnings.let(FinancialValue::isEmpty) },
                binding = { it.earnings },
                bold = true
            )
        )
    }

    /**
     * One table row: title and subTitle are string resource ids, value formats from
     * BalanceSheetItem with null meaning placeholder, show decides visibility and defaults to
     * always, binding selects the child binding, and bold sets the title and value style.
     */
    data class BalanceSheetRow(
        val title: Int,
        val subTitle: Int? = null,
        val value: (BalanceSheetItem) -> String?,
        val show: (BalanceSheetItem) -> Boolean = { true },
        val binding: (ItemHolder) -> ItemTitleValueBinding,
        val bold: Boolean = false
    )
}

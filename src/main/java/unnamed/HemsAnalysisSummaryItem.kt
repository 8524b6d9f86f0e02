/*
 * A Groupie item that shows the summary's autarky and self-consumption percentages. Each appears
 * as a whole-number value with a unit and a one-segment doughnut chart, and taps on each area are
 * forwarded to that value's callback. A null percentage shows placeholder text, drops the unit and
 * hides the chart.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.view.chart.ChartDoughnut

class HemsAnalysisSummaryItem(
    private val summary: SummarySectionItem,
    internal val onAutarkyClick: () -> Unit,
    private val onSelfConsumptionClick: () -> Unit,
) : BindableItem<ViewBinding>() {

    override fun getLayout(): Int = R.layout.item_hems_analysis_summary

    /**
     * Any two summary items count as the same row, so a new summary is treated as a content change
     * of that row rather than as a new row.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is HemsAnalysisSummaryItem

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is HemsAnalysisSummaryItem && other.summary == this.summary
    }

    override fun bind(binding: ViewBinding, position: Int) {
        val itemBinding = binding as HemsAnalysisSummaryBinding
        val autarkyValue = itemBinding.autarkyValue
        val selfConsumptionValue = itemBinding.selfConsumptionValue
        val autarkyChart = itemBinding.autarkyChart
        val selfConsumptionChart = itemBinding.selfConsumptionChart
        val context = itemBinding.root.context

        val greenColor = context.getColor(R.color.electricity_100)
        val yellowColor = context.getColor(R.color.solar_100)

        val autarkyPercentage = summary.autarky
        val selfConsumptionPercentage = summary.selfConsumption
        val autarkyUnitView = itemBinding.autarkyUnit
        val selfConsumptionUnit = itemBinding.selfConsumptionUnit

        if (autarkyPercentage != null) {
            val autarkyFloat = autarkyPercentage.toFloat()
            autarkyUnitView.text = (com.zenbetor.viconnect.logic.installation.value.Unit.Percentage).toString()
            autarkyValue.text = FloatFormatter.formatWithRounder(autarkyFloat, NumberRounder.Integer)
            // The chart gets a single segment holding the raw percentage, coloured with the
            // electricity colour; self-consumption uses the solar colour.
            autarkyChart.setData(listOf(ChartDoughnut.Segment(autarkyPercentage, greenColor)))
            autarkyChart.setVisibility(View.VISIBLE)
        } else {
            autarkyUnitView.text = ""
            autarkyValue.text = "\u2010\u2010"
            // INVISIBLE rather than GONE keeps the chart's space, so the layout does not shift
            // when a value is missing.
            autarkyChart.setVisibility(View.INVISIBLE)
        }

        if (selfConsumptionPercentage != null) {
            selfConsumptionUnit.text = (com.zenbetor.viconnect.logic.installation.value.Unit.Percentage).toString()
            selfConsumptionValue.text = FloatFormatter.formatWithRounder(selfConsumptionPercentage, NumberRounder.Integer)
            selfConsumptionChart.setData(listOf(ChartDoughnut.Segment(selfConsumptionPercentage, yellowColor)))
            selfConsumptionChart.setVisibility(View.VISIBLE)
        } else {
            selfConsumptionUnit.text = ""
            selfConsumptionValue.text = "\u2010\u2010"
            selfConsumptionChart.setVisibility(View.INVISIBLE)
        }

        // Listeners are set again on every bind and replace the earlier ones, so a recycled view
        // always calls this item's callbacks.
        itemBinding.autarkyClickArea.setOnClickListener { onAutarkyClick() }
        itemBinding.selfConsumptionClickArea.setOnClickListener { onSelfConsumptionClick() }
    }

    override fun initializeViewBinding(viewRoot: View): ViewBinding {
        return HemsAnalysisSummaryBinding.bind(viewRoot)
    }
}

/*
 * Base bottom sheet that shows quantity analysis items in a Groupie list, with an optional
 * doughnut chart bound into a separate header view. createContentView builds the binding, and
 * onViewCreated attaches a fresh adapter to the list. Each onQuantitiesChanged call maps the items
 * to Groupie items and replaces the adapter contents after the list has laid out. The companion's
 * toGroupieItem maps each supported item type to its holder.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.R
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import androidx.viewbinding.ViewBindings

abstract class BaseGroupieFragment<T> : BaseViewBindingSheet<T, GroupieBinding>(), QuantityListener
where T : BaseContract
    {
    private var adapter: GroupieAdapter by AutoClearedValue(this)

    override fun onQuantitiesChanged(analysisItems: List<AnalysisItem>) {
        val groupData = binding.horizontalChart

        // When the layout has the horizontal chart view, the first DoughnutChartItem is bound into
        // that view and every doughnut item is left out of the list. In that case first() throws
        // if the items hold no DoughnutChartItem.
        val groupieItems = if (groupData != null) {
            val chart = analysisItems.filterIsInstance(DoughnutChartItem::class.java).first()
            DoughnutChartItemHolder(chart).bind(groupData)

            analysisItems.filterNot { it is DoughnutChartItem }.map { it.toGroupieItem() }
        } else {
            analysisItems.map { it.toGroupieItem() }
        }

        binding.list.runAfterLayout { adapter.update(groupieItems) }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val root = inflater.inflate(R.layout.fragment_hems_bottom_sheet_details, container, false)
        val dataSeparator = ViewBindings.findChildViewById<Guideline>(root, R.id.data_separator)

        val horizontalChart = ViewBindings.findChildViewById<View>(root, R.id.horizontal_chart)
        val chartData = if (horizontalChart != null) {
            ChartValueViewBinding.bind(horizontalChart)
        } else {
            null
        }

        // The chart view is optional but the list is required: without the list, inflation fails
        // with a message naming its resource.
        val list = ViewBindings.findChildViewById<RecyclerView>(root, R.id.list)
        if (list != null) {
            return attachBinding(GroupieBinding(root, chartData, list))
        } else {
            val resources = root.resources
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.list))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = GroupieAdapter()
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = adapter
    }

    companion object {
        /**
         * Any other item type throws IllegalStateException through error().
         */
        @JvmStatic
        fun AnalysisItem.toGroupieItem(): Item<*> {
            return when (this) {
                is DoughnutChartItem -> DoughnutChartItemHolder(this)
                is OldItem -> OldItemHolder(this)
                is DataPoint -> ConsumerListItem(this, null)
                is DividerItem -> DividerListItem(this)
                is ValueItem -> ValueListItem(this, null)
                is TooltipItem2 -> TooltipListItem(this)
                else -> error("Unsupported item")
            }
        }
    }
}

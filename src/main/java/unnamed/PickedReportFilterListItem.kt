/*
 * Binds one PickedReportFilter to a ComponentFilterTag in a Groupie list. It shows the filter's
 * name and its checked and enabled state, and reports taps through onItemChecked with the filter
 * value.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View

import androidx.viewbinding.ViewBinding
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.ComponentFilterTag

internal data class PickedReportFilterListItem<T>(val viewModel: PickedReportFilter<T>, val onItemChecked: (T) -> Unit) :
    BindableItem<ViewBinding>() {
    override fun getLayout(): Int =
        R.layout.item_advanced_reports_category

    override fun initializeViewBinding(view: View): ViewBinding {
        // The layout's root is the tag itself, so the same view fills both FilterTagBinding
        // arguments.
        val tag = view as ComponentFilterTag
        return FilterTagBinding(tag, tag)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is PickedReportFilterListItem<*> && other.viewModel == viewModel
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is PickedReportFilterListItem<*> && other.viewModel.filter == viewModel.filter
    }

    override fun bind(holder: ViewBinding, position: Int) {
        holder as FilterTagBinding
        holder.secondTag.apply {
            setFilterTitle(viewModel.name)
            setChecked(viewModel.isSelected)
            isEnabled = viewModel.isEnabled
            // A tap does not change the checked state here; it only passes the filter on. The
            // shown check follows viewModel.isSelected at the next bind.
            setOnClickListener {
                onItemChecked.invoke(viewModel.filter)
            }
        }
    }
}

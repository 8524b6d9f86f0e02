package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.ComponentFilterTag
import com.zenbetor.viconnect.logic.analysis.reports.ReportTag

/**
 * One report tag of the tag picker. The item holds no selection flag: whether its tag is selected
 * is asked through predicate at every bind, so notifyItemChanged alone shows a new selection.
 */
data class ReportTagListItem(
    val viewModel: ReportTagItem,
    val predicate: (ReportTag) -> Boolean,
    val toggler: (ReportTag) -> Unit,
) : BindableItem<ViewBinding>() {
    override fun getLayout(): Int =
        R.layout.item_advanced_reports_category

    override fun initializeViewBinding(view: View): ViewBinding {
        val tag = view as ComponentFilterTag
        return FilterTagBinding(tag, tag)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is ReportTagListItem && other.viewModel.reportTag == viewModel.reportTag
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ReportTagListItem && other.viewModel == viewModel
    }

    override fun bind(holder: ViewBinding, position: Int) {
        holder as FilterTagBinding
        holder.secondTag.apply {
            setFilterTitle(viewModel.name)
            setChecked(predicate.invoke(viewModel.reportTag))
            // Set on every bind, so a recycled view toggles this item's tag.
            setOnClickListener {
                toggler.invoke(viewModel.reportTag)
            }
        }
    }
}

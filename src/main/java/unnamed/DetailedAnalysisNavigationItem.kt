/*
 * List row that opens the detailed energy analysis: it binds a navigation-item layout, sets a
 * fixed label and passes row clicks to an optional callback. Two rows count as the same item only
 * when their navigation values are equal.
 */
package unnamed

import android.view.View
import com.zenbetor.vicare.R

class DetailedAnalysisNavigationItem(
    private val navigation: AnalysisNavigation,
    private val onDetailedAnalysisClick: (() -> Unit)?
) : ViewBindingListItem() {

    override val layoutRes: Int
        get() = R.layout.item_hems_analysis_navigation

    override fun isSameType(other: ViewBindingListItem) = other is DetailedAnalysisNavigationItem

    override fun isSameItem(other: ViewBindingListItem) = other is DetailedAnalysisNavigationItem && other.navigation == navigation

    override fun createViewHolder(view: View): androidx.viewbinding.ViewBinding = NavigationItemBinding.bind(view)

    override fun bind(viewBinding: androidx.viewbinding.ViewBinding, listPosition: Int) {
        viewBinding as NavigationItemBinding
        viewBinding.label.setText(R.string.screen_energyData_detailed_analysis_name)
        // With a null callback the row still receives clicks but does nothing.
        viewBinding.root.setOnClickListener { onDetailedAnalysisClick?.invoke() }
    }
}

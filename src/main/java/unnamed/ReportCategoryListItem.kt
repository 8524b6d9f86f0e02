/*
 * A list row for one report category. createViewHolder looks up the row's five child views into a
 * ReportCategoryViewHolder, and bind then fills that holder from the view model: text, checkbox
 * drawable, chevron rotation and the two click callbacks. The list's diffing uses isSameItem to
 * match rows by view model and isSameContent to compare them by category alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.advancedreports.configuration.categories.CategoryPickedState
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory

data class ReportCategoryListItem(
    val viewModel: ReportCategoryViewModel,
    val onCheckboxClicked: (SupportedReportCategory) -> Unit,
    val onItemClicked: (SupportedReportCategory) -> Unit,
) : ListItem() {
    override val layoutRes: Int
        get() = R.layout.item_advanced_reports_sets_category

    /**
     * Matches only another ReportCategoryListItem whose view model is equal to this one; any other
     * ListItem type never matches.
     */
    override fun isSameItem(other: ListItem): Boolean {
        return other is ReportCategoryListItem && other.viewModel == viewModel
    }

    /**
     * Only reportCategory is compared, so two rows with the same category count as same content
     * even if their picked state or expansion differ.
     */
    override fun isSameContent(other: ListItem): Boolean {
        return other is ReportCategoryListItem && other.viewModel.reportCategory == viewModel.reportCategory
    }

    override fun bind(binding: LayoutBinding, position: Int) {
        // The binding must come from createViewHolder; any other LayoutBinding fails this cast
        // with a ClassCastException.
        val holder = binding as ReportCategoryViewHolder
        holder.bindData()
    }

    override fun createViewHolder(view: View): LayoutBinding {
        // missingId is moved forward before each lookup, so the exception below names the first
        // child that was not found, checked in the order checkbox, chevron, description, name,
        // number.
        var missingId = R.id.checkbox
        val checkbox = ViewBindings.findChildViewById<ImageButton>(view, R.id.checkbox)
        if (checkbox != null) {
            missingId = R.id.chevron
            val chevron = ViewBindings.findChildViewById<ImageView>(view, R.id.chevron)
            if (chevron != null) {
                missingId = R.id.description
                val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
                if (description != null) {
                    missingId = R.id.name
                    val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                    if (name != null) {
                        missingId = R.id.number
                        val number = ViewBindings.findChildViewById<TextView>(view, R.id.number)
                        if (number != null) {
                            return ReportCategoryViewHolder(view as ConstraintLayout, checkbox, chevron, description, name, number)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private fun ReportCategoryViewHolder.bindData() {
        name.text = viewModel.name
        description.text = viewModel.description
        // An empty description hides its TextView instead of leaving a blank line.
        description.isVisible = viewModel.description.isNotEmpty()
        number.text = viewModel.categoryNumber

        setCheckbox(viewModel.pickedState)

        // Expanded rows flip the chevron by 180 degrees; collapsed rows reset it to 0 because
        // views are reused.
        val rotation = if (viewModel.expanded) 180F else 0F
        chevron.rotation = rotation

        // Listeners are set again on every bind, so a reused view always reports this item's
        // category.
        checkbox.setOnClickListener { onCheckboxClicked(viewModel.reportCategory) }
        root.setOnClickListener { onItemClicked(viewModel.reportCategory) }
    }

    private fun ReportCategoryViewHolder.setCheckbox(pickedState: CategoryPickedState) {
        val drawable = when (pickedState) {
            CategoryPickedState.All -> R.drawable.ic_checkbox_state_selected
            CategoryPickedState.Some -> R.drawable.ic_checkbox_state_indeterminate
            CategoryPickedState.None -> R.drawable.ic_checkbox_state_unselected
        }

        checkbox.setImageResource(drawable)
    }
}

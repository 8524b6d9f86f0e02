/*
 * Groupie list row showing one analysis property's name and a checkbox icon for its picked state;
 * tapping the row passes the property to onItemClicked. initializeViewBinding builds the holder
 * from the checkbox and name views. Rows count as the same item when their properties are equal,
 * and as unchanged when their whole view models are equal.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty

data class ReportPropertyListItem(
    val viewModel: ReportPropertyViewModel,
    val onItemClicked: (AnalysisProperty) -> Unit,
) : BindableItem<ReportPropertyViewHolder>() {
    override fun getLayout(): Int = R.layout.item_advanced_reports_sets_property

    override fun bind(holder: ReportPropertyViewHolder, position: Int) {
        holder.name.text = viewModel.name
        holder.checkbox.setImageResource(
            if (viewModel.isPicked) {
                R.drawable.ic_checkbox_state_selected
            } else {
                R.drawable.ic_checkbox_state_unselected
            }
        )
        // The listener is replaced on each bind, so a recycled row reports the property of the
        // item last bound to it.
        holder.containerView.setOnClickListener {
            onItemClicked.invoke(viewModel.reportProperty)
        }
    }

    override fun initializeViewBinding(view: View): ReportPropertyViewHolder {
        // id follows the view being looked up, so the exception names the first missing one,
        // checkbox before name.
        var id = R.id.checkbox
        val checkbox = ViewBindings.findChildViewById<ImageView>(view, R.id.checkbox)
        if (checkbox != null) {
            id = R.id.name
            val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
            if (name != null) {
                // The root view must be a ConstraintLayout, otherwise this cast throws
                // ClassCastException.
                return ReportPropertyViewHolder(view as ConstraintLayout, checkbox, name)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun isSameAs(other: Item<*>): Boolean =
        (other as? ReportPropertyListItem)?.viewModel?.reportProperty == viewModel.reportProperty

    override fun hasSameContentAs(other: Item<*>): Boolean =
        (other as? ReportPropertyListItem)?.viewModel == viewModel
}

/*
 * A Groupie list row that shows a section title taken from a string resource. Its view binding is
 * built by looking up the sectionTitle child. For diffing, any two such rows count as the same
 * item, and their content differs only when the text resource differs.
 */
package unnamed

import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R

data class ExceptionStateSectionListItem(
    val item: ExceptionStateSectionItem,
    val verticalMarginRes: Int = R.dimen.margin_0x_screen_horizontal
) : BindableItem<ScreenViewHolder>() {

    override fun getLayout() = R.layout.item_exception_state_section

    override fun bind(holder: ScreenViewHolder, position: Int) {
        holder.titleView.setText(item.textRes)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ExceptionStateSectionListItem && other.item.textRes == item.textRes
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is ExceptionStateSectionListItem
    }

    override fun initializeViewBinding(view: View): ScreenViewHolder {
        val titleView = ViewBindings.findChildViewById(view, R.id.sectionTitle) as TextView?
        if (titleView != null) {
            // The root view is cast to ConstraintLayout, so the layout's root must be one.
            return ScreenViewHolder(view as ConstraintLayout, titleView)
        }
        // A layout without sectionTitle fails here, and the message names that ID's resource name.
        throw ErrorReporter.newNullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.sectionTitle)
        )
    }
}

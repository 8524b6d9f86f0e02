package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R

data class ExceptionStateSectionListItem(
    val item: ExceptionStateSectionItem,
    val verticalMarginRes: Int = R.dimen.margin_0x_screen_horizontal
) : ListItem() {

    override val layoutRes = R.layout.item_exception_state_section

    override fun bind(holder: ItemBinding, position: Int) {
        (holder as ScreenViewHolder).titleView.setText(item.textRes)
    }

    override fun isSameItem(other: ListItem): Boolean {
        // Identity is the section text alone, so two items with the same text but different
        // margins count as the same item.
        return other is ExceptionStateSectionListItem && other.item.textRes == item.textRes
    }

    override fun isSameType(other: ListItem): Boolean {
        return other is ExceptionStateSectionListItem
    }

    override fun viewHolder(view: View): ItemBinding? {
        val titleView = ViewBindings.findChildViewById(view, R.id.sectionTitle) as TextView?
        if (titleView != null) {
            return ScreenViewHolder(view as ConstraintLayout, titleView)
        }
        // A layout without sectionTitle is reported with the resource name of the missing ID.
        CommonHelpers2.throwNullPointer(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.sectionTitle)
        )
        return null
    }
}

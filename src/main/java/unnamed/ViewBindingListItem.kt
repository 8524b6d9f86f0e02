package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A list row backed by a view binding: its layout, the binding created over the inflated view,
 * binding the row's data at a list position, and the identity checks a diffing adapter asks for.
 */
abstract class ViewBindingListItem {

    abstract val layoutRes: Int

    /** Whether [other] is a row of the same kind (same layout and binding). */
    abstract fun isSameType(other: ViewBindingListItem): Boolean

    /** Whether [other] stands for the same entry, so its row can be reused. */
    abstract fun isSameItem(other: ViewBindingListItem): Boolean

    abstract fun createViewHolder(view: View): ViewBinding

    abstract fun bind(viewBinding: ViewBinding, listPosition: Int)
}

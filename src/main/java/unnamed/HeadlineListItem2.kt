/*
 * Groupie list row that shows a headline string resource in a HeadlineView. Its stable id comes
 * from the wrapped item, and equality compares the wrapped item.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HeadlineView

class HeadlineListItem2(val item: HeadlineResourceItem) : BindableItem<ViewBinding>() {
  override fun getId(): Long = item.id

  override fun getLayout(): Int = R.layout.item_headline

  /**
   * The layout root must be a HeadlineView. It is passed twice: once as the headline view and once
   * as the binding root.
   */
  override fun initializeViewBinding(view: View): ViewBinding = HeadlineBinding2((view as HeadlineView), view)

  override fun bind(viewBinding: ViewBinding, position: Int) {
    with (viewBinding as HeadlineBinding2) {
      secondHeadlineView.setTitle(item.titleResId)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HeadlineListItem2) return false
    return item == other.item
  }

  /**
   * The hash uses only titleResId, so rows with the same title share a hash, and equals still
   * compares the whole item.
   */
  override fun hashCode(): Int = item.titleResId.hashCode()

  override fun toString(): String = "HeadlineResourceListItem(item=$item)"
}

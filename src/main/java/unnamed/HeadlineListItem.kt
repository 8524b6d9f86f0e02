/*
 * Groupie list item that shows a headline's text in the item_headline layout. The view binding
 * wraps the inflated HeadlineView, and bind sets its title from the item's text.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HeadlineView

class HeadlineListItem(val item: HeadlineItem) : BindableItem<ViewBinding>() {
    override fun getLayout(): Int =
        R.layout.item_headline

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val headlineBinding = viewBinding as HeadlineBinding2
        headlineBinding.secondHeadlineView.setTitle(item.text)
    }

    override fun initializeViewBinding(itemView: View): ViewBinding {
        return HeadlineBinding2(itemView as HeadlineView, itemView)
    }

    /**
     * Content equality decides whether the row is redrawn.
     */
    override fun hasSameContentAs(otherItem: Item<*>): Boolean = otherItem is HeadlineListItem && item == otherItem.item

    /**
     * Every headline item counts as the same row as any other, so a text change is handled as a
     * content update rather than as an insert and remove.
     */
    override fun isSameAs(otherItem: Item<*>): Boolean = otherItem is HeadlineListItem

    override fun hashCode(): Int = item.text.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is HeadlineListItem && item == other.item
    }

    override fun toString(): String {
        return "HeadlineListItem(item=$item)"
    }


}
